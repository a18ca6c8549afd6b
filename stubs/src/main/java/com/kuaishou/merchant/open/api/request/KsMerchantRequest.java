package com.kuaishou.merchant.open.api.request;

import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kuaishou merchant SDK: one call of the platform, sent as a JSON object of its
 * parameters to the method path, answered by the response class.
 */
public abstract class KsMerchantRequest<T extends KsMerchantResponse> {

    private final Map<String, Object> params = new HashMap<>();

    public abstract String getApiMethodName();

    public abstract Class<T> getResponseClass();

    public Map<String, Object> getParams() {
        return params;
    }

    public void setAccessToken(String accessToken) {
        params.put("accessToken", accessToken);
    }
}
