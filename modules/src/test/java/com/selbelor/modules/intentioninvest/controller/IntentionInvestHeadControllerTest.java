/*
 * Tests the intention-investment sheet endpoints: saving a sheet with its service-fee and
 * commission lists, queries, status moves through submit, quoted and cancel, deletion,
 * tenant-scoped lists and counts, and refusal of another tenant's requests. Each test starts from
 * three empty tables, creates sheets through the save endpoint, and checks bus_status and the
 * number of list rows per head_id directly in the database. A save or edit replaces both lists of
 * the sheet with the ones sent, so a list left out of the request ends with no rows.
 */
package com.selbelor.modules.intentioninvest.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class IntentionInvestHeadControllerTest extends WebTestBase {

    private static final String PATH = "/intentionInvestHead";

    /**
     * The child tables are emptied along with the heads, so row counts per head never include
     * leftovers.
     */
    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM mcn_intention_invest_head");
        jdbcTemplate.update("DELETE FROM mcn_intention_service_fee");
        jdbcTemplate.update("DELETE FROM mcn_intention_service_comm");
    }

    /** Saves a new sheet with two service-fee rows and one commission row; gives its id. */
    private String saveSheet() throws Exception {
        // Empty maps are enough for list rows, since only their count matters to these tests.
        return result(postJson(PATH + "/save", Map.of("intentionServiceFeeList", List.of(Map.of(), Map.of()),
                "intentionServiceCommList", List.of(Map.of())))).path("id").asText();
    }

    private String busStatus(String id) {
        return jdbcTemplate.queryForObject("SELECT bus_status FROM mcn_intention_invest_head WHERE id = ?", String.class, id);
    }

    /**
     * Counts the rows of the given child table for one head. table is concatenated into the SQL,
     * so callers pass only the fixed table names.
     */
    private int rows(String table, String id) {
        return jdbcTemplate.queryForObject("SELECT count(*) FROM " + table + " WHERE head_id = ?", Integer.class, id);
    }

    /**
     * A new sheet starts at bus_status "0" under tenant 307000, with 2 fee rows and 1 commission
     * row.
     */
    @Test
    void saveCreatesNewSheetOfTenantWithLists() throws Exception {
        String id = saveSheet();
        assertThat(busStatus(id)).isEqualTo("0");
        assertThat(jdbcTemplate.queryForObject("SELECT els_account FROM mcn_intention_invest_head WHERE id = ?", String.class, id)).isEqualTo("307000");
        assertThat(rows("mcn_intention_service_fee", id)).isEqualTo(2);
        assertThat(rows("mcn_intention_service_comm", id)).isEqualTo(1);
    }

    @Test
    void queriesGiveSheetAndLists() throws Exception {
        String id = saveSheet();
        JsonNode sheet = result(get(PATH + "/queryById", "id", id));
        assertThat(sheet.path("intentionServiceFeeList")).hasSize(2);
        assertThat(sheet.path("intentionServiceCommList")).hasSize(1);
        // The fee query by main id returns an array whose rows carry the sheet's id as headId.
        assertThat(result(get(PATH + "/queryIntentionServiceFeeByMainId", "id", id)).path(0).path("headId").asText()).isEqualTo(id);
        assertThat(result(get(PATH + "/queryIntentionServiceCommByMainId", "id", id))).hasSize(1);
    }

    /**
     * Saving with an id after submit sends the sheet back from "1" to "0" and swaps the lists: 3
     * fee rows, and no commission rows because none were sent.
     */
    @Test
    void saveWithIdAndEditReplaceListsAndReturnToNew() throws Exception {
        String id = saveSheet();
        postJson(PATH + "/submit", Map.of("id", id));
        postJson(PATH + "/save", Map.of("id", id, "intentionServiceFeeList", List.of(Map.of(), Map.of(), Map.of())));
        assertThat(busStatus(id)).isEqualTo("0");
        assertThat(rows("mcn_intention_service_fee", id)).isEqualTo(3);
        assertThat(rows("mcn_intention_service_comm", id)).isZero();
        // Edit replaces both lists the same way, leaving 0 fee rows and 1 commission row.
        postJson(PATH + "/edit", Map.of("id", id, "intentionServiceCommList", List.of(Map.of()))).andExpect(jsonPath("$.success").value(true));
        assertThat(rows("mcn_intention_service_fee", id)).isZero();
        assertThat(rows("mcn_intention_service_comm", id)).isEqualTo(1);
    }

    /**
     * submit moves the sheet from "0" to "1", and quoted moves it from "1" to "2".
     */
    @Test
    void submitAndQuotedMoveStatus() throws Exception {
        String id = saveSheet();
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("1");
        postJson(PATH + "/quoted", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("2");
    }

    /**
     * quoted is accepted straight from "0" here, and cancel then moves the sheet to "4".
     */
    @Test
    void cancelVoidsQuotedSheet() throws Exception {
        String id = saveSheet();
        postJson(PATH + "/quoted", Map.of("id", id));
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("4");
    }

    /**
     * cancel fails on a new sheet at "0", and also at "1" once result_audit_status is "1"; the
     * status stays at "1".
     */
    @Test
    void cancelRefusedForNewSheetAndDuringAudit() throws Exception {
        String id = saveSheet();
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
        postJson(PATH + "/submit", Map.of("id", id));
        jdbcTemplate.update("UPDATE mcn_intention_invest_head SET result_audit_status = '1' WHERE id = ?", id);
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
        assertThat(busStatus(id)).isEqualTo("1");
    }

    /**
     * Of three sheets, one is removed by delete and two by deleteBatch, and all three tables must
     * end empty, so the lists go with their sheets.
     */
    @Test
    void deleteAndDeleteBatchRemoveSheetsWithLists() throws Exception {
        String first = saveSheet();
        String second = saveSheet();
        String third = saveSheet();
        get(PATH + "/delete", "id", first).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/deleteBatch", "ids", second + "," + third).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_intention_invest_head", Integer.class)).isZero();
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_intention_service_fee", Integer.class)).isZero();
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_intention_service_comm", Integer.class)).isZero();
    }

    /**
     * A head of tenant 307001 is inserted directly and must appear in neither the list nor the
     * counts.
     */
    @Test
    void listAndCountsKeepToTenant() throws Exception {
        String id = saveSheet();
        jdbcTemplate.update("INSERT INTO mcn_intention_invest_head (id, els_account, bus_status) VALUES ('other-tenant', '307001', '0')");
        JsonNode page = result(get(PATH + "/list"));
        assertThat(page.path("total").asInt()).isEqualTo(1);
        assertThat(page.path("records").path(0).path("id").asText()).isEqualTo(id);
        // The body is decoded as UTF-8 so the non-ASCII title compares correctly; result is an
        // array of entries, each with a title and a total.
        JsonNode counts = objectMapper.readTree(get(PATH + "/counts").andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).path("result");
        // Entry 0 counts all of the tenant's sheets and entry 1 counts the one new sheet, each
        // giving 1 here.
        assertThat(counts.path(0).path("total").asInt()).isEqualTo(1);
        assertThat(counts.path(1).path("title").asText()).isEqualTo("新建");
        assertThat(counts.path(1).path("total").asInt()).isEqualTo(1);
    }

    /**
     * The requests carry the token 307001_1001 and act for another tenant against a 307000 sheet
     * set to "1". Edit and cancel fail and queryById returns no sheet or lists. The unchanged fee
     * rows and status show that delete and cancel had no effect.
     */
    @Test
    void otherTenantCannotSeeEditCancelOrDeleteSheet() throws Exception {
        String id = saveSheet();
        jdbcTemplate.update("UPDATE mcn_intention_invest_head SET bus_status = '1' WHERE id = ?", id);
        mockMvc.perform(MockMvcRequestBuilders.post(PATH + "/edit").header("X-Access-Token", "307001_1001")
                .contentType("application/json").content("{\"id\":\"" + id + "\"}")).andExpect(jsonPath("$.success").value(false));
        // The delete response itself is not checked; the row counts below show whether it acted.
        mockMvc.perform(MockMvcRequestBuilders.get(PATH + "/delete").param("id", id).header("X-Access-Token", "307001_1001"));
        mockMvc.perform(MockMvcRequestBuilders.post(PATH + "/cancel").header("X-Access-Token", "307001_1001")
                .contentType("application/json").content("{\"id\":\"" + id + "\"}")).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(MockMvcRequestBuilders.get(PATH + "/queryById").param("id", id).header("X-Access-Token", "307001_1001"))
                .andExpect(jsonPath("$.result.id").doesNotExist()).andExpect(jsonPath("$.result.intentionServiceFeeList").doesNotExist());
        assertThat(rows("mcn_intention_service_fee", id)).isEqualTo(2);
        assertThat(busStatus(id)).isEqualTo("1");
    }
}
