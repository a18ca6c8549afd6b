package com.selbelor.common.system.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The signed-in user: the tenant (ELS account) and the sub-account within it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String elsAccount;
    /**
     * BaseServiceImpl records the sub-account as creator and updater.
     */
    private String subAccount;
}
