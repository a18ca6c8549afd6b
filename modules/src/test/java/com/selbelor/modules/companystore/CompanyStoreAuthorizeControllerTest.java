/*
 * Runs the store authorization flows for two shop platforms end to end through MockMvc, with an
 * injected kuaishou bean that issues authorization codes and encrypts pushed events. A shop is
 * first started, which records a pending authorization for the logged-in user, then its code
 * callback stores tokens and the shop row; pushed events later change that shop, its items and its
 * orders. Every callback, good code or bad, ends in a redirect to the store management page.
 */
package com.selbelor.modules.companystore;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import com.selbelor.WebTestBase;
import com.selbelor.stubs.KuaishouPlatformStandIn;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class CompanyStoreAuthorizeControllerTest extends WebTestBase {
    /**
     * The '*' in the host part is a path-pattern wildcard, so any host matches as long as the path
     * is the store list page.
     */
    private static final String STORE_PAGE = "http://*/mcn/brandPromotionSynergy/enterpriseStore/StoreManagement/indexList";

    @Autowired
    private KuaishouPlatformStandIn kuaishou;

    private Map<String, Object> authorize(String shopId) {
        return jdbcTemplate.queryForMap("SELECT * FROM mcn_company_store_authorize WHERE shop_id = ?", shopId);
    }

    private Map<String, Object> shop(String shopId) {
        return jdbcTemplate.queryForMap("SELECT * FROM mcn_company_store_head WHERE shop_id = ?", shopId);
    }

    /**
     * Deletes earlier rows for the shop so each test starts its flow afresh, then starts
     * authorization, which answers with a redirect.
     */
    private void start(String shopId) throws Exception {
        jdbcTemplate.update("DELETE FROM mcn_company_store_authorize WHERE shop_id = ?", shopId);
        jdbcTemplate.update("DELETE FROM mcn_company_store_head WHERE shop_id = ?", shopId);
        get("/companyStoreAuthorize/authorize/start", "shopId", shopId).andExpect(redirectedUrl("https://www.baidu.com"));
    }

    private String ksShop() throws Exception {
        // A random id per call keeps rows of different tests and runs apart.
        String shopId = "ks-" + UUID.randomUUID();
        start(shopId);
        // The code comes from the kuaishou bean for this shop id and the name given.
        mockMvc.perform(MockMvcRequestBuilders.get("/companyStoreAuthorize/noToken/ks/authorize/callBack").param("code", kuaishou.authorize(shopId, "KS Shop")))
                .andExpect(redirectedUrlPattern(STORE_PAGE));
        return shopId;
    }

    private void push(String event) throws Exception {
        // Events are sent encrypted as plain text; an accepted one answers result 1.
        mockMvc.perform(post("/companyStoreAuthorize/noToken/ks/msg").contentType(MediaType.TEXT_PLAIN).content(kuaishou.encryptEvent(event)))
                .andExpect(jsonPath("$.result").value(1));
    }

    @Test
    void douyinAuthorizationStoresTokensAndTheAuthorizedShop() throws Exception {
        start("4463798");
        // Starting stores the user's account and sub account with platform "1" before any token
        // exists.
        assertThat(authorize("4463798")).containsEntry("sub_account", "1001").containsEntry("els_account", "307000").containsEntry("platform", "1");
        mockMvc.perform(MockMvcRequestBuilders.get("/companyStoreAuthorize/noToken/authorize/callBack").param("code", "stub-auth-code-4463798"))
                .andExpect(redirectedUrlPattern(STORE_PAGE));
        // A good code fills the tokens and their validity and sets the period to 4.
        assertThat(authorize("4463798")).containsEntry("auth_period", 4).extractingByKeys("access_token", "refresh_token", "validity_period", "last_refresh_time").doesNotContainNull();
        // The shop row's expiry is copied from the authorization's validity period.
        assertThat(shop("4463798")).containsEntry("shop_name", "Selbelor Flagship Store").containsEntry("auth_state", "1")
                .containsEntry("expire_time", authorize("4463798").get("validity_period"));

        // The service callback for this shop raises the period from 4 to 8.
        mockMvc.perform(post("/companyStoreAuthorize/noToken/service/callBack").contentType(MediaType.APPLICATION_JSON).content("{\"shop_id\":4463798}"))
                .andExpect(jsonPath("$.code").value(0));
        assertThat(authorize("4463798")).containsEntry("auth_period", 8);
    }

    @Test
    void aBadCodeStoresNothingAndStillRedirects() throws Exception {
        start("4463798");
        // An unknown code still redirects to the store page.
        mockMvc.perform(MockMvcRequestBuilders.get("/companyStoreAuthorize/noToken/authorize/callBack").param("code", "no-such-code")).andExpect(redirectedUrlPattern(STORE_PAGE));
        // The pending row stays, with no token.
        assertThat(authorize("4463798")).containsEntry("access_token", null);
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_company_store_head WHERE shop_id = '4463798'", Integer.class)).isZero();
    }

    @Test
    void kuaishouAuthorizationStoresTheShop() throws Exception {
        String shopId = ksShop();
        // Platform "2" marks the shop as authorized through this flow.
        assertThat(shop(shopId)).containsEntry("platform", "2").containsEntry("auth_state", "1").containsEntry("els_account", "307000");
        assertThat(authorize(shopId).get("access_token")).isNotNull();
    }

    @Test
    void kuaishouEventsChangeTheShopItsItemsAndItsOrders() throws Exception {
        String shopId = ksShop();
        // A cancel event flagged as a test leaves the shop authorized.
        push("{\"test\":true,\"event\":\"kwaishop_service_market_authCancel\",\"sellerId\":\"" + shopId + "\"}");
        assertThat(shop(shopId)).containsEntry("auth_state", "1");

        // One nanoTime value serves as both the item id and the order id of this test.
        long itemId = System.nanoTime();
        push("{\"event\":\"kwaishop_item_addItem\",\"sellerId\":\"" + shopId + "\",\"info\":{\"itemId\":" + itemId + ",\"title\":\"Lipstick\",\"price\":9900}}");
        // A price change updates the stored price from 9900 to 8800.
        push("{\"event\":\"kwaishop_item_priceChange\",\"sellerId\":\"" + shopId + "\",\"info\":{\"itemId\":" + itemId + ",\"price\":8800}}");
        // The item row is tied to the shop and to the tenant that authorized it.
        assertThat(jdbcTemplate.queryForMap("SELECT * FROM b_ks_items WHERE item_id = ?", itemId))
                .containsEntry("title", "Lipstick").containsEntry("price", 8800L).containsEntry("shop_id", shopId).containsEntry("els_account", "307000");

        push("{\"event\":\"kwaishop_order_addOrder\",\"sellerId\":\"" + shopId + "\",\"info\":{\"oid\":" + itemId + ",\"status\":10,\"totalFee\":8800}}");
        // The status change moves the order from 10 to 30 and keeps its total fee.
        push("{\"event\":\"kwaishop_order_statusChange\",\"sellerId\":\"" + shopId + "\",\"info\":{\"oid\":" + itemId + ",\"status\":30}}");
        assertThat(jdbcTemplate.queryForMap("SELECT * FROM b_ks_order_base_info WHERE oid = ?", itemId))
                .containsEntry("status", 30).containsEntry("total_fee", 8800L).containsEntry("shop_id", shopId);

        // A real cancel event, without the test flag, sets the shop's auth state to "3".
        push("{\"event\":\"kwaishop_service_market_authCancel\",\"sellerId\":\"" + shopId + "\"}");
        assertThat(shop(shopId)).containsEntry("auth_state", "3");
    }

    @Test
    void anEventThatCannotBeDecryptedIsRefused() throws Exception {
        // A body the decryption cannot read is refused with success false.
        mockMvc.perform(post("/companyStoreAuthorize/noToken/ks/msg").contentType(MediaType.TEXT_PLAIN).content("bm90IGVuY3J5cHRlZCBhdCBhbGwh"))
                .andExpect(jsonPath("$.success").value(false));
    }
}
