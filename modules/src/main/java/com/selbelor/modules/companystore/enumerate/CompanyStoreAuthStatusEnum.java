/*
 * Shop authorization states kept in CompanyStoreHead.authState as their string codes; getValue
 * returns the code, such as "1" for AUTHORIZED or "3" for CANCELLED.
 */
package com.selbelor.modules.companystore.enumerate;

/**
 * 店铺授权状态
 */
public enum CompanyStoreAuthStatusEnum {

    /**
     * 已授权
     */
    AUTHORIZED("1"),

    /**
     * 已过期
     */
    EXPIRED("2"),

    /**
     * 已解除授权
     */
    CANCELLED("3");

    private final String value;

    CompanyStoreAuthStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
