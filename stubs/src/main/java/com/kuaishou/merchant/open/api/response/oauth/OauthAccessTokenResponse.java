package com.kuaishou.merchant.open.api.response.oauth;

import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Kuaishou merchant SDK: the tokens of one seller; the lifetimes are in seconds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OauthAccessTokenResponse extends KsMerchantResponse {

    private String accessToken;

    private String refreshToken;

    private Long expiresIn;

    private Long refreshTokenExpiresIn;

    private String sellerId;

    private String sellerName;
}
