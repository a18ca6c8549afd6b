/*
 * Pairs an access token with its refresh token in an immutable value. execute reads only the
 * access token and appends it as access_token.
 */
package com.weltetia.open.core;

/**
 * A shop's access token and the refresh token that renews it.
 */
public class AccessToken {

    private final String accessToken;

    private final String refreshToken;

    private AccessToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Stores both values as given, nulls included.
     */
    public static AccessToken wrap(String accessToken, String refreshToken) {
        return new AccessToken(accessToken, refreshToken);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
