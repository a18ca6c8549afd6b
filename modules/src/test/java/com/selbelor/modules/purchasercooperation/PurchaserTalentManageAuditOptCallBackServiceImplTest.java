/*
 * Calls the purchaser talent-manage audit callbacks through the AuditOptCallBackService bean
 * chosen by qualifier. It checks the bill head, stock, supplier copies and the Redis bus messages.
 * Before each test it rebuilds bill pt-1 for tenant 307000 with partner 307001, one sample line
 * for goods G-1 with quantity 2 and one schedule line, and empties the message list. Final
 * approval does the most work. It closes the bill, takes the sample quantity from stock, and
 * copies head and lines into the supplier tables under the partner account with the two accounts
 * swapped.
 */
package com.selbelor.modules.purchasercooperation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.WebTestBase;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.util.MqUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;
import com.selbelor.modules.workflow.rpc.service.AuditOptCallBackService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;

class PurchaserTalentManageAuditOptCallBackServiceImplTest extends WebTestBase {
    @Autowired
    @Qualifier("purchaserTalentManageAuditOptCallBackServiceImpl")
    private AuditOptCallBackService adapter;
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Every callback in a test shares one input object. bill() resets its id and type before each
     * test, and a test that changes the id sets it back itself.
     */
    private final AuditInputParamDTO input = new AuditInputParamDTO();

    @BeforeEach
    void bill() {
        // All six purchaser and supplier tables are emptied, so the supplier copies checked later
        // can only come from the callback.
        for (String table : List.of("mcn_purchaser_talent_manage_head", "mcn_purchaser_talent_sample_item",
                "mcn_purchaser_talent_schedule_item", "mcn_supplier_talent_manage_head", "mcn_supplier_talent_sample_item",
                "mcn_supplier_talent_schedule_item")) {
            jdbcTemplate.update("DELETE FROM " + table);
        }
        // The bill starts at audit_status 0, with 307001 as the partner account that final
        // approval copies to.
        jdbcTemplate.update("INSERT INTO mcn_purchaser_talent_manage_head (id, els_account, to_els_account, bill_number, audit_status, is_deleted)"
                + " VALUES ('pt-1', '307000', '307001', 'PT0001', '0', 0)");
        jdbcTemplate.update("INSERT INTO mcn_purchaser_talent_sample_item (id, els_account, head_id, item_status, goods_code, sample_quantity)"
                + " VALUES ('ps-1', '307000', 'pt-1', '1', 'G-1', 2)");
        jdbcTemplate.update("INSERT INTO mcn_purchaser_talent_schedule_item (id, els_account, head_id, item_status) VALUES ('pc-1', '307000', 'pt-1', '1')");
        // Emptying the list lets messages() see only what the current test caused.
        redis.delete(MqUtil.BUS_MSG_KEY);
        TenantContext.setTenant("307000");
        input.setBusinessId("pt-1");
        input.setBusinessType("purchaserTalentManage");
    }

    @AfterEach
    void signOut() {
        TenantContext.clear();
    }

    /**
     * The start test expects bpmnType back in wrk_flow_type and in the operation name
     * bpmn_submitAudit; 307000_1001 gives the submitter sub-account 1001.
     */
    private AuditOutputParamDTO output(String auditStatus, String... nextAuditors) {
        AuditOutputParamDTO output = new AuditOutputParamDTO();
        output.setAuditStatus(auditStatus);
        output.setProcessRootId("proc-1");
        output.setBpmnType("bpmn");
        output.setSubmitUser("307000_1001");
        output.setNextAuditUserList(List.of(nextAuditors));
        return output;
    }

    private Map<String, Object> head() {
        // Reads the audit columns together with cooperate_bill_status and submit_status, which
        // only final approval is checked to change.
        return jdbcTemplate.queryForMap("SELECT audit_status, flow_id, wrk_flow_type, cooperate_bill_status, submit_status"
                + " FROM mcn_purchaser_talent_manage_head WHERE id = 'pt-1'");
    }

    private List<JSONObject> messages() {
        return redis.opsForList().range(MqUtil.BUS_MSG_KEY, 0, -1).stream().map(JSON::parseObject).collect(Collectors.toList());
    }

    @Test
    void startRefusesAMissingBillOrOneThatNeedsNoAudit() {
        input.setBusinessId("missing");
        // A missing bill fails with ELSBootException, and a bill already at audit_status 4 fails
        // with IllegalArgumentException. Neither queues a message.
        assertThrows(ELSBootException.class, () -> adapter.startCallBack(input, output("1", "307000_1002")));
        input.setBusinessId("pt-1");
        jdbcTemplate.update("UPDATE mcn_purchaser_talent_manage_head SET audit_status = '4'");
        assertThrows(IllegalArgumentException.class, () -> adapter.startCallBack(input, output("1", "307000_1002")));
        assertEquals(0, messages().size());
    }

