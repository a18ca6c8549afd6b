/*
 * Runs request classes end to end against a local server on port 19101. Each test builds a
 * request, fills its lazily created param, posts it through run with one shared config and token,
 * and checks the typed reply. The activity tests chain calls: they create a coupon activity, act
 * on it, then find it again in the listing by id. The token test feeds the refresh token from one
 * reply into the next call.
 */
package com.weltetia.open;

import com.selbelor.stubs.OpenPlatformStandIn;
import com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.InstantShoppingMarketingAddActivityMainProductRequest;
import com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.InstantShoppingMarketingAddActivityMainProductResponse;
import com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.param.CreateDetailsItem;
import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.InstantShoppingMarketingAddActivityProductsRequest;
import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.InstantShoppingMarketingAddActivityProductsResponse;
import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data.ActivityDetail;
import com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.InstantShoppingMarketingCreateLiveMainProductCouponRequest;
import com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.InstantShoppingMarketingCreateLiveMainProductCouponResponse;
import com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.param.Activity;
import com.weltetia.open.api.order_orderDetail.OrderOrderDetailRequest;
import com.weltetia.open.api.order_orderDetail.OrderOrderDetailResponse;
import com.weltetia.open.api.order_orderDetail.data.ShopOrderDetail;
import com.weltetia.open.api.product_liubin_test_doc_002.ProductLiubinTestDoc002Request;
import com.weltetia.open.api.product_liubin_test_doc_002.ProductLiubinTestDoc002Response;
import com.weltetia.open.api.product_testShopNetLastMiss.ProductTestShopNetLastMissRequest;
import com.weltetia.open.api.product_testShopNetLastMiss.ProductTestShopNetLastMissResponse;
import com.weltetia.open.api.superm_pop_invalidActivity.SupermPopInvalidActivityRequest;
import com.weltetia.open.api.superm_pop_listActivity.SupermPopListActivityRequest;
import com.weltetia.open.api.superm_pop_listActivity.SupermPopListActivityResponse;
import com.weltetia.open.api.superm_pop_listActivity.data.ActivitiesItem;
import com.weltetia.open.api.token.AccessTokenRequest;
import com.weltetia.open.api.token.AccessTokenResponse;
import com.weltetia.open.core.AccessToken;
import com.weltetia.open.core.WeltetiaOpConfig;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Each request class executed against the open-platform stand-in, its reply read back typed. */
class OpenPlatformRequestTest {

    /**
     * Sent as access_token on every call made through run; the token calls bypass run and send
     * none.
     */
    private static final AccessToken TOKEN = AccessToken.wrap("<WELTETIA_ACCESS_TOKEN>", "<WELTETIA_REFRESH_TOKEN>");
    /**
     * Static final but mutable: start fills it before any test runs, and every request made
     * through run uses it.
     */
    private static final WeltetiaOpConfig CONFIG = new WeltetiaOpConfig();
    private static OpenPlatformStandIn standIn;

