/*
 * Drives the sample-sending bill controller over MockMvc and checks bill and line statuses, stock
 * and the parcel lookup with JDBC. Every test starts from emptied bill, line and stock tables, and
 * addBill creates each bill through /add. The statuses exercised are add 0, submit 1, delivery 2
 * and receive 3, with the lines moving in step. Preserve stores an express number while the bill
 * stays at 1. Delivery takes the line quantity from stock, and approve writes audit_status 2.
 * Tenant scoping is checked by moving bills to account 307001 and expecting queryById to refuse
 * them.
 */
package com.selbelor.modules.samplesend.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selbelor.WebTestBase;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

import cn.hutool.http.HttpUtil;

class SampleTopMainHeadControllerTest extends WebTestBase {
    private static final String PATH = "/samplesend/sampleTopMainHead";

    /**
     * Address of the logistics server, where the express test stores a parcel that the /express
     * endpoint then reads back.
     */
    @Value("${logistics.server-address}")
    private String logisticsServerAddress;

    @BeforeEach
    void clean() {
        // Stock is emptied too, so the delivery test's single stock row is the only one its
        // unfiltered query can read.
        jdbcTemplate.update("DELETE FROM mcn_sample_top_main_head");
        jdbcTemplate.update("DELETE FROM mcn_sample_top_main_item");
        jdbcTemplate.update("DELETE FROM mcn_merchandise_inventory_head");
    }

    /** Adds a bill with one line of 2 pieces of goods G001 through /add and answers its id. */
    private String addBill() throws Exception {
        Map<String, Object> vo = Map.of("sampleTopMainHead", Map.of("sourceBillCode", "PT001", "topmanName", "达人A"),
                "sampleTopMainItemList", List.of(Map.of("goodsCode", "G001", "sampleQuantity", 2)));
        // Success must be true before the id is read, so a failed add stops the test at this
        // point.
        return result(postJson(PATH + "/add", vo).andExpect(jsonPath("$.success").value(true))).path("id").asText();
    }

    private String status(String id) {
        return jdbcTemplate.queryForObject("SELECT bill_status FROM mcn_sample_top_main_head WHERE id = ?", String.class, id);
    }

    private List<String> itemStatuses(String id) {
        return jdbcTemplate.queryForList("SELECT item_status FROM mcn_sample_top_main_item WHERE head_id = ?", String.class, id);
    }

    @Test
    void addStoresANewBillWithItsLines() throws Exception {
        String id = addBill();
        assertThat(status(id)).isEqualTo("0");
        assertThat(itemStatuses(id)).containsExactly("0");
    }

    @Test
    void addWithIdAndNoStatusEditsTheBill() throws Exception {
        String id = addBill();
        // With an id and no bill status in the head, /add updates the existing bill: remark
        // becomes r1 and its one line is replaced by two.
        Map<String, Object> vo = Map.of("sampleTopMainHead", Map.of("id", id, "remark", "r1"),
                "sampleTopMainItemList", List.of(Map.of("goodsCode", "G001"), Map.of("goodsCode", "G002")));
        postJson(PATH + "/add", vo).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT remark FROM mcn_sample_top_main_head WHERE id = ?", String.class, id)).isEqualTo("r1");
        assertThat(itemStatuses(id)).hasSize(2);
    }

    @Test
    void editReplacesTheLines() throws Exception {
        String id = addBill();
        // An empty line list leaves the bill with no lines at all.
        postJson(PATH + "/edit", Map.of("id", id, "sampleTopMainItemList", List.of())).andExpect(jsonPath("$.success").value(true));
        assertThat(itemStatuses(id)).isEmpty();
    }

