/*
 * Describes the call that enrolls main products in a marketing activity. The generic argument
 * fixes InstantShoppingMarketingAddActivityMainProductParam as the payload type. getUrlPath
 * returns a constant endpoint path, and getResponseClass names the response type whose data holds
 * success and fail lists.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct;

import com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.param.InstantShoppingMarketingAddActivityMainProductParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
* 商品报名活动
*/
public class InstantShoppingMarketingAddActivityMainProductRequest extends WeltetiaOpRequest<InstantShoppingMarketingAddActivityMainProductParam> {
    
    @Override
    public  String getUrlPath() {
        return "/instantShopping/marketing/addActivityMainProduct";
    }
    
    @Override
    public  Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return InstantShoppingMarketingAddActivityMainProductResponse.class;
    }

    @Override
    public String toString(){
        return JsonUtil.toJson(this);
    }
}
