package com.weltetia.open.api.instantShopping_marketing_addActivityProducts;

import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data.InstantShoppingMarketingAddActivityProductsData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Only the data type is bound here. The common reply fields come from WeltetiaOpResponse.
 */
public class InstantShoppingMarketingAddActivityProductsResponse extends WeltetiaOpResponse<InstantShoppingMarketingAddActivityProductsData> {
    

    @Override
    public String toString(){
        return JsonUtil.toJson(this);
    }
}
