package com.selbelor.stubs;

import com.selbelor.modules.enterpriseorgan.rpc.service.EnterpriseOrganInvokeSupplierRpcService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in for the supplier service's account creation. Accounts live in the table
 * stub_supplier_account; the ELS account number is the row's auto-increment id, and one code gets
 * one account (asking again gives the same account back).
 */
@Service
public class EnterpriseOrganSupplierRpcStub implements EnterpriseOrganInvokeSupplierRpcService {
    private static final String FIRST_SUB_ACCOUNT = "1001";

    private final JdbcTemplate jdbcTemplate;

    public EnterpriseOrganSupplierRpcStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, String> createAccount(String code, String name) {
        jdbcTemplate.update("insert ignore into stub_supplier_account (code, name, sub_account) values (?, ?, ?)", code, name, FIRST_SUB_ACCOUNT);
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("select els_account, name, sub_account from stub_supplier_account where code = ?", code);
        Map<String, Object> row = rows.get(0);
        Map<String, String> account = new HashMap<>();
        account.put("elsAccount", String.valueOf(row.get("els_account")));
        account.put("subAccount", (String) row.get("sub_account"));
        account.put("name", (String) row.get("name"));
        return account;
    }
}
