package com.selbelor.modules.popularize;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PopularizeProjectManagerControllerTest extends WebTestBase {
    private static final String PATH = "/popularize/popularizeProject";

    /** Adds a project named name-<nanos> with two plan lines and creator T-<that name>; gives back the saved head. */
    private JsonNode addProject(String prefix) throws Exception {
        String name = prefix + "-" + System.nanoTime();
        return result(postJson(PATH + "/add", Map.of(
                "popularizeProjectHead", Map.of("projectName", name),
                "popularizePlanItem", List.of(Map.of("planContent", "直播", "planDate", "2026-12-20"), Map.of("planContent", "短视频")),
                "popularizeTopmanItem", List.of(Map.of("topmanId", "T-" + name, "topmanName", "达人")))));
    }

    /**
     * Reads the stored status column directly, not through the controller's answer.
     */
    private String status(String id) {
        return jdbcTemplate.queryForObject("SELECT popularize_status FROM mcn_popularize_project_head WHERE id = ?", String.class, id);
    }

    private List<String> itemStates(String id) {
        // Ordering by plan_content gives containsExactly a fixed order; the finish test relies on
        // the 直播 line coming before the 短视频 line.
        return jdbcTemplate.queryForList("SELECT item_status FROM mcn_popularize_plan_item WHERE head_id = ? ORDER BY plan_content", String.class, id);
    }

    @Test
    void addSavesHeadWithPlanLinesAndCreators() throws Exception {
        JsonNode head = addProject("add");
        // A fresh add answers head status 0, echoes both plan lines, and stores each line with
        // item status 0.
        assertThat(head.path("popularizeStatus").asText()).isEqualTo("0");
        assertThat(head.path("popularizePlanItem").size()).isEqualTo(2);
        String id = head.path("id").asText();
        assertThat(itemStates(id)).containsExactly("0", "0");
        // saving again with the id replaces the lines
        postJson(PATH + "/add", Map.of("popularizeProjectHead", Map.of("id", id, "projectName", "add2"),
                "popularizePlanItem", List.of(Map.of("planContent", "图文"))));
        // A single 0 where there were two lines shows the earlier lines were dropped, not kept
        // beside the new one.
        assertThat(itemStates(id)).containsExactly("0");
    }

    @Test
    void listAndQueryById() throws Exception {
        JsonNode head = addProject("listed");
        String id = head.path("id").asText();
        get(PATH + "/list", "projectName", head.path("projectName").asText()).andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.records[0].id").value(id));
        get(PATH + "/queryById", "id", id).andExpect(jsonPath("$.result.projectName").value(head.path("projectName").asText()));
    }

    @Test
    void queryPlanItemByHeadId() throws Exception {
        // addProject writes two plan lines, so the answer has length 2 and each line carries the
        // head id.
        String id = addProject("plan").path("id").asText();
        get(PATH + "/queryPlanItemByHeadId", "headId", id).andExpect(jsonPath("$.result.length()").value(2))
                .andExpect(jsonPath("$.result[0].headId").value(id));
    }

    @Test
    void queryTopManItemByHeadIdJoinsTheCooperation() throws Exception {
        JsonNode head = addProject("cooper");
        String id = head.path("id").asText();
        String topmanId = "T-" + head.path("projectName").asText();
        // Adds a cooperation row for the creator id that addProject stored, T-<projectName>, so
        // the creator query can join it and report receipts number MTC-T.
        jdbcTemplate.update("INSERT INTO mcn_topman_cooperate_head (id, els_account, receipts_num, topman_id, is_deleted)"
                + " VALUES (?, '307000', 'MTC-T', ?, 0)", "coop-" + id, topmanId);
        get(PATH + "/queryTopManItemByHeadId", "headId", id).andExpect(jsonPath("$.result.length()").value(1))
                .andExpect(jsonPath("$.result[0].topmanId").value(topmanId))
                .andExpect(jsonPath("$.result[0].receiptsNum").value("MTC-T"));
    }

    @Test
    void countsPerDictionaryStatus() throws Exception {
        // Removing every head of tenant 307000 leaves only the two projects added here. Entry 0
        // then totals 2, entry 1 (新建) totals 1 for the project still new, and entry 2 (value 1)
        // totals 1 for the submitted one.
        jdbcTemplate.update("DELETE FROM mcn_popularize_project_head WHERE els_account = '307000'");
        addProject("count1");
        String id = addProject("count2").path("id").asText();
        postJson(PATH + "/submit", Map.of("id", id));
        get(PATH + "/counts").andExpect(jsonPath("$.result[0].total").value(2))
                .andExpect(jsonPath("$.result[1].title").value("新建")).andExpect(jsonPath("$.result[1].total").value(1))
                .andExpect(jsonPath("$.result[2].value").value("1")).andExpect(jsonPath("$.result[2].total").value(1));
    }

    @Test
    void submitStartsProjectAndItsNewLines() throws Exception {
        String id = addProject("submit").path("id").asText();
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("1");
        assertThat(itemStates(id)).containsExactly("1", "1");
        // A second submit of the same project answers success false, so submit accepts a project
        // only once.
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void finishOnlyWhenRunningAndKeepsVoidedLines() throws Exception {
        String id = addProject("finish").path("id").asText();
        get(PATH + "/finish", "id", id).andExpect(jsonPath("$.success").value(false));
        postJson(PATH + "/submit", Map.of("id", id));
        // Picks the 直播 line so it can be voided on its own before finishing.
        String line = jdbcTemplate.queryForObject("SELECT id FROM mcn_popularize_plan_item WHERE head_id = ? AND plan_content = '直播'", String.class, id);
        get(PATH + "/cancelPlanItem", "id", line).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/finish", "id", id).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("2");
        // The voided 直播 line stays at 3 while the other running line moves to 2; cancelling the
        // finished project afterwards is refused.
        assertThat(itemStates(id)).containsExactly("3", "2");
        get(PATH + "/cancel", "id", id).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void cancelVoidsProjectAndLines() throws Exception {
        String id = addProject("cancel").path("id").asText();
        get(PATH + "/cancel", "id", id).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("3");
        assertThat(itemStates(id)).containsExactly("3", "3");
        // After the whole project is cancelled, voiding any single line is refused.
        String line = jdbcTemplate.queryForObject("SELECT id FROM mcn_popularize_plan_item WHERE head_id = ? LIMIT 1", String.class, id);
        get(PATH + "/cancelPlanItem", "id", line).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void deleteOnlyNewProjectsOfTheTenant() throws Exception {
        String id = addProject("delete").path("id").asText();
        // Moving the head to account 307001 makes delete refuse it under the test tenant; moving
        // it back lets the next delete through.
        jdbcTemplate.update("UPDATE mcn_popularize_project_head SET els_account = '307001' WHERE id = ?", id);
        get(PATH + "/delete", "id", id).andExpect(jsonPath("$.success").value(false));
        jdbcTemplate.update("UPDATE mcn_popularize_project_head SET els_account = '307000' WHERE id = ?", id);
        get(PATH + "/delete", "id", id).andExpect(jsonPath("$.success").value(true));
        // The plan lines go with the head, and deleting the same id again answers success false.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mcn_popularize_plan_item WHERE head_id = ?", Integer.class, id)).isZero();
        get(PATH + "/delete", "id", id).andExpect(jsonPath("$.success").value(false));
    }
}