    @BeforeAll
    static void start() throws Exception {
        // The port must match the server address set below, or every call fails with
        // UncheckedIOException.
        standIn = new OpenPlatformStandIn(19101, "weltetia-stub-orders.json");
        standIn.start();
        CONFIG.setAppKey("7151234567890");
        // execute appends paths such as /token/create directly, so a trailing slash here would
        // double it.
        CONFIG.setServerAddress("http://127.0.0.1:19101");
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    /**
     * R is inferred from the assignment target. execute returns the reply read as getResponseClass
     * unchecked, so a mismatched target type fails with ClassCastException at the caller's
     * assignment.
     */
    private static <R extends WeltetiaOpResponse<?>> R run(WeltetiaOpRequest<?> request) {
        // execute reads the server address and app key from the config, so every request needs it
        // set first.
        request.setConfig(CONFIG);
        return request.execute(TOKEN);
    }

    @Test
    void orderDetail() {
        OrderOrderDetailRequest request = new OrderOrderDetailRequest();
        request.getParam().setShopOrderId("6919873301254621001");
        OrderOrderDetailResponse response = run(request);
        // getData is non-null only on a successful reply. The values expected below depend on what
        // the server returns for this order id.
        ShopOrderDetail detail = response.getData().getShopOrderDetail();
        assertEquals(4463798L, detail.getShopId());
        assertEquals(1800L, detail.getOrderExpireTime());
        assertEquals(2L, detail.getSkuOrderList().get(0).getItemNum());
        assertEquals("6919873301254621001", detail.getSkuOrderList().get(0).getParentOrderId());
    }

    @Test
    void unknownOrderGetsErrorReply() {
        OrderOrderDetailRequest request = new OrderOrderDetailRequest();
        // An id the server does not know, so the reply is an error rather than an exception.
        request.getParam().setShopOrderId("404");
        OrderOrderDetailResponse response = run(request);
        // execute returns error replies as responses, so the failure shows in isSuccess, the
        // sub_code and a null data part.
        assertFalse(response.isSuccess());
        assertEquals("isv.order-not-exist", response.getSubCode());
        assertNull(response.getData());
    }

    @Test
    void tokenFromCodeThenRefreshed() {
        // create and refresh set the config themselves and send no access token.
        AccessTokenResponse created = AccessTokenRequest.create(CONFIG, "stub-auth-code-4463798");
        assertEquals(4463798L, created.getData().getShopId());
        // Uses the refresh token from the first reply, so this call depends on create succeeding.
        AccessTokenResponse refreshed = AccessTokenRequest.refresh(CONFIG, created.getData().getRefreshToken());
        assertEquals(4463798L, refreshed.getData().getShopId());
    }

    /**
     * Creates a coupon activity titled after the request id and returns the new activity id, which
     * the other helpers and tests key on.
     */
    private static String createCoupon(String requestId) {
        InstantShoppingMarketingCreateLiveMainProductCouponRequest request = new InstantShoppingMarketingCreateLiveMainProductCouponRequest();
        Activity activity = new Activity();
        activity.setActivityTitle("coupon " + requestId);
        activity.setActivityType(30);
        activity.setActivitySubType(301);
        request.getParam().setActivity(activity);
        // Each caller passes a fresh UUID, so no two calls in a run share a request id.
        request.getParam().setRequestId(requestId);
        InstantShoppingMarketingCreateLiveMainProductCouponResponse response = run(request);
        return response.getData().getActivityId();
    }

    /**
     * Finds an activity by id among page 1 of size 100. An activity beyond the first hundred is
     * missed, and orElseThrow then fails with NoSuchElementException.
     */
    private static ActivitiesItem listed(String activityId) {
        SupermPopListActivityRequest request = new SupermPopListActivityRequest();
        // These setters take Long, so int literals would not compile here.
        request.getParam().setPage(1L);
        request.getParam().setSize(100L);
        SupermPopListActivityResponse response = run(request);
        return response.getData().getActivities().stream()
                .filter(a -> a.getSdActivityId().equals(activityId)).findFirst().orElseThrow();
    }

    /**
     * Adds one main product to the activity and returns the reply without checks, leaving each
     * test to assert what it needs.
     */
    private static InstantShoppingMarketingAddActivityMainProductResponse addMainProduct(String activityId, String productId) {
        InstantShoppingMarketingAddActivityMainProductRequest request = new InstantShoppingMarketingAddActivityMainProductRequest();
        CreateDetailsItem item = new CreateDetailsItem();
        item.setMainProductId(productId);
        request.getParam().setActivityId(activityId);
        request.getParam().setCreateDetails(List.of(item));
        return run(request);
    }

    @Test
    void createdActivityIsListed() {
        String activityId = createCoupon(UUID.randomUUID().toString());
        ActivitiesItem item = listed(activityId);
        // A new activity is expected to list with status 50; the invalidation test expects 70
        // afterwards.
        assertEquals(50, item.getActivityStatus());
        // The title was set to "coupon " plus the request id, so only the prefix is fixed.
        assertTrue(item.getTitle().startsWith("coupon "));
    }

    @Test
    void invalidatedActivityShowsSo() {
        String activityId = createCoupon(UUID.randomUUID().toString());
        SupermPopInvalidActivityRequest request = new SupermPopInvalidActivityRequest();
        request.getParam().setSdActivityId(activityId);
        // Invalidation reports only success; its effect is checked through the listing.
        assertTrue(run(request).isSuccess());
        assertEquals(70, listed(activityId).getActivityStatus());
    }

    @Test
    void addMainProduct() {
        String activityId = createCoupon(UUID.randomUUID().toString());
        // The add reply and the listing both name p1, which shows the product reached the
        // activity.
        assertEquals("p1", addMainProduct(activityId, "p1").getData().getSuccessDetailList().get(0).getMainProductId());
        assertEquals("p1", listed(activityId).getMainProducts().get(0).getProductId());
    }

    @Test
    void addProducts() {
        String activityId = createCoupon(UUID.randomUUID().toString());
        // Adds p1 first, matching the mainProductId that the SKU entry below names.
        addMainProduct(activityId, "p1");
        InstantShoppingMarketingAddActivityProductsRequest request = new InstantShoppingMarketingAddActivityProductsRequest();
        // Fully qualified because a class with the same simple name is imported from the
        // main-product package.
        com.weltetia.open.api.instantShopping_marketing_addActivityProducts.param.CreateDetailsItem known =
                new com.weltetia.open.api.instantShopping_marketing_addActivityProducts.param.CreateDetailsItem();
        known.setMainProductId("p1");
        known.setMainSkuId("s1");
        known.setSubSkuId("s2");
        ActivityDetail detail = new ActivityDetail();
        // The price is sent as a Long, and the reply is expected to echo 990 in its success list.
        detail.setActivityPrice(990L);
        known.setActivityDetail(detail);
        request.getParam().setActivityId(activityId);
        request.getParam().setCreateDetails(List.of(known));
        InstantShoppingMarketingAddActivityProductsResponse response = run(request);
        assertEquals(990L, response.getData().getSuccessDetailList().get(0).getActivityDetail().getActivityPrice());
        // Walks activity, main product, SKU and sub-SKU: s2 must come back as the first sub-SKU of
        // the first SKU.
        assertEquals("s2", listed(activityId).getMainProducts().get(0).getSkus().get(0).getSubSkus().get(0).getSkuId());
    }

    @Test
    void liubinTestDocEchoesItsCodes() {
        // Sends two fields and expects the reply data to carry the same values back.
        ProductLiubinTestDoc002Request request = new ProductLiubinTestDoc002Request();
        request.getParam().setErrCode1(11L);
        request.getParam().setErrMsg2("second");
        ProductLiubinTestDoc002Response response = run(request);
        assertEquals(11L, response.getData().getErrCode1());
        assertEquals("second", response.getData().getErrMsg2());
    }

    @Test
    void testShopNetLastMissPagesUsers() {
        ProductTestShopNetLastMissRequest request = new ProductTestShopNetLastMissRequest();
        // These setters take Integer, so int literals work: page 2 of size 1 is the second user,
        // counting from 1.
        request.getParam().setPage(2);
        request.getParam().setSize(1);
        ProductTestShopNetLastMissResponse response = run(request);
        // Total counts every user, not only the one on this page.
        assertEquals(2, response.getData().getTotal());
        assertEquals("service", response.getData().getUserList().get(0).getUserName());
    }
}
