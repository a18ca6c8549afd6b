package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct;

import com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.data.InstantShoppingMarketingAddActivityMainProductData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Only the data type is bound here. The common reply fields come from WeltetiaOpResponse.
 */
public class InstantShoppingMarketingAddActivityMainProductResponse extends WeltetiaOpResponse<InstantShoppingMarketingAddActivityMainProductData> {
    

    @Override
    public String toString(){
        return JsonUtil.toJson(this);
    }
}
