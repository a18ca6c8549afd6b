/*
 * Exercises the media pitcher performance sheet endpoints: a head row with a list of item rows,
 * added and edited together. It checks how add derives conversion rates, receipt numbers and
 * audit, template and item statuses, how edit replaces the items and which states, tenants and ids
 * it refuses, and the list, query and per-status count answers. Each test starts from empty head
 * and item tables, so totals and counts are exact.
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
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class McnMediumPitcherHeadControllerTest extends WebTestBase {
    private static final String PATH = "/companyinfo/mcnMediumPitcherHead";

    @BeforeEach
    void clean() {
        // Item rows are cleared before heads so that no leftover item refers to a deleted head.
        jdbcTemplate.update("DELETE FROM mcn_medium_pitcher_item");
        jdbcTemplate.update("DELETE FROM mcn_medium_pitcher_head");
    }

    /**
     * Builds one item; orders divided by visitors gives its conversion rate, e.g. 25/100 = 0.25.
     */
    private Map<String, Object> row(int visitors, int orders) {
        return Map.of("cost", 10, "visitorVolumn", visitors, "orderVolumn", orders, "salesVolumn", 300, "profit", 50,
                "tag", "美妆", "grade", 4);
    }

    /**
     * The head carries its own figures, 50 orders from 200 visitors, separate from the sums of its
     * items.
     */
    private Map<String, Object> sheet(String needAudit, List<Map<String, Object>> rows) {
        return Map.of("templateNumber", "TC001", "templateVersion", 1, "needAudit", needAudit, "cost", 10,
                "visitorVolumn", 200, "orderVolumn", 50, "salesVolumn", 300, "profit", 50, "mcnMediumPitcherItemList", rows);
    }

    private String add(String needAudit, List<Map<String, Object>> rows) throws Exception {
        // Returns the id of the created head from the JSON answer.
        return answer(postJson(PATH + "/add", sheet(needAudit, rows))).path("result").path("id").asText();
    }

    @Test
    void addComputesRatesNumbersRowsAndStatuses() throws Exception {
        // Items of 25/100 and 1/3 give two different rates for the checks below.
        String id = add("0", List.of(row(100, 25), row(3, 1)));
        Map<String, Object> head = jdbcTemplate.queryForMap("SELECT * FROM mcn_medium_pitcher_head WHERE id = ?", id);
        assertEquals("307000", head.get("els_account"));
        assertEquals("1001", head.get("sub_els_account"));
        // With needAudit "0" and at least one item, the head gets audit status "4" and template
        // status "1".
        assertEquals("4", head.get("audit_status"));
        assertEquals("1", head.get("template_status"));
        // The head rate comes from the head's own 50/200 = 0.25, not from the item totals of
        // 26/103.
        assertEquals(0.25, ((Number) head.get("conversion_rate")).doubleValue());
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "SELECT * FROM mcn_medium_pitcher_item WHERE head_id = ? ORDER BY visitor_volumn DESC", id);
        assertEquals(2, rows.size());
        // 1/3 is kept to four decimals, 0.3333.
        assertEquals(0.3333, ((Number) rows.get(1).get("conversion_rate")).doubleValue());
        assertEquals("4", rows.get(0).get("status"));
        assertEquals("2", rows.get(0).get("item_status"));
        assertEquals("307000", rows.get(0).get("els_account"));
        // Every item gets its own receipt number.
        assertNotEquals(rows.get(0).get("receipts_num"), rows.get(1).get("receipts_num"));
    }

    @Test
    void addWithoutVisitorsStoresRatesZero() throws Exception {
        // Map.of gives an immutable map, so it is copied before the head's visitor count is
        // overwritten.
        Map<String, Object> body = new HashMap<>(sheet("0", List.of(row(0, 0))));
        body.put("visitorVolumn", 0);
        String id = answer(postJson(PATH + "/add", body)).path("result").path("id").asText();
        // Zero visitors gives a stored rate of 0 for both head and item, not a division error.
        assertEquals(0.0, jdbcTemplate.queryForObject("SELECT conversion_rate FROM mcn_medium_pitcher_head WHERE id = ?", Double.class, id));
        assertEquals(List.of(0.0), jdbcTemplate.queryForList("SELECT conversion_rate FROM mcn_medium_pitcher_item WHERE head_id = ?", Double.class, id));
    }

    @Test
    void addWithAuditOrWithoutRowsLeavesTheTemplateInvalid() throws Exception {
        String audited = add("1", List.of(row(100, 25)));
        String empty = add("0", List.of());
        // needAudit "1" leaves the audit at "0" and the template invalid even though the sheet has
        // an item.
        assertEquals(Map.of("audit_status", "0", "template_status", "0"), jdbcTemplate.queryForMap(
                "SELECT audit_status, template_status FROM mcn_medium_pitcher_head WHERE id = ?", audited));
        // Without items the template stays invalid while the audit is still "4" as for needAudit
        // "0".
        assertEquals(Map.of("audit_status", "4", "template_status", "0"), jdbcTemplate.queryForMap(
                "SELECT audit_status, template_status FROM mcn_medium_pitcher_head WHERE id = ?", empty));
    }

    @Test
    void addRefusesMissingFigures() throws Exception {
        // The item omits only the tag, so the refusal names the tag.
        Map<String, Object> noTag = Map.of("cost", 10, "visitorVolumn", 100, "orderVolumn", 25, "salesVolumn", 300,
                "profit", 50, "grade", 4);
        JsonNode answer = answer(postJson(PATH + "/add", sheet("0", List.of(noTag))));
        assertFalse(answer.path("success").asBoolean());
        assertEquals("标签不能为空", answer.path("message").asText());
        // Validation fails before any write, so no head row is left behind.
        assertEquals(0, jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_medium_pitcher_head", Integer.class));
    }

    @Test
    void editReplacesTheRows() throws Exception {
        String id = add("0", List.of(row(100, 25), row(3, 1)));
        // The edit turns on needAudit and sends a single 5/10 item in place of the two original
        // ones.
        Map<String, Object> edited = new HashMap<>(sheet("1", List.of(row(10, 5))));
        edited.put("id", id);
        assertTrue(answer(postJson(PATH + "/edit", edited)).path("success").asBoolean());
        // Turning on needAudit in the edit resets the audit status to "0".
        assertEquals("0", jdbcTemplate.queryForObject("SELECT audit_status FROM mcn_medium_pitcher_head WHERE id = ?", String.class, id));
        // Only the new item remains, with its rate 5/10 = 0.5.
        assertEquals(List.of(0.5), jdbcTemplate.queryForList(
                "SELECT conversion_rate FROM mcn_medium_pitcher_item WHERE head_id = ?", Double.class, id));
    }

    @Test
    void editRefusesWrongStateAndOtherTenant() throws Exception {
        String id = add("0", List.of(row(100, 25)));
        Map<String, Object> edited = new HashMap<>(sheet("0", List.of(row(10, 5))));
        edited.put("id", id);
        // Setting the items' status to '1' makes edit refuse the sheet as no longer new.
        jdbcTemplate.update("UPDATE mcn_medium_pitcher_item SET status = '1' WHERE head_id = ?", id);
        assertEquals("头部ID" + id + "操作的记录状态无效：只能编辑单据状态是新建的媒介投手效能", message(postJson(PATH + "/edit", edited)));
        // Then the head's item_status '1' triggers the member-row refusal.
        jdbcTemplate.update("UPDATE mcn_medium_pitcher_head SET item_status = '1' WHERE id = ?", id);
        assertTrue(message(postJson(PATH + "/edit", edited)).contains("只能编辑成员行状态是新建的媒介投手效能"));
        // With the head owned by another tenant, the permission refusal comes back even though the
        // items still have status '1', so ownership is checked before that item state.
        jdbcTemplate.update("UPDATE mcn_medium_pitcher_head SET item_status = '0', els_account = '307001' WHERE id = ?", id);
        assertTrue(message(postJson(PATH + "/edit", edited)).startsWith("您无权操作头部ID"));
        // An unknown id is reported as a record that does not exist.
        edited.put("id", "missing");
        assertTrue(message(postJson(PATH + "/edit", edited)).contains("的记录不存在"));
    }

    @Test
    void listFiltersByParameters() throws Exception {
        // Empty sheets are enough here; only the needAudit value tells them apart.
        add("0", List.of());
        add("1", List.of());
        JsonNode page = answer(get(PATH + "/list", "needAudit", "1")).path("result");
        assertEquals(1, page.path("total").asInt());
        assertEquals("1", page.path("records").get(0).path("needAudit").asText());
    }

    @Test
    void queryByIdAndQueryItemByMainIdGiveTheRows() throws Exception {
        String id = add("0", List.of(row(100, 25)));
        JsonNode sheet = answer(get(PATH + "/queryById", "id", id)).path("result");
        assertEquals("TC001", sheet.path("templateNumber").asText());
        assertEquals(1, sheet.path("mcnMediumPitcherItemList").size());
        JsonNode rows = answer(get(PATH + "/queryItemByMainId", "id", id)).path("result");
        // queryItemByMainId returns the same item array that queryById nests under the head.
        assertEquals(sheet.path("mcnMediumPitcherItemList"), rows);
    }

    @Test
    void countsPerMemberStatus() throws Exception {
        add("0", List.of());
        String other = add("0", List.of());
        // One head moves to item_status '1' so the tabs differ.
        jdbcTemplate.update("UPDATE mcn_medium_pitcher_head SET item_status = '1' WHERE id = ?", other);
        JsonNode tabs = answer(get(PATH + "/counts")).path("result");
        // The first tab is the total over every head; the next ones each count one item_status
        // value.
        assertEquals("全部", tabs.get(0).path("title").asText());
        assertEquals(2, tabs.get(0).path("total").asInt());
        assertEquals("0", tabs.get(1).path("value").asText());
        assertEquals(1, tabs.get(1).path("total").asInt());
        assertEquals("itemStatus", tabs.get(1).path("field").asText());
    }

    /**
     * Parses the whole JSON envelope, so success and message stay readable alongside the result.
     */
    private JsonNode answer(ResultActions actions) throws Exception {
        return objectMapper.readTree(actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private String message(ResultActions actions) throws Exception {
        return answer(actions).path("message").asText();
    }
}
