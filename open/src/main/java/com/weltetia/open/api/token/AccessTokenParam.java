/*
 * Request body for both token calls. Set only one field: AccessTokenRequest picks /token/create
 * whenever code is non-null and /token/refresh otherwise, and Gson leaves the unset field out of
 * the JSON.
 */
package com.weltetia.open.api.token;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 请求参数: an authorization code for /token/create, or a refresh token for /token/refresh.
 */
public class AccessTokenParam {

    /**
     * 授权码
     */
    @SerializedName("code")
    @OpField(required = false, desc = "授权码", example = "")
    private String code;

    /**
     * 刷新令牌
     */
    @SerializedName("refresh_token")
    @OpField(required = false, desc = "刷新令牌", example = "")
    private String refreshToken;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
    public String getRefreshToken() {
        // Read only on the refresh path. If code is also set, this value is still sent, but the
        // call goes to /token/create.
        return refreshToken;
    }

}
