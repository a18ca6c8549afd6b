package com.selbelor.modules.alliance.dto;

import lombok.Data;

/**
 * Request bodies of the H5 pages, where a WeChat user (openId) of an ELS account acts.
 */
public class H5DTO {

    /**
     * One promotion (id) of a WeChat user; flag true pins it, false unpins it.
     */
    @Data
    public static class TopDto {

        /**
         * The WeChat user acting; the pin is kept under this openId.
         */
        private String id;

        private String elsAccount;

        private String openId;

        private Boolean flag;
    }
}
