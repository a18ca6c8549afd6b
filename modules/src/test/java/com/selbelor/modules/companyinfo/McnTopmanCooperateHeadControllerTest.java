/*
 * Covers the influencer cooperation performance endpoints, which keep single head rows with no
 * item list. It checks that add numbers each record, stamps the tenant and derives the conversion
 * rate, that edit only changes a new record of the current tenant, and the list, query and
 * per-status count answers. The table is emptied before each test, so totals are exact.
 */
package com.selbelor.modules.companyinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class McnTopmanCooperateHeadControllerTest extends WebTestBase {
    private static final String PATH = "/companyinfo/mcnTopmanCooperateHead";

    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM mcn_topman_cooperate_head");
    }

    private Map<String, Object> record(String topmanName) {
        // The record is copied into a HashMap so tests can put or remove fields; Map.of alone
        // would be immutable.
        Map<String, Object> record = new HashMap<>(Map.of("topmanId", "T1", "topmanName", topmanName, "tag", "美妆",
                "cost", 10, "visitorVolumn", 300, "orderVolumn", 100, "salesVolumn", 500, "profit", 80, "grade", 5));
        return record;
    }

    private JsonNode answer(ResultActions actions) throws Exception {
        return objectMapper.readTree(actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private String add(String topmanName) throws Exception {
        // Posts the record and returns the created id.
        return answer(postJson(PATH + "/add", record(topmanName))).path("result").path("id").asText();
    }

    @Test
    void addNumbersTheRecordAndComputesTheRate() throws Exception {
        String first = add("达人一");
        String second = add("达人二");
        Map<String, Object> row = jdbcTemplate.queryForMap("SELECT * FROM mcn_topman_cooperate_head WHERE id = ?", first);
        assertEquals("307000", row.get("els_account"));
        // New records start in status "0".
        assertEquals("0", row.get("status"));
        // 100 orders from 300 visitors is kept to four decimals, 0.3333.
        assertEquals(0.3333, ((Number) row.get("conversion_rate")).doubleValue());
        // Two adds get different receipt numbers.
        assertNotEquals(row.get("receipts_num"), jdbcTemplate.queryForObject(
                "SELECT receipts_num FROM mcn_topman_cooperate_head WHERE id = ?", String.class, second));
    }

    @Test
    void addWithoutVisitorsStoresRateZero() throws Exception {
        Map<String, Object> noVisitors = record("达人一");
        noVisitors.put("visitorVolumn", 0);
        String id = answer(postJson(PATH + "/add", noVisitors)).path("result").path("id").asText();
        // Zero visitors stores a rate of 0 rather than failing on the division.
        assertEquals(0.0, jdbcTemplate.queryForObject("SELECT conversion_rate FROM mcn_topman_cooperate_head WHERE id = ?", Double.class, id));
    }

    @Test
    void addRefusesMissingFields() throws Exception {
        Map<String, Object> noGrade = record("达人一");
        // Only the grade is missing, so the refusal names the grade.
        noGrade.remove("grade");
        JsonNode answer = answer(postJson(PATH + "/add", noGrade));
        assertFalse(answer.path("success").asBoolean());
        assertEquals("评分不能为空", answer.path("message").asText());
    }

    @Test
    void editUpdatesANewRecordOfTheTenantOnly() throws Exception {
        String id = add("达人一");
        Map<String, Object> edited = record("达人改");
        edited.put("id", id);
        // 100 orders over the new 200 visitors gives 0.5.
        edited.put("visitorVolumn", 200);
        assertTrue(answer(postJson(PATH + "/edit", edited)).path("success").asBoolean());
        // The rate column comes back as a BigDecimal, whose equals also compares scale, so the
        // expected value must carry the stored four decimals as 0.5000.
        assertEquals(Map.of("topman_name", "达人改", "conversion_rate", new java.math.BigDecimal("0.5000")), jdbcTemplate.queryForMap(
                "SELECT topman_name, conversion_rate FROM mcn_topman_cooperate_head WHERE id = ?", id));

        // Once the status is '1' the record no longer counts as new and edit is refused.
        jdbcTemplate.update("UPDATE mcn_topman_cooperate_head SET status = '1' WHERE id = ?", id);
        assertTrue(answer(postJson(PATH + "/edit", edited)).path("message").asText().contains("只能编辑单据状态是新建的达人效能"));
        // With status back at '0' but owned by tenant 307001, edit is refused for lack of rights.
        jdbcTemplate.update("UPDATE mcn_topman_cooperate_head SET status = '0', els_account = '307001' WHERE id = ?", id);
        assertTrue(answer(postJson(PATH + "/edit", edited)).path("message").asText().startsWith("您无权操作头部ID"));
    }

    @Test
    void listFiltersByParameters() throws Exception {
        String id = add("达人一");
        add("达人二");
        JsonNode page = answer(get(PATH + "/list", "topmanName", "达人一")).path("result");
        assertEquals(1, page.path("total").asInt());
        // The name filter matches only the first record, the one whose id was kept.
        assertEquals(id, page.path("records").get(0).path("id").asText());
    }

    @Test
    void queryByIdGivesTheRecord() throws Exception {
        String id = add("达人二");
        assertEquals("达人二", answer(get(PATH + "/queryById", "id", id)).path("result").path("topmanName").asText());
    }

    @Test
    void countsPerStatus() throws Exception {
        add("达人一");
        String done = add("达人二");
        // One record becomes status '1', leaving one in each status.
        jdbcTemplate.update("UPDATE mcn_topman_cooperate_head SET status = '1' WHERE id = ?", done);
        JsonNode tabs = answer(get(PATH + "/counts")).path("result");
        assertEquals("全部", tabs.get(0).path("title").asText());
        // Tab 0 counts every record; tab 1 and tab 2 each count one status value.
        assertEquals(2, tabs.get(0).path("total").asInt());
        assertEquals("status", tabs.get(1).path("field").asText());
        assertEquals(1, tabs.get(1).path("total").asInt());
        assertEquals("1", tabs.get(2).path("value").asText());
        assertEquals(1, tabs.get(2).path("total").asInt());
    }
}
