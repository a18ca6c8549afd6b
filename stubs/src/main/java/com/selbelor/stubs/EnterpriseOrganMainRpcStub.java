package com.selbelor.stubs;

import com.selbelor.modules.enterpriseorgan.rpc.service.EnterpriseOrganInvokeMainRpcService;
import com.selbelor.modules.organ.api.dto.PurchaserOrganHeadDTO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the main service's organ heads (industry organ data) that the enterprise organ module
 * reads and updates over RPC. The heads live in the table stub_purchaser_organ_head.
 */
@Service
public class EnterpriseOrganMainRpcStub implements EnterpriseOrganInvokeMainRpcService {
    private final JdbcTemplate jdbcTemplate;

    public EnterpriseOrganMainRpcStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public PurchaserOrganHeadDTO getOrganHeadById(String organId, String elsAccount) {
        List<PurchaserOrganHeadDTO> heads = jdbcTemplate.query(
                "select id, els_account, organ_code, organ_name, enterprise_els_account from stub_purchaser_organ_head where id = ? and els_account = ?",
                new BeanPropertyRowMapper<>(PurchaserOrganHeadDTO.class), organId, elsAccount);
        return heads.isEmpty() ? null : heads.get(0);
    }

    @Override
    public void updateEnterpriseOrganById(PurchaserOrganHeadDTO paramData) {
        jdbcTemplate.update("update stub_purchaser_organ_head set organ_code = ?, organ_name = ?, enterprise_els_account = ? where id = ?",
                paramData.getOrganCode(), paramData.getOrganName(), paramData.getEnterpriseElsAccount(), paramData.getId());
    }
}
