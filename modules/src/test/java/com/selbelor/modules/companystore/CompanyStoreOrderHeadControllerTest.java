/*
 * Drives the company store order-head endpoints through MockMvc and checks the outcome in the
 * database through jdbcTemplate, both inherited from WebTestBase. One test covers plain add, edit,
 * list and delete. The others first authorize a shop, then call an init endpoint twice and assert
 * that the pulled orders, bills or categories are stored exactly once. authorize must run before
 * init so the shop has an access token for the pull. Shop 4463798 and its expected order ids are
 * fixed values the init endpoint should produce; Kuaishou data is seeded per test through the
 * injected kuaishou bean.
 */
package com.selbelor.modules.companystore;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.WebTestBase;
import com.selbelor.stubs.KuaishouPlatformStandIn;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class CompanyStoreOrderHeadControllerTest extends WebTestBase {
    private static final String PATH = "/companystore/companyStoreOrderHead/";

    @Autowired
    private KuaishouPlatformStandIn kuaishou;

    /**
     * Clears any earlier authorization row for the shop, starts authorization, then completes it
     * through a callback with the given code. Codes beginning with "stub-" go to the generic
     * callback; any other code goes to the Kuaishou callback.
     */
    private void authorize(String shopId, String code) throws Exception {
        // Deleting first means the callback writes a fresh row, so getToken later compares against
        // a single stored token.
        jdbcTemplate.update("DELETE FROM mcn_company_store_authorize WHERE shop_id = ?", shopId);
        get("/companyStoreAuthorize/authorize/start", "shopId", shopId);
        mockMvc.perform(MockMvcRequestBuilders.get(code.startsWith("stub-") ? "/companyStoreAuthorize/noToken/authorize/callBack"
                : "/companyStoreAuthorize/noToken/ks/authorize/callBack").param("code", code));
    }

    /**
     * The "other" id sent to deleteBatch does not exist, yet the batch is expected to succeed and
     * simply skip it. Editing the deleted head afterwards must report failure.
     */
    @Test
    void orderHeadsAreAddedEditedListedAndDeleted() throws Exception {
        String orderId = UUID.randomUUID().toString();
        // A random orderId keeps the list filter from matching rows left by other runs, so the
        // total is 1 before the delete and 0 after it.
        String id = result(postJson(PATH + "add", Map.of("orderId", orderId, "shopId", "s1", "sync", "0"))).path("id").asText();
        postJson(PATH + "edit", Map.of("id", id, "remark", "gift")).andExpect(jsonPath("$.success").value(true));
        assertThat(result(get(PATH + "queryById", "id", id)).path("remark").asText()).isEqualTo("gift");
        assertThat(result(get(PATH + "list", "orderId", orderId)).path("total").asInt()).isEqualTo(1);
        get(PATH + "deleteBatch", "ids", id + ",other").andExpect(jsonPath("$.success").value(true));
        assertThat(result(get(PATH + "list", "orderId", orderId)).path("total").asInt()).isZero();
        postJson(PATH + "edit", Map.of("id", id, "remark", "late")).andExpect(jsonPath("$.success").value(false));
    }

    /**
     * Calling init twice and then finding exactly two heads shows that the second pull adds no
     * duplicates. Heads are ordered by order_id so the expected ids can be compared in sequence.
     */
    @Test
    void initPullsTheAuthorizedShopsOrdersOnceAsHeadsToSync() throws Exception {
        authorize("4463798", "stub-auth-code-4463798");
        jdbcTemplate.update("DELETE FROM mcn_company_store_order_head WHERE shop_id = '4463798'");
        get(PATH + "init").andExpect(jsonPath("$.success").value(true));
        get(PATH + "init").andExpect(jsonPath("$.success").value(true));
        List<Map<String, Object>> heads = jdbcTemplate.queryForList("SELECT * FROM mcn_company_store_order_head WHERE shop_id = '4463798' ORDER BY order_id");
        assertThat(heads).extracting(head -> head.get("order_id")).containsExactly("6919873301254621001", "6919873301254622001");
        // New heads start with sync "0" and carry the tenant account and the platform label set by
        // init.
        assertThat(heads.get(0)).containsEntry("sync", "0").containsEntry("els_account", "307000").containsEntry("platform", "抖音");
        // getToken returns an object keyed by shop id, whose value must equal the token the
        // callback stored.
        assertThat(result(get(PATH + "getToken")).path("4463798").asText())
                .isEqualTo(jdbcTemplate.queryForObject("SELECT access_token FROM mcn_company_store_authorize WHERE shop_id = '4463798'", String.class));
    }

    /**
     * A fresh "ks-" shop id and a nanoTime oid keep this run's order apart from earlier data.
     * initKs is called twice, so the single-row id lookup below would fail if the order were
     * stored twice.
     */
    @Test
    void initKsTakesTheKuaishouOrdersAndBillsAndTheDetailShowsThem() throws Exception {
        String shopId = "ks-" + UUID.randomUUID();
        // The code returned by kuaishou.authorize does not start with "stub-", so authorize takes
        // the Kuaishou callback.
        authorize(shopId, kuaishou.authorize(shopId, "KS Shop"));
        long oid = System.nanoTime();
        kuaishou.addOrder(shopId, JSONObject.parseObject("{\"oid\":" + oid + ",\"status\":30,\"totalFee\":19900,\"createTime\":1700000000000,"
                + "\"distributorName\":\"Topman A\",\"items\":[{\"itemId\":501,\"itemTitle\":\"Lipstick\",\"num\":2,\"price\":9950}]}"));
        // Amounts are in hundredths: 19900 becomes actualPayAmount 199.0 and commission 1990
        // becomes 19.9. The rate 100 is divided by ten to give 10.0, and activityUserId 66
        // surfaces as headId.
        kuaishou.addBill(shopId, JSONObject.parseObject("{\"oid\":" + oid + ",\"actualPayAmount\":19900,\"distributorCommissionAmount\":1990,"
                + "\"distributorCommissionRate\":100,\"activityUserId\":66,\"settlementTime\":1700100000000}"));
        get(PATH + "initKs").andExpect(jsonPath("$.success").value(true));
        get(PATH + "initKs").andExpect(jsonPath("$.success").value(true));
        // queryForObject throws unless exactly one base-info row exists for the oid.
        String id = jdbcTemplate.queryForObject("SELECT id FROM b_ks_order_base_info WHERE oid = ?", String.class, oid);
        get(PATH + "getKsOrderDetail", "id", id).andExpect(jsonPath("$.result.statusDesc").value("已付款"))
                .andExpect(jsonPath("$.result.actualPayAmount").value("199.0")).andExpect(jsonPath("$.result.topManComm").value("19.9"))
                .andExpect(jsonPath("$.result.topManCommRate").value("10.0")).andExpect(jsonPath("$.result.headId").value("66"))
                .andExpect(jsonPath("$.result.distributorName").value("Topman A"));
        get("/companystore/companyStoreOrderItem/getKsOrderItmes", "id", id)
                .andExpect(jsonPath("$.result.length()").value(1)).andExpect(jsonPath("$.result[0].itemTitle").value("Lipstick"));
        get("/companystore/companyStoreOrderItem/ksList", "shopId", shopId)
                .andExpect(jsonPath("$.result.total").value(1)).andExpect(jsonPath("$.result.records[0].shopName").value("KS Shop"));
    }

    /**
     * The second call must not insert the category again, so the query returns exactly one name.
     */
    @Test
    void initKsItemCategoryStoresEachCategoryOnce() throws Exception {
        // nanoTime modulo one billion has a magnitude below 1,000,000,000, so it always fits in an
        // int and still varies between runs.
        int categoryId = (int) (System.nanoTime() % 1000000000);
        kuaishou.addCategory(JSONObject.parseObject("{\"categoryId\":" + categoryId + ",\"categoryPid\":0,\"categoryName\":\"美妆\"}"));
        get(PATH + "initKsItemCategory").andExpect(jsonPath("$.success").value(true));
        get(PATH + "initKsItemCategory").andExpect(jsonPath("$.success").value(true));
        assertThat(jdbcTemplate.queryForList("SELECT category_name FROM b_ks_items_category WHERE category_id = ?", String.class, categoryId))
                .containsExactly("美妆");
    }
}
