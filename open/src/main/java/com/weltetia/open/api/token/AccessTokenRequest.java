/*
 * Runs the two token calls. Each factory sets the config, fills one field of the lazily created
 * AccessTokenParam, and executes with a null AccessToken, so the URL carries only app_key.
 * getUrlPath picks the path by which field is set.
 */
package com.weltetia.open.api.token;

import com.weltetia.open.core.WeltetiaOpConfig;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Gets a shop's tokens: from the authorization code of its authorization (create), or from its
 * refresh token (refresh). These calls carry no access token.
 */
public class AccessTokenRequest extends WeltetiaOpRequest<AccessTokenParam> {

    public static AccessTokenResponse create(WeltetiaOpConfig config, String code) {
        AccessTokenRequest request = new AccessTokenRequest();
        request.setConfig(config);
        request.getParam().setCode(code);
        // A null token makes execute append no access_token, since no token exists before this
        // call.
        return request.execute(null);
    }

    public static AccessTokenResponse refresh(WeltetiaOpConfig config, String refreshToken) {
        AccessTokenRequest request = new AccessTokenRequest();
        request.setConfig(config);
        request.getParam().setRefreshToken(refreshToken);
        return request.execute(null);
    }

    @Override
    public String getUrlPath() {
        // Checks code first: create(config, "abc") posts {"code":"abc"} to /token/create, while
        // refresh(config, "r1") posts {"refresh_token":"r1"} to /token/refresh.
        return getParam().getCode() != null ? "/token/create" : "/token/refresh";
    }

    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return AccessTokenResponse.class;
    }

    @Override
    public String toString() {
        // Prints only the param, because config is transient and Gson skips it.
        return JsonUtil.toJson(this);
    }
}
