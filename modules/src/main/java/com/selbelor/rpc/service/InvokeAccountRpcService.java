package com.selbelor.rpc.service;

import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;

/**
 * The account service as this program calls it.
 */
public interface InvokeAccountRpcService {
    /**
     * A sub-account is named within its tenant, so both are passed.
     */
    ElsSubAccountDTO getAccount(String elsAccount, String subAccount);
}
