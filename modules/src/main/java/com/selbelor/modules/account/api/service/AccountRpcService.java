package com.selbelor.modules.account.api.service;

import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;

import java.util.List;

/**
 * Account service: the sub-accounts of a tenant.
 */
public interface AccountRpcService {
    /**
     * Takes the tenant's ELS account and returns every sub-account under it.
     */
    List<ElsSubAccountDTO> getAllByAccount(String elsAccount);
}
