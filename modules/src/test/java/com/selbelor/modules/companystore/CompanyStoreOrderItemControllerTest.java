/*
 * Exercises the company store order-item endpoints: rebuilding lines from an unsynced head,
 * filtered listing, Excel export, detail lookups and the option lists offered by filters. The line
 * helper writes order-item rows straight into the database, optionally with a store head that ties
 * the shop to a company, so each test controls which company a line belongs to. Keys built from a
 * random UUID scope shop ids and order ids to the run, so keyword searches see only the rows just
 * inserted. Results are checked either as JSON paths on the MockMvc response or by re-reading the
 * tables.
 */
package com.selbelor.modules.companystore;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selbelor.WebTestBase;

import java.io.ByteArrayInputStream;
import java.sql.Timestamp;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class CompanyStoreOrderItemControllerTest extends WebTestBase {
    private static final String PATH = "/companystore/companyStoreOrderItem/";
    /**
     * ORDER is the parent order that the init endpoint expands; the child line it creates carries
     * order id 6919873301254621101.
     */
    private static final String ORDER = "6919873301254621001";

    /**
     * Inserts one undeleted line for tenant 307000 on platform "1" with topman tm-1, using orderId
     * as its order, parent order and shop order number, and returns its id. When company is null
     * no store head is written, so the shop has no company.
     */
    private String line(String shopId, String company, String orderId) {
        // Removing the four hyphens turns the 36-character UUID into 32 hex characters.
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbcTemplate.update("INSERT INTO mcn_company_store_order_item (id, els_account, shop_id, shop_name, platform, order_id, parent_order_id,"
                + " shop_order_no, topman_id, is_deleted) VALUES (?, '307000', ?, ?, '1', ?, ?, ?, 'tm-1', 0)", id, shopId, shopId, orderId, orderId, orderId);
        // A store head per call means two lines on the same shop with different companies would
        // give that shop two heads; the tests pass a distinct shop per company.
        if (company != null) {
            jdbcTemplate.update("INSERT INTO mcn_company_store_head (id, els_account, shop_id, platform, company, is_deleted) VALUES (?, '307000', ?, '1', ?, 0)",
                    UUID.randomUUID().toString().replace("-", ""), shopId, company);
        }
        return id;
    }

    /**
     * Old lines and heads for ORDER are removed first so that the single queryForMap below finds
     * exactly one line.
     */
    @Test
    void initRebuildsTheLinesOfAnUnsyncedHeadFromTheOrderDetail() throws Exception {
        jdbcTemplate.update("DELETE FROM mcn_company_store_order_item WHERE parent_order_id = ?", ORDER);
        jdbcTemplate.update("DELETE FROM mcn_company_store_order_head WHERE order_id = ?", ORDER);
        jdbcTemplate.update("INSERT INTO mcn_company_store_order_head (id, els_account, order_id, shop_id, sync, is_deleted) VALUES ('h-init', '307000', ?, '4463798', '0', 0)", ORDER);
        get(PATH + "init", "id", "h-init").andExpect(jsonPath("$.success").value(true));
        // sync moves from "0" to "1" once the lines are built from the order detail.
        assertThat(jdbcTemplate.queryForObject("SELECT sync FROM mcn_company_store_order_head WHERE id = 'h-init'", String.class)).isEqualTo("1");
        Map<String, Object> line = jdbcTemplate.queryForMap("SELECT * FROM mcn_company_store_order_item WHERE parent_order_id = ?", ORDER);
        // The line links back to head h-init and holds the child order id, while parent_order_id
        // keeps ORDER.
        assertThat(line).containsEntry("head_id", "h-init").containsEntry("order_id", "6919873301254621101").containsEntry("goods_quantity", 2L)
                .containsEntry("popularize_type", "直播带货").containsEntry("topman_id", "98765432101");
        // Money columns come back as decimals with two places, hence the string comparison.
        assertThat(line.get("goods_price").toString()).isEqualTo("12900.00");
        assertThat(line.get("pay_amount").toString()).isEqualTo("23800.00");
        assertThat(((Timestamp) line.get("order_time")).getTime()).isEqualTo(1700000000000L);
        // expire_time lies 1,800,000 ms, thirty minutes, after the order_time of 1700000000000.
        assertThat(((Timestamp) line.get("expire_time")).getTime()).isEqualTo(1700001800000L);

        get("/companystore/companyStoreOrderHead/getDyOrderDetail", "orderId", "6919873301254621101")
                .andExpect(jsonPath("$.result.head.id").value("h-init")).andExpect(jsonPath("$.result.items.length()").value(1));
        get(PATH + "dyList", "keyWord", ORDER).andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.records[0].name").value("Face cream 50 ml"));
    }

    /**
     * Line a belongs to C001 and is listed, line b has no company and is listed too, and line c
     * belongs to C002 and is left out, so the total is 2. Sorting by orderId descending puts key-2
     * (free) before key-1 (seen).
     */
    @Test
    void listShowsOnlyTheLinesOfTheCompaniesTheUserMaySee() throws Exception {
        String key = UUID.randomUUID().toString();
        String seen = line("s-" + key + "-a", "C001", key + "-1");
        String free = line("s-" + key + "-b", null, key + "-2");
        line("s-" + key + "-c", "C002", key + "-3");
        postJson(PATH + "list", Map.of("filterInfo", Map.of(), "keyWord", key, "column", "orderId", "order", "desc"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.records[0].id").value(free)).andExpect(jsonPath("$.result.records[1].id").value(seen));
        // A shopId in filterInfo narrows the same keyword search to the one line of that shop.
        postJson(PATH + "list", Map.of("filterInfo", Map.of("shopId", "s-" + key + "-a"), "keyWord", key))
                .andExpect(jsonPath("$.result.total").value(1));
    }

    /**
     * Only the two ids joined into param are exported, so the third line stays out.
     */
    @Test
    void exportHoldsTheSelectedLines() throws Exception {
        String key = UUID.randomUUID().toString();
        String first = line("s-" + key, null, key + "-1");
        String second = line("s-" + key, null, key + "-2");
        line("s-" + key, null, key + "-3");
        byte[] xlsx = get(PATH + "exportXls", "param", first + "," + second).andReturn().getResponse().getContentAsByteArray();
        Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(xlsx)).getSheetAt(0);
        // getLastRowNum is zero-based: the header is row 0 and the two selected lines are rows 1
        // and 2.
        assertThat(sheet.getLastRowNum()).isEqualTo(2);
    }

    @Test
    void queryByIdAddsTheTopmansKeyAndTheFiltersOfferTheirOptions() throws Exception {
        String key = UUID.randomUUID().toString();
        String id = line("s-" + key, null, key);
        // Removing any earlier tm-1 topman leaves a single row for the key lookup.
        jdbcTemplate.update("DELETE FROM mcn_topman WHERE topman_id = 'tm-1'");
        // queryById is expected to find this topman by the line's topman id tm-1 and platform "1",
        // and to return its key_id.
        jdbcTemplate.update("INSERT INTO mcn_topman (id, platform, topman_id, key_id) VALUES (?, '1', 'tm-1', 'key-of-tm-1')", key.substring(0, 32));
        get(PATH + "queryById", "id", id).andExpect(jsonPath("$.result.topManKeyId").value("key-of-tm-1"));
        get(PATH + "getLeaders").andExpect(jsonPath("$.result.option[0].value").value("无"))
                .andExpect(jsonPath("$.result.option[1].value").value("1001"));
        // getStores must offer the shop of the line just inserted.
        assertThat(result(get(PATH + "getStores")).path("option").findValuesAsText("value")).contains("s-" + key);
        // A store head on platform "2" makes the ks- shop appear in getKsStores. The first 32
        // characters of the UUID serve as a unique id both here and for the topman row, which live
        // in different tables.
        jdbcTemplate.update("INSERT INTO mcn_company_store_head (id, els_account, shop_id, shop_name, platform, is_deleted) VALUES (?, '307000', ?, 'KS', '2', 0)",
                key.substring(0, 32), "ks-" + key);
        assertThat(result(get(PATH + "getKsStores", "platForm", "2")).findValuesAsText("value")).contains("ks-" + key);
    }
}
