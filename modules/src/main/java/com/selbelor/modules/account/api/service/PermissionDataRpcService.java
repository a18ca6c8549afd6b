package com.selbelor.modules.account.api.service;

import java.util.List;

/**
 * Permission data of the signed-in sub-account: the company (org) codes it may see for a business type.
 */
public interface PermissionDataRpcService {
    /**
     * Same input as getCompanyOnly: a business type such as promotionAlliance.
     */
    List<String> getCompany(String businessType);

    /** An empty list means no restriction. */
    List<String> getCompanyOnly(String businessType);
}
