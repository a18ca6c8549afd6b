/*
 * Tests the organisation line endpoints: add, edit, query and delete of single lines, a list
 * filtered by head id, and batch deletion. Each test starts from an empty item table and creates
 * lines through the add endpoint, which fills in tenant account 307000 without it being sent.
 */
package com.selbelor.modules.enterpriseorgan.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ElsTopManEnterpriseOrganItemControllerTest extends WebTestBase {
    private static final String ITEM = "/enterpriseorgan/elsTopManEnterpriseOrganItem";

    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM mcn_els_top_man_enterprise_organ_item");
    }

    /**
     * Adds a line under the given head and returns the id the endpoint assigned.
     */
    private String add(String headId, String topmanName) throws Exception {
        return result(postJson(ITEM + "/add", Map.of("headId", headId, "topmanName", topmanName))).path("id").asText();
    }

    @Test
    void addEditQueryAndDelete() throws Exception {
        String id = add("h1", "topman A");
        assertEquals("307000", result(get(ITEM + "/queryById", "id", id)).path("elsAccount").asText());
        postJson(ITEM + "/edit", Map.of("id", id, "topmanName", "topman B"));
        assertEquals("topman B", result(get(ITEM + "/queryById", "id", id)).path("topmanName").asText());
        get(ITEM + "/delete", "id", id);
        // After delete, queryById yields a null result.
        assertTrue(result(get(ITEM + "/queryById", "id", id)).isNull());
    }

    /**
     * Two lines sit under h1 and one under h2, so the headId filter gives 2. Deleting the two h1
     * ids then leaves only topman C.
     */
    @Test
    void listFiltersByTheGivenFieldsAndDeleteBatchRemovesTheGivenLines() throws Exception {
        String first = add("h1", "topman A");
        String second = add("h1", "topman B");
        add("h2", "topman C");
        JsonNode page = result(get(ITEM + "/list", "headId", "h1"));
        assertEquals(2, page.path("total").asInt());
        get(ITEM + "/deleteBatch", "ids", first + "," + second);
        assertEquals(List.of("topman C"), jdbcTemplate.queryForList("SELECT topman_name FROM mcn_els_top_man_enterprise_organ_item", String.class));
    }
}
