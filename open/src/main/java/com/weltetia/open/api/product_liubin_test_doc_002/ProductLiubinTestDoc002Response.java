/*
 * Response type for the same endpoint, binding the parent response to the Data class in this
 * package as its payload; toString renders it through JsonUtil.
 */
package com.weltetia.open.api.product_liubin_test_doc_002;

import com.weltetia.open.api.product_liubin_test_doc_002.data.ProductLiubinTestDoc002Data;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class ProductLiubinTestDoc002Response extends WeltetiaOpResponse<ProductLiubinTestDoc002Data> {
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
