/*
 * Describes one product endpoint for the parent request type: a fixed URL path, the response class
 * that replies map to, and the parameter type given as the generic argument.
 */
package com.weltetia.open.api.product_liubin_test_doc_002;

import com.weltetia.open.api.product_liubin_test_doc_002.param.ProductLiubinTestDoc002Param;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class ProductLiubinTestDoc002Request extends WeltetiaOpRequest<ProductLiubinTestDoc002Param> {

    @Override
    public String getUrlPath() {
        return "/product/liubin_test_doc_002";
    }

    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        // Returns the class object, not an instance, paired with this package's Response.
        return ProductLiubinTestDoc002Response.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