    @Test
    void submitOnlyANewBill() throws Exception {
        String id = addBill();
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("1");
        // A second submit is refused, so only a bill at status 0 can be submitted.
        postJson(PATH + "/submit", Map.of("id", id)).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void preserveKeepsTheExpressWithoutShipping() throws Exception {
        String id = addBill();
        postJson(PATH + "/submit", Map.of("id", id));
        // Preserve after submit stores express number SF1, but the bill stays at 1 rather than
        // moving to shipped.
        postJson(PATH + "/preserve", Map.of("id", id, "expressNumber", "SF1")).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("1");
        assertThat(jdbcTemplate.queryForObject("SELECT express_number FROM mcn_sample_top_main_head WHERE id = ?", String.class, id)).isEqualTo("SF1");
    }

    @Test
    void deliveryShipsASubmittedBillAndTakesTheStock() throws Exception {
        String id = addBill();
        // One G001 stock row holding 10; delivering the bill's line of 2 should leave 10 − 2 = 8.
        jdbcTemplate.update("INSERT INTO mcn_merchandise_inventory_head (id, els_account, supplier_no, inventory_balance_quantity) VALUES ('m1', '307000', 'G001', 10)");
        Map<String, Object> vo = Map.of("sampleTopMainHead", Map.of("id", id, "expressNumber", "SF1"));
        // A bill that is still new cannot be delivered.
        postJson(PATH + "/delivery", vo).andExpect(jsonPath("$.success").value(false));

        postJson(PATH + "/submit", Map.of("id", id));
        postJson(PATH + "/delivery", vo).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("2");
        assertThat(itemStatuses(id)).containsExactly("2");
        assertThat(jdbcTemplate.queryForObject("SELECT inventory_balance_quantity FROM mcn_merchandise_inventory_head", Integer.class)).isEqualTo(8);
    }

    @Test
    void receiveOnlyAShippedBill() throws Exception {
        String id = addBill();
        get(PATH + "/receive", "id", id).andExpect(jsonPath("$.success").value(false));
        postJson(PATH + "/submit", Map.of("id", id));
        // This delivery sends only the id. The receive that follows, and its status 3 for bill and
        // line, depend on it having gone through.
        postJson(PATH + "/delivery", Map.of("sampleTopMainHead", Map.of("id", id)));
        get(PATH + "/receive", "id", id).andExpect(jsonPath("$.success").value(true));
        assertThat(status(id)).isEqualTo("3");
        assertThat(itemStatuses(id)).containsExactly("3");
    }

    @Test
    void approveSetsTheAuditStatus() throws Exception {
        String id = addBill();
        // Approve is called on a bill that was never submitted and still writes audit_status 2.
        postJson(PATH + "/approve", Map.of("id", id)).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT audit_status FROM mcn_sample_top_main_head WHERE id = ?", String.class, id)).isEqualTo("2");
    }

    @Test
    void deleteAndDeleteBatchRemoveBillsWithTheirLines() throws Exception {
        String first = addBill();
        String second = addBill();
        String third = addBill();
        get(PATH + "/delete", "id", first).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/deleteBatch", "ids", second + "," + third).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mcn_sample_top_main_item", Integer.class)).isZero();
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mcn_sample_top_main_head", Integer.class)).isZero();
    }

    @Test
    void queryByIdAnswersTheBillWithItsLinesOnlyToItsTenant() throws Exception {
        String id = addBill();
        get(PATH + "/queryById", "id", id).andExpect(jsonPath("$.result.sampleTopMainItemList[0].goodsCode").value("G001"));
        // Moving every bill to account 307001 makes queryById fail for the test tenant.
        jdbcTemplate.update("UPDATE mcn_sample_top_main_head SET els_account = '307001'");
        get(PATH + "/queryById", "id", id).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void listAnswersTheTenantsBillsFiltered() throws Exception {
        addBill();
        // Two bills with one submitted: filtering on billStatus 1 totals 1.
        postJson(PATH + "/submit", Map.of("id", addBill()));
        get(PATH + "/list", "billStatus", "1").andExpect(jsonPath("$.result.total").value(1));
    }

    @Test
    void countsPerBillStatusTitledFromTheDictionary() throws Exception {
        // With one new bill, entry 0 totals 1 and entry 1, titled 新建, also totals 1.
        addBill();
        get(PATH + "/counts").andExpect(jsonPath("$.result[0].total").value(1))
                .andExpect(jsonPath("$.result[1].title").value("新建")).andExpect(jsonPath("$.result[1].total").value(1));
    }

    @Test
    void expressAnswersTheTrackingOfTheParcel() throws Exception {
        // Stores parcel SF9 with two traces on the logistics server; /express must answer its
        // company name and both trace texts, in any order.
        HttpUtil.post(logisticsServerAddress + "/express/parcels", "{\"expressNumber\":\"SF9\",\"companyName\":\"顺丰\",\"traces\":["
                + "{\"time\":\"2026-01-01 08:00:00\",\"context\":\"揽收\"},{\"time\":\"2026-01-02 08:00:00\",\"context\":\"签收\"}]}");
        get(PATH + "/express", "expressNumber", "SF9").andExpect(jsonPath("$.result.companyName").value("顺丰"))
                .andExpect(jsonPath("$.result.traces[*].context", containsInAnyOrder("揽收", "签收")));
    }
}
