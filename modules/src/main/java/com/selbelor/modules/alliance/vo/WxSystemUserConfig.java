package com.selbelor.modules.alliance.vo;

import lombok.Data;

/**
 * The WeChat settings of an ELS account as the H5 pages read them.
 */
@Data
public class WxSystemUserConfig {

    private String elsAccount;

    /**
     * The WeChat app id and secret of the account.
     */
    private String appid;

    private String appsecret;
}
