/*
 * Calls the influencer cooperation audit callback bean directly, without HTTP, and checks what
 * each workflow event writes to the head row and which notices it pushes onto the Redis business
 * message list. Each test resets one head row 'tc-1', empties that list and sets the tenant, and
 * the tenant is cleared after the test. Start and non-final complete notify each next auditor,
 * final complete finishes the record silently, reject notifies the submitter and cancel only
 * writes the audit.
 */
package com.selbelor.modules.companyinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.WebTestBase;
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

class TopmanCooperateAuditOptCallBackServiceImplTest extends WebTestBase {
    /**
     * The qualifier picks this business type's implementation out of the AuditOptCallBackService
     * beans.
     */
    @Autowired
    @Qualifier("topmanCooperateAuditOptCallBackServiceImpl")
    private AuditOptCallBackService adapter;
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Shared input naming the 'tc-1' record and its business type; each test fills in an output of
     * its own.
     */
    private final AuditInputParamDTO input = new AuditInputParamDTO();

    @BeforeEach
    void record() {
        jdbcTemplate.update("DELETE FROM mcn_topman_cooperate_head");
        jdbcTemplate.update("INSERT INTO mcn_topman_cooperate_head (id, els_account, topman_name, status) VALUES ('tc-1', '307000', '达人一', '0')");
        // Messages left by earlier tests would spoil the counts, so the list is emptied first.
        redis.delete(MqUtil.BUS_MSG_KEY);
        // The callback runs outside a web request, so the tenant has to be set here.
        TenantContext.setTenant("307000");
        input.setBusinessId("tc-1");
        input.setBusinessType("topmanCooperate");
    }

    @AfterEach
    void signOut() {
        // Clearing the tenant keeps it from carrying over into other tests.
        TenantContext.clear();
    }

    /**
     * Builds a workflow result; the submitter and each next auditor are written as els account and
     * sub account joined by '_', with an optional trailing task id.
     */
    private AuditOutputParamDTO output(String auditStatus, String... nextAuditors) {
        AuditOutputParamDTO output = new AuditOutputParamDTO();
        output.setAuditStatus(auditStatus);
        output.setProcessRootId("proc-1");
        output.setBpmnType("bpmn");
        // The submitter is sub account 1001 of 307000, which the reject test expects to receive
        // the notice.
        output.setSubmitUser("307000_1001");
        output.setNextAuditUserList(List.of(nextAuditors));
        return output;
    }

    private Map<String, Object> head() {
        return jdbcTemplate.queryForMap("SELECT status, audit_status, flow_id, work_flow_type FROM mcn_topman_cooperate_head WHERE id = 'tc-1'");
    }

    private List<JSONObject> messages() {
        // Reads the whole list, 0 to -1, and parses each entry as JSON.
        return redis.opsForList().range(MqUtil.BUS_MSG_KEY, 0, -1).stream().map(JSON::parseObject).collect(Collectors.toList());
    }

    @Test
    void startWritesTheAuditAndNotifiesEachNextAuditor() {
        // Two next auditors are given: 1002 with task id task-9, and 1001 with none.
        adapter.startCallBack(input, output("1", "307000_1002_task-9", "307000_1001"));
        // Start writes the audit status and flow fields but keeps the record status at "0".
        assertEquals(Map.of("status", "0", "audit_status", "1", "flow_id", "proc-1", "work_flow_type", "bpmn"), head());
        List<JSONObject> messages = messages();
        // One message per next auditor.
        assertEquals(2, messages.size());
        JSONObject first = messages.get(0);
        assertEquals("bpmn_submitAudit", first.getString("operation"));
        assertEquals("topmanCooperate", first.getString("businessType"));
        JSONObject params = first.getJSONObject("msgParams");
        assertEquals("测试用户二", params.getJSONObject("params").getString("userName"));
        // The auditor string "307000_1002_task-9" is split: 307000 keys the maps, 1002 becomes the
        // receiver's sub account and task-9 the task id.
        assertEquals("task-9", params.getJSONObject("receiveParamMap").getJSONObject("307000").getString("taskId"));
        assertTrue(params.getJSONObject("params").getString("outAuditRejectUrl").contains("/outAudit/reject"));
        assertEquals("1002", params.getJSONObject("receiverMap").getJSONArray("307000").getJSONObject(0).getString("subAccount"));
    }

    @Test
    void completeAtTheLastNodeFinishesTheRecordWithoutMessage() {
        // Audit status "2" with no next auditors counts as the last node.
        adapter.completeCallBack(input, output("2"));
        // The record status becomes "1" and no one is notified.
        assertEquals(Map.of("status", "1", "audit_status", "2", "flow_id", "proc-1", "work_flow_type", "bpmn"), head());
        assertEquals(0, messages().size());
    }

    @Test
    void completeBeforeTheLastNodeOnlyNotifiesTheNextAuditor() {
        // Audit status "1" with one next auditor is an intermediate step.
        adapter.completeCallBack(input, output("1", "307000_1002"));
        assertEquals("0", head().get("status"));
        // The record stays new, and the notice is a submit-audit message with or without the bpmn_
        // prefix.
        assertEquals("submitAudit", messages().get(0).getString("operation").replace("bpmn_", ""));
    }

    @Test
    void rejectWritesTheAuditAndNotifiesTheSubmitter() {
        // Reject writes audit status "3".
        adapter.rejectCallBack(input, output("3"));
        assertEquals("3", head().get("audit_status"));
        JSONObject message = messages().get(0);
        assertEquals("auditReject", message.getString("operation"));
        // The notice's user name is the submitter's, account 1001, not an auditor's.
        assertEquals("测试用户", message.getJSONObject("msgParams").getJSONObject("params").getString("userName"));
    }

    @Test
    void cancelWritesTheAuditOnly() {
        // Cancel writes audit status "0" and sends nothing.
        adapter.cancelCallBack(input, output("0"));
        assertEquals("0", head().get("audit_status"));
        assertEquals(0, messages().size());
    }
}
