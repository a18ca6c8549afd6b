package com.selbelor.modules.account.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A sub-account of an ELS account (tenant).
 */
@Data
public class ElsSubAccountDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

    private String elsAccount;
    private String subAccount;
    private String realname;
}
