/*
 * Remote contract that creates an account from a code and a name, returning string key-value
 * pairs.
 */
package com.selbelor.modules.enterpriseorgan.rpc.service;

import java.util.Map;

public interface EnterpriseOrganInvokeSupplierRpcService {

    Map<String, String> createAccount(String code, String name);

}
