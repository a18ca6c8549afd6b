package com.selbelor.modules.account.api.service;

/**
 * The org code of the signed-in sub-account.
 */
public interface SubaccountOrgRpcService {
    /**
     * Takes no argument; the sub-account is the signed-in one.
     */
    String getSubaccountOrgCode();
}
