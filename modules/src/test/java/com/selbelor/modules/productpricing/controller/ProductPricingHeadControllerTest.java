/*
 * Exercises the pricing sheet controller over MockMvc and checks head status and line tables with
 * JDBC. Every test starts from emptied head, product line and talent line tables, so whole-table
 * counts are exact. saveSheet posts empty line maps, so the checks rest on how many lines are
 * stored, not on their content. The statuses tested are save 0, submit 1, approvedPrice 2 and
 * cancel 4, and cancel also needs result_audit_status 2.
 */
package com.selbelor.modules.productpricing.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProductPricingHeadControllerTest extends WebTestBase {

    private static final String PATH = "/productPricingHead";

    @BeforeEach
    void clean() {
        // All three tables are cleared without a filter, which the unfiltered counts in the delete
        // and list tests depend on.
        jdbcTemplate.update("DELETE FROM mcn_product_pricing_head");
        jdbcTemplate.update("DELETE FROM mcn_inventory_item");
        jdbcTemplate.update("DELETE FROM mcn_inventory_topman_item");
    }

    /** Saves a new sheet with two products and one talent; gives its id. */
    private String saveSheet() throws Exception {
        // Empty maps still count as lines: two go to mcn_inventory_item and one to
        // mcn_inventory_topman_item.
        return result(postJson(PATH + "/save", Map.of("inventoryItemList", List.of(Map.of(), Map.of()),
                "inventoryTopmanItemList", List.of(Map.of())))).path("id").asText();
    }

    private String busStatus(String id) {
        return jdbcTemplate.queryForObject("SELECT bus_status FROM mcn_product_pricing_head WHERE id = ?", String.class, id);
    }

    private int rows(String table, String id) {
        // Both line tables link to the sheet through head_id, so one helper counts either.
        return jdbcTemplate.queryForObject("SELECT count(*) FROM " + table + " WHERE head_id = ?", Integer.class, id);
    }

    @Test
    void saveCreatesNewSheetWithLists() throws Exception {
        String id = saveSheet();
        assertThat(busStatus(id)).isEqualTo("0");
        assertThat(rows("mcn_inventory_item", id)).isEqualTo(2);
        assertThat(rows("mcn_inventory_topman_item", id)).isEqualTo(1);
    }

    @Test
    void queriesGiveSheetAndLists() throws Exception {
        String id = saveSheet();
        JsonNode sheet = result(get(PATH + "/queryById", "id", id));
        assertThat(sheet.path("inventoryItemList")).hasSize(2);
        assertThat(sheet.path("inventoryTopmanItemList")).hasSize(1);
        // The product-line query answers lines whose headId equals the sheet id, and the talent
        // query answers the one talent line.
        assertThat(result(get(PATH + "/queryInventoryItemByMainId", "id", id)).path(0).path("headId").asText()).isEqualTo(id);
        assertThat(result(get(PATH + "/queryInventoryTopmanItemByMainId", "id", id))).hasSize(1);
    }

    @Test
    void saveWithIdAndEditReplaceLists() throws Exception {
        String id = saveSheet();
        // Saving with an id and only inventoryItemList leaves one product line and no talent
        // lines, so a list left out of the body is cleared, not kept.
        postJson(PATH + "/save", Map.of("id", id, "inventoryItemList", List.of(Map.of())));
        assertThat(rows("mcn_inventory_item", id)).isEqualTo(1);
        assertThat(rows("mcn_inventory_topman_item", id)).isZero();
        // Edit follows the same rule the other way round: product lines drop to 0 and talent lines
        // become 2.
        postJson(PATH + "/edit", Map.of("id", id, "inventoryTopmanItemList", List.of(Map.of(), Map.of()))).andExpect(jsonPath("$.success").value(true));
        assertThat(rows("mcn_inventory_item", id)).isZero();
        assertThat(rows("mcn_inventory_topman_item", id)).isEqualTo(2);
    }

    @Test
    void submitAndApprovedPriceMoveStatus() throws Exception {
        String id = saveSheet();
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("1");
        postJson(PATH + "/approvedPrice", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("2");
    }

    @Test
    void cancelVoidsPricedSheetAndRefusesOthers() throws Exception {
        String id = saveSheet();
        // A new sheet at bus_status 0 cannot be cancelled. After approvedPrice moves it to 2,
        // cancel still fails while result_audit_status is 1, and succeeds once it is 2, giving
        // bus_status 4.
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
        postJson(PATH + "/approvedPrice", Map.of("id", id));
        jdbcTemplate.update("UPDATE mcn_product_pricing_head SET result_audit_status = '1' WHERE id = ?", id);
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
        jdbcTemplate.update("UPDATE mcn_product_pricing_head SET result_audit_status = '2' WHERE id = ?", id);
        postJson(PATH + "/cancel", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(busStatus(id)).isEqualTo("4");
    }

    @Test
    void deleteAndDeleteBatchRemoveSheetsWithLists() throws Exception {
        String first = saveSheet();
        String second = saveSheet();
        get(PATH + "/delete", "id", first).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/deleteBatch", "ids", second).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_product_pricing_head", Integer.class)).isZero();
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_inventory_item", Integer.class)).isZero();
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_inventory_topman_item", Integer.class)).isZero();
    }

    @Test
    void listAndCountsKeepToTenant() throws Exception {
        String id = saveSheet();
        // A head under account 307001 must stay out: the list holds only the saved id, and counts
        // total 1.
        jdbcTemplate.update("INSERT INTO mcn_product_pricing_head (id, els_account, bus_status) VALUES ('other-tenant', '307001', '0')");
        assertThat(result(get(PATH + "/list")).path("records").findValuesAsText("id")).containsExactly(id);
        // The body is decoded as UTF-8 here, so the Chinese title 新建 compares as text.
        JsonNode counts = objectMapper.readTree(get(PATH + "/counts").andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).path("result");
        assertThat(counts.path(0).path("total").asInt()).isEqualTo(1);
        assertThat(counts.path(1).path("title").asText()).isEqualTo("新建");
        assertThat(counts.path(1).path("total").asInt()).isEqualTo(1);
    }
}
