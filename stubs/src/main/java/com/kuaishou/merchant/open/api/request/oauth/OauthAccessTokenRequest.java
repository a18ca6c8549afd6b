package com.kuaishou.merchant.open.api.request.oauth;

import com.kuaishou.merchant.open.api.request.KsMerchantRequest;
import com.kuaishou.merchant.open.api.response.oauth.OauthAccessTokenResponse;

/**
 * Stand-in for the Kuaishou merchant SDK: exchanges an authorization code for the seller's tokens.
 */
public class OauthAccessTokenRequest extends KsMerchantRequest<OauthAccessTokenResponse> {

    public void setCode(String code) {
        getParams().put("code", code);
    }

    @Override
    public String getApiMethodName() {
        return "/oauth2/access_token";
    }

    @Override
    public Class<OauthAccessTokenResponse> getResponseClass() {
        return OauthAccessTokenResponse.class;
    }
}
