/*
 * Describes the batch call that submits products to activities. The generic argument fixes
 * InstantShoppingMarketingAddActivityProductsParam as the payload type. getUrlPath returns a
 * constant endpoint path, and getResponseClass names the response type whose data carries success
 * and fail detail lists.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts;

import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.param.InstantShoppingMarketingAddActivityProductsParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
* 批量提报活动信息
*/
public class InstantShoppingMarketingAddActivityProductsRequest extends WeltetiaOpRequest<InstantShoppingMarketingAddActivityProductsParam> {
    
    @Override
    public  String getUrlPath() {
        return "/instantShopping/marketing/addActivityProducts";
    }
    
    @Override
    public  Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return InstantShoppingMarketingAddActivityProductsResponse.class;
    }

    @Override
    public String toString(){
        return JsonUtil.toJson(this);
    }
}