    @Test
    void startWritesTheAuditAndSendsTheTranslatedBill() {
        // The auditor string 307000_1002_task-9_inst-3 yields process instance inst-3 in
        // receiveParamMap. The bill parameters carry the bill number, the dictionary text for
        // status 1, and pass and reject links that differ.
        adapter.startCallBack(input, output("1", "307000_1002_task-9_inst-3"));
        assertEquals("1", head().get("audit_status"));
        assertEquals("bpmn", head().get("wrk_flow_type"));
        JSONObject message = messages().get(0);
        assertEquals("bpmn_submitAudit", message.getString("operation"));
        JSONObject params = message.getJSONObject("msgParams").getJSONObject("params");
        assertEquals("PT0001", params.getString("billNumber"));
        assertEquals("审批中", params.getString("auditStatus_dictText"));
        assertNotEquals(params.getString("outAuditPassUrl"), params.getString("outAuditRejectUrl"));
        assertEquals("inst-3", message.getJSONObject("msgParams").getJSONObject("receiveParamMap").getJSONObject("307000")
                .getString("processInstanceId"));
    }

    @Test
    void completeAtTheLastNodeClosesTheBillAndHandsItToTheSupplier() {
        // Existing live G-1 stock rows of the tenant are soft-deleted first, so exactly one live
        // row, holding 10, is left for the deduction check.
        jdbcTemplate.update("UPDATE mcn_merchandise_inventory_head SET is_deleted = 1 WHERE els_account = '307000' AND supplier_no = 'G-1'");
        jdbcTemplate.update("INSERT INTO mcn_merchandise_inventory_head (id, els_account, supplier_no, inventory_balance_quantity, is_deleted)"
                + " VALUES (REPLACE(UUID(), '-', ''), '307000', 'G-1', 10, 0)");
        // Both these params and the stored sample line name G-1 with quantity 2, so stock is
        // expected to go from 10 to 10 − 2 = 8.
        input.setParams("{\"id\":\"pt-1\",\"elsAccount\":\"307000\",\"sampleItems\":[{\"goodsCode\":\"G-1\",\"sampleQuantity\":2}]}");
        adapter.completeCallBack(input, output("2"));
        // Final approval writes audit_status 2, flow id proc-1 and type bpmn, and sets
        // cooperate_bill_status and submit_status to 1.
        assertEquals(Map.of("audit_status", "2", "flow_id", "proc-1", "wrk_flow_type", "bpmn", "cooperate_bill_status", "1",
                "submit_status", "1"), head());
        assertEquals(8, jdbcTemplate.queryForObject("SELECT inventory_balance_quantity FROM mcn_merchandise_inventory_head"
                + " WHERE els_account = '307000' AND supplier_no = 'G-1' AND is_deleted = 0", Integer.class));
        // The supplier head keeps id pt-1 but swaps the accounts, so 307001 owns it and points
        // back to 307000.
        assertEquals(Map.of("els_account", "307001", "to_els_account", "307000", "cooperate_bill_status", "1"), jdbcTemplate.queryForMap(
                "SELECT els_account, to_els_account, cooperate_bill_status FROM mcn_supplier_talent_manage_head WHERE id = 'pt-1'"));
        // The sample and schedule lines are copied with their ids ps-1 and pc-1 under account
        // 307001.
        assertEquals(List.of("ps-1"), jdbcTemplate.queryForList(
                "SELECT id FROM mcn_supplier_talent_sample_item WHERE head_id = 'pt-1' AND els_account = '307001'", String.class));
        assertEquals(List.of("pc-1"), jdbcTemplate.queryForList(
                "SELECT id FROM mcn_supplier_talent_schedule_item WHERE head_id = 'pt-1' AND els_account = '307001'", String.class));
        assertEquals("auditPass", messages().get(0).getString("operation"));
    }

    @Test
    void rejectWritesTheAuditAndNotifiesTheSubmitter() {
        // Reject writes audit_status 3 and messages the submitter's sub-account 1001.
        adapter.rejectCallBack(input, output("3"));
        assertEquals("3", head().get("audit_status"));
        JSONObject message = messages().get(0);
        assertEquals("auditReject", message.getString("operation"));
        assertEquals("1001", message.getJSONObject("msgParams").getJSONObject("receiverMap").getJSONArray("307000")
                .getJSONObject(0).getString("subAccount"));
    }

    @Test
    void cancelWritesTheAuditOnly() {
        adapter.cancelCallBack(input, output("0"));
        // Cancel writes status, flow id and type, and queues no message.
        assertEquals(Map.of("audit_status", "0", "flow_id", "proc-1", "wrk_flow_type", "bpmn"),
                Map.copyOf(jdbcTemplate.queryForMap("SELECT audit_status, flow_id, wrk_flow_type FROM mcn_purchaser_talent_manage_head WHERE id = 'pt-1'")));
        assertEquals(0, messages().size());
    }
}
