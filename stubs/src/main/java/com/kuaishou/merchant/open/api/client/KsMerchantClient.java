package com.kuaishou.merchant.open.api.client;

import cn.hutool.http.HttpRequest;
import com.alibaba.fastjson.JSON;
import com.kuaishou.merchant.open.api.KsMerchantApiException;
import com.kuaishou.merchant.open.api.request.KsMerchantRequest;
import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kuaishou merchant SDK: sends a request with the app credentials to the
 * platform's address and reads the answer; a refused call throws.
 */
public class KsMerchantClient {

    private final String serverAddress;
    private final String appKey;
    private final String appSecret;

    public KsMerchantClient(String serverAddress, String appKey, String appSecret) {
        this.serverAddress = serverAddress;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public <T extends KsMerchantResponse> T execute(KsMerchantRequest<T> request) throws KsMerchantApiException {
        Map<String, Object> body = new HashMap<>(request.getParams());
        body.put("appKey", appKey);
        body.put("appSecret", appSecret);
        T response;
        try {
            String answer = HttpRequest.post(serverAddress + request.getApiMethodName())
                    .body(JSON.toJSONString(body)).timeout(10000).execute().body();
            response = JSON.parseObject(answer, request.getResponseClass());
        } catch (RuntimeException e) {
            throw new KsMerchantApiException("call " + request.getApiMethodName() + " failed", e);
        }
        if (response == null || !response.isSuccess()) {
            throw new KsMerchantApiException(response == null ? "empty answer" : response.getErrorMsg());
        }
        return response;
    }
}
