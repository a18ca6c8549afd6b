/*
 * Calls the pricing-sheet audit callbacks directly and checks the sheet's head columns and the bus
 * messages queued in a Redis list. Before each test the sheet is rebuilt with bus_status 2, the
 * message list is emptied and the tenant is set to 307000. The tenant is cleared after each test
 * so it cannot leak into later ones. Start and step completion write the audit fields and message
 * the next auditor. Final approval (status 2) moves bus_status to 3 and messages the submitter,
 * and so does reject, without the move. Cancel writes the status and sends nothing.
 */
package com.selbelor.modules.productpricing.adapter;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.WebTestBase;
import com.selbelor.common.util.MqUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

/** Calls the callbacks as the workflow engine does (HostEntryPoint): tenant set, business id and audit outcome given. */
class ProductPricingAuditOptCallBackServiceImplTest extends WebTestBase {

    /**
     * A fixed id lets every test rebuild the same sheet row before it runs.
     */
    private static final String ID = "pricing-audit";

    @Autowired
    private ProductPricingAuditOptCallBackServiceImpl adapter;
    @Autowired
    private StringRedisTemplate redis;

    @BeforeEach
    void sheet() {
        // Delete, then insert, gives each test the same row, with only id, tenant and bus_status
        // set.
        jdbcTemplate.update("DELETE FROM mcn_product_pricing_head WHERE id = ?", ID);
        jdbcTemplate.update("INSERT INTO mcn_product_pricing_head (id, els_account, bus_status) VALUES (?, '307000', '2')", ID);
        // Emptying the list lets messages() see only what the current test caused.
        redis.delete(MqUtil.BUS_MSG_KEY);
        TenantContext.setTenant("307000");
    }

    @AfterEach
    void clear() {
        TenantContext.clear();
    }

    private AuditInputParamDTO input(String id) {
        AuditInputParamDTO input = new AuditInputParamDTO();
        input.setBusinessId(id);
        input.setBusinessType("productPricing");
        return input;
    }

    /**
     * Auditor strings split on underscores into tenant, sub-account and, optionally, task and
     * process instance ids, as 307000_1002_task-1_proc-1 shows in the start test.
     */
    private AuditOutputParamDTO output(String auditStatus, String... nextAuditors) {
        AuditOutputParamDTO output = new AuditOutputParamDTO();
        output.setAuditStatus(auditStatus);
        output.setProcessRootId("root-1");
        output.setSubmitUser("307000_1001");
        output.setNextAuditUserList(List.of(nextAuditors));
        return output;
    }

    private Map<String, Object> head() {
        return jdbcTemplate.queryForMap("SELECT bus_status, result_audit_status, result_flow_id FROM mcn_product_pricing_head WHERE id = ?", ID);
    }

    /** The bus messages as "operation receiver", and the message parameters of the last one. */
    private List<String> messages() {
        // Each entry is reduced to its operation plus the first sub-account under tenant 307000 in
        // receiverMap, so auditor 307000_1002 shows as submitAudit 1002.
        return redis.opsForList().range(MqUtil.BUS_MSG_KEY, 0, -1).stream().map(JSON::parseObject)
                .map(m -> m.getString("operation") + " " + m.getJSONObject("msgParams").getJSONObject("receiverMap").getJSONArray("307000").getJSONObject(0).getString("subAccount"))
                .collect(Collectors.toList());
    }

    private JSONObject lastParams() {
        List<String> all = redis.opsForList().range(MqUtil.BUS_MSG_KEY, 0, -1);
        return JSON.parseObject(all.get(all.size() - 1)).getJSONObject("msgParams");
    }

    @Test
    void startWritesAuditFieldsAndNotifiesNextAuditor() {
        adapter.startCallBack(input(ID), output("1", "307000_1002_task-1_proc-1"));
        assertThat(head()).containsEntry("result_audit_status", "1").containsEntry("result_flow_id", "root-1").containsEntry("bus_status", "2");
        assertThat(messages()).containsExactly("submitAudit 1002");
        JSONObject params = lastParams();
        // busStatus_dictText holds the dictionary text for bus_status 2, and receiveParamMap holds
        // task-1 and proc-1 taken from the auditor string.
        assertThat(params.getJSONObject("params").getString("busStatus_dictText")).isEqualTo("已核价");
        assertThat(params.getJSONObject("params").getString("outAuditRejectUrl")).contains("/outAudit/reject");
        assertThat(params.getJSONObject("receiveParamMap").getJSONObject("307000")).containsEntry("taskId", "task-1").containsEntry("processInstanceId", "proc-1");
    }

    @Test
    void startRefusesMissingSheetAndSheetNeedingNoAudit() {
        // A missing sheet fails with a RuntimeException. A sheet already at result_audit_status 4
        // fails with IllegalArgumentException and leaves result_flow_id null and no message
        // queued.
        assertThrows(RuntimeException.class, () -> adapter.startCallBack(input("missing"), output("1", "307000_1002")));
        jdbcTemplate.update("UPDATE mcn_product_pricing_head SET result_audit_status = '4' WHERE id = ?", ID);
        assertThrows(IllegalArgumentException.class, () -> adapter.startCallBack(input(ID), output("1", "307000_1002")));
        assertThat(head()).containsEntry("result_flow_id", null);
        assertThat(messages()).isEmpty();
    }

    @Test
    void completeOfStepNotifiesNextAuditorAndKeepsBusStatus() {
        // A step completion that names a next auditor messages that auditor and leaves bus_status
        // at 2.
        adapter.completeCallBack(input(ID), output("1", "307000_1002"));
        assertThat(head()).containsEntry("result_audit_status", "1").containsEntry("bus_status", "2");
        assertThat(messages()).containsExactly("submitAudit 1002");
    }

    @Test
    void finalApprovalSetsApprovalStatusAndNotifiesSubmitter() {
        // With status 2 and no next auditor, the pass message goes to sub-account 1001, taken from
        // the submit user 307000_1001.
        adapter.completeCallBack(input(ID), output("2"));
        assertThat(head()).containsEntry("result_audit_status", "2").containsEntry("bus_status", "3");
        assertThat(messages()).containsExactly("auditPass 1001");
    }

    @Test
    void rejectWritesStatusAndNotifiesSubmitter() {
        adapter.rejectCallBack(input(ID), output("3"));
        assertThat(head()).containsEntry("result_audit_status", "3").containsEntry("bus_status", "2");
        assertThat(messages()).containsExactly("auditReject 1001");
    }

    @Test
    void cancelWritesStatusOnly() {
        // Cancel still records flow id root-1 but queues no message.
        adapter.cancelCallBack(input(ID), output("0"));
        assertThat(head()).containsEntry("result_audit_status", "0").containsEntry("result_flow_id", "root-1");
        assertThat(messages()).isEmpty();
    }
}
