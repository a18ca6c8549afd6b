/*
 * Holds the token reply: the access token, its lifetime, the refresh token that
 * AccessTokenRequest.refresh sends back, and the shop the tokens were granted for. Both create and
 * refresh replies are read into this type.
 */
package com.weltetia.open.api.token;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参: a shop's tokens. expires_in is the access token's lifetime in seconds.
 */
public class AccessTokenData {

    /**
     * 用于调用API的access_token
     */
    @SerializedName("access_token")
    @OpField(desc = "用于调用API的access_token", example = "")
    private String accessToken;

    /**
     * access_token过期时间，秒
     */
    @SerializedName("expires_in")
    @OpField(desc = "access_token过期时间，秒", example = "")
    private Long expiresIn;

    /**
     * 用于刷新access_token的刷新令牌
     */
    @SerializedName("refresh_token")
    @OpField(desc = "用于刷新access_token的刷新令牌", example = "")
    private String refreshToken;

    /**
     * 授权店铺ID
     */
    @SerializedName("shop_id")
    @OpField(desc = "授权店铺ID", example = "")
    private Long shopId;

    /**
     * 授权店铺名称
     */
    @SerializedName("shop_name")
    @OpField(desc = "授权店铺名称", example = "")
    private String shopName;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getAccessToken() {
        return accessToken;
    }
    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }
    public Long getExpiresIn() {
        // A lifetime in seconds, not a timestamp: 7200 read at a System.currentTimeMillis() value
        // t gives a deadline of t + 7200 * 1000 milliseconds.
        return expiresIn;
    }
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
    public String getRefreshToken() {
        // Pass this to AccessTokenRequest.refresh; the request test refreshes with the token that
        // a create reply returned.
        return refreshToken;
    }
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public Long getShopId() {
        // Names the shop the tokens belong to; the request test checks that create and refresh
        // both return the same shop.
        return shopId;
    }
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getShopName() {
        return shopName;
    }

}
