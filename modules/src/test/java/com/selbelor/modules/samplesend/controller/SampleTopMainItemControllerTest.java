/*
 * Exercises the sample top main item endpoints over HTTP: each test starts from an emptied table,
 * creates lines through the add endpoint, then checks the list, edit, queryById, delete and
 * deleteBatch replies by their JSON fields or by counting table rows directly.
 */
package com.selbelor.modules.samplesend.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selbelor.WebTestBase;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SampleTopMainItemControllerTest extends WebTestBase {
    private static final String PATH = "/samplesend/sampleTopMainItem";

    @BeforeEach
    void clean() {
        // Emptying the table before each test keeps totals and counts from depending on rows left
        // by an earlier test.
        jdbcTemplate.update("DELETE FROM mcn_sample_top_main_item");
    }

    private String addItem() throws Exception {
        // Returns the id that the add reply carries under result, so a test can address the line
        // it just created.
        return result(postJson(PATH + "/add", Map.of("headId", "h1", "goodsCode", "G001", "sampleQuantity", 1))).path("id").asText();
    }

    private int count() {
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mcn_sample_top_main_item", Integer.class);
    }

    @Test
    void addAndListTheTenantsLines() throws Exception {
        addItem();
        // Written straight to the table under a different els_account, so a list total of 1 shows
        // that this row is not counted.
        jdbcTemplate.update("INSERT INTO mcn_sample_top_main_item (id, els_account, goods_code) VALUES ('other', '307001', 'G001')");
        get(PATH + "/list").andExpect(jsonPath("$.result.total").value(1));
    }

    @Test
    void editChangesTheLineAndRefusesAMissingOne() throws Exception {
        String id = addItem();
        postJson(PATH + "/edit", Map.of("id", id, "sampleQuantity", 5)).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/queryById", "id", id).andExpect(jsonPath("$.result.sampleQuantity").value(5));
        // An id with no stored line must be refused with success false rather than create or
        // change anything.
        postJson(PATH + "/edit", Map.of("id", "missing", "sampleQuantity", 5)).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void deleteAndDeleteBatch() throws Exception {
        get(PATH + "/delete", "id", addItem()).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/deleteBatch", "ids", addItem() + "," + addItem()).andExpect(jsonPath("$.success").value(true));
        // Three lines were added, one removed singly and two in one batch, so an empty table
        // proves both delete paths removed theirs.
        assertThat(count()).isZero();
    }
}
