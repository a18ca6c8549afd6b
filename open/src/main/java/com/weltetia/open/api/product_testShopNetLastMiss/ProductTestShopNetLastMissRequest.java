/*
 * Request binding for a second product endpoint, pairing its fixed URL path with its response
 * class and typing its parameters as the Param class of its package.
 */
package com.weltetia.open.api.product_testShopNetLastMiss;

import com.weltetia.open.api.product_testShopNetLastMiss.param.ProductTestShopNetLastMissParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class ProductTestShopNetLastMissRequest extends WeltetiaOpRequest<ProductTestShopNetLastMissParam> {

    @Override
    public String getUrlPath() {
        return "/product/testShopNetLastMiss";
    }

    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        // Replies are decoded into the Response class of this same package.
        return ProductTestShopNetLastMissResponse.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
