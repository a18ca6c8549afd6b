package com.selbelor.stubs;

import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.account.api.service.AccountRpcService;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.rpc.service.InvokeAccountRpcService;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's account service (another server, reached over RPC): sub-accounts, the permission data
 * of a sub-account and its org, read from the tables stub_sub_account and stub_permission_data
 * (db/stand-ins.sql).
 */
@Service
public class AccountServiceStandIn implements AccountRpcService, InvokeAccountRpcService, PermissionDataRpcService, SubaccountOrgRpcService {
    private static final String SELECT_ACCOUNT = "SELECT els_account, sub_account, realname FROM stub_sub_account WHERE els_account = ?";

    private final JdbcTemplate jdbcTemplate;

    public AccountServiceStandIn(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<ElsSubAccountDTO> getAllByAccount(String elsAccount) {
        return jdbcTemplate.query(SELECT_ACCOUNT + " ORDER BY sub_account", new BeanPropertyRowMapper<>(ElsSubAccountDTO.class), elsAccount);
    }

    /** The sub-account; one that the table does not hold comes back without a real name. */
    @Override
    public ElsSubAccountDTO getAccount(String elsAccount, String subAccount) {
        List<ElsSubAccountDTO> found = jdbcTemplate.query(SELECT_ACCOUNT + " AND sub_account = ?",
                new BeanPropertyRowMapper<>(ElsSubAccountDTO.class), elsAccount, subAccount);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        ElsSubAccountDTO account = new ElsSubAccountDTO();
        account.setElsAccount(elsAccount);
        account.setSubAccount(subAccount);
        return account;
    }

    @Override
    public List<String> getCompany(String businessType) {
        LoginUser user = SysUtil.getLoginUser();
        return jdbcTemplate.queryForList("SELECT company FROM stub_permission_data WHERE els_account = ? AND sub_account = ? AND business_type = ? ORDER BY company",
                String.class, user.getElsAccount(), user.getSubAccount(), businessType);
    }

    @Override
    public List<String> getCompanyOnly(String businessType) {
        return getCompany(businessType);
    }

    @Override
    public String getSubaccountOrgCode() {
        LoginUser user = SysUtil.getLoginUser();
        List<String> codes = jdbcTemplate.queryForList("SELECT org_code FROM stub_sub_account WHERE els_account = ? AND sub_account = ?",
                String.class, user.getElsAccount(), user.getSubAccount());
        return codes.isEmpty() ? null : codes.get(0);
    }
}
