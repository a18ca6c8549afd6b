/*
 * Response type for that endpoint, binding the parent response to ProductTestShopNetLastMissData
 * as its payload; toString renders it through JsonUtil.
 */
package com.weltetia.open.api.product_testShopNetLastMiss;

import com.weltetia.open.api.product_testShopNetLastMiss.data.ProductTestShopNetLastMissData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class ProductTestShopNetLastMissResponse extends WeltetiaOpResponse<ProductTestShopNetLastMissData> {
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
