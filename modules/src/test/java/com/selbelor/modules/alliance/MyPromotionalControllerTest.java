/*
 * Drives the promotion endpoints, admin and h5, against one goods and one promotion that each test
 * builds afresh in promotion(). The promotion row is inserted with SQL, and talents are then
 * attached through addTopman, which moves it out of status 0. The h5 calls identify a talent by
 * tenant and openId. The tests check that each talent sees only his own promotions, pinned ones
 * first and then newest first.
 */
package com.selbelor.modules.alliance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class MyPromotionalControllerTest extends WebTestBase {

    private final String goodsId = UUID.randomUUID().toString();
    private String id;
    private String goods;
    /**
     * Seconds added to each inserted promotion's create time: 0 for the setup promotion and 1 for
     * the next, so later promotions sort as newer.
     */
    private int created;

    @BeforeEach
    void promotion() throws Exception {
        // The goods carries main image m.png and images a.png,b.png, which h5 answers return as
        // arrays.
        goods = result(postJson("/alliance/myGoodsHead/add", Map.of("goodsId", goodsId, "myGoodsImg", Map.of("goodsMainImg", "m.png", "goodsImg", "a.png,b.png")))).path("id").asText();
        id = insertPromotion();
        // Three entries but only two openIds; the repeated o1 shows that a talent is stored only
        // once.
        postJson("/alliance/myPromotional/addTopman", Map.of("headId", id,
                "topmanList", List.of(Map.of("openId", "o1", "topmanName", "A"), Map.of("openId", "o1"), Map.of("openId", "o2", "topmanName", "B"))));
    }

    private String insertPromotion() {
        String promotion = UUID.randomUUID().toString();
        // relation_id points at the goods row, the commission is the text 12.5%, and the status
        // starts at 0.
        jdbcTemplate.update("insert into mcn_my_promotional_head (id, els_account, relation_id, goods_id, goods_price, commission_rate, promotional_status, create_time, is_deleted)"
                + " values (?, '307000', ?, ?, '99.99', '12.5%', '0', now() + interval ? second, 0)", promotion, goods, goodsId, created++);
        return promotion;
    }

    private JsonNode h5List(String openId) throws Exception {
        return result(get("/alliance/myPromotional/h5/list", "elsAccount", "307000", "openId", openId, "goodsId", goodsId)).path("records");
    }

    /**
     * The message is read as UTF-8 so that the Chinese text compares exactly.
     */
    private String message(ResultActions actions) throws Exception {
        return objectMapper.readTree(actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).path("message").asText();
    }

    @Test
    void addedTalentsAreListedOnceAndDeletingThemAllLetsThePromotionWait() throws Exception {
        JsonNode promotion = result(get("/alliance/myPromotional/queryById", "id", id));
        assertEquals("1", promotion.path("promotionalStatus").asText());
        JsonNode talents = promotion.path("myPromotionalTopmanList");
        assertEquals(2, talents.size());

        JsonNode tabs = result(get("/alliance/myPromotional/tabs", "goodsId", goodsId));
        assertEquals(1, tabs.get(0).path("total").asInt());
        assertEquals(1, tabs.get(2).path("total").asInt());

        get("/alliance/myPromotional/deleteTopman", "ids", talents.get(0).path("id").asText() + "," + talents.get(1).path("id").asText());
        // Deleting every talent returns the promotion to 0 and empties o1's h5 list.
        assertEquals("0", result(get("/alliance/myPromotional/queryById", "id", id)).path("promotionalStatus").asText());
        assertEquals(0, h5List("o1").size());
    }

    @Test
    void h5ListGivesATalentHisPromotionsWithRoundedCommissionAndImages() throws Exception {
        JsonNode rows = h5List("o1");
        assertEquals(1, rows.size());
        // The stored text 12.5% comes back as the number 12.5.
        assertEquals(12.5, rows.get(0).path("preCommission").asDouble());
        assertEquals("a.png", rows.get(0).path("goodsImg").get(0).asText());
        assertEquals("m.png", rows.get(0).path("goodsMainImg").get(0).asText());
        // o3 was never added, so it sees nothing.
        assertEquals(0, h5List("o3").size());
        assertEquals(12.5, result(get("/alliance/myPromotional/h5/queryById", "id", id)).path("preCommission").asDouble());
    }

    @Test
    void editsWithoutTheImageIdKeepOneImageRecordThatH5ListAnswers() throws Exception {
        postJson("/alliance/myGoodsHead/edit", Map.of("id", goods, "myGoodsImg", Map.of("goodsMainImg", "a.png")));
        postJson("/alliance/myGoodsHead/edit", Map.of("id", goods, "myGoodsImg", Map.of("goodsMainImg", "b.png")));
        // Neither edit sends the image id, yet only one image row per goods is kept, and the h5
        // list shows the latest name.
        assertEquals(1, jdbcTemplate.queryForObject("select count(*) from mcn_my_goods_img where head_id = ?", Integer.class, goods));
        assertEquals("b.png", h5List("o1").get(0).path("goodsMainImg").get(0).asText());
    }

    @Test
    void pinsComeFirstAndUnpinningPutsThemBack() throws Exception {
        // other is inserted one second later and also given o1, so without pins it comes first.
        String other = insertPromotion();
        postJson("/alliance/myPromotional/addTopman", Map.of("headId", other, "topmanList", List.of(Map.of("openId", "o1"))));
        postJson("/alliance/myPromotional/h5/topOrCancel", Map.of("id", id, "elsAccount", "307000", "openId", "o1", "flag", true));
        assertEquals(id, h5List("o1").get(0).path("id").asText());
        postJson("/alliance/myPromotional/h5/topOrCancel", Map.of("id", id, "elsAccount", "307000", "openId", "o1", "flag", false));
        // Pinning brings id ahead of the newer other, and unpinning restores newest-first order;
        // the admin list below behaves the same.
        assertEquals(other, h5List("o1").get(0).path("id").asText());

        get("/alliance/myPromotional/topOrCancel", "id", id, "flag", "true");
        JsonNode rows = result(get("/alliance/myPromotional/list", "goodsId", goodsId)).path("records");
        assertEquals(id, rows.get(0).path("id").asText());
        assertEquals(1, rows.get(0).path("topFlag").asInt());
        get("/alliance/myPromotional/topOrCancel", "id", id, "flag", "false");
        assertEquals(other, result(get("/alliance/myPromotional/list", "goodsId", goodsId)).path("records").get(0).path("id").asText());
    }

    @Test
    void removedOrSoldOutPromotionsAreSoldOutOnH5() throws Exception {
        // The h5 delete removes the promotion for o1 only, so o2 still sees it.
        postJson("/alliance/myPromotional/h5/delete", Map.of("id", id, "elsAccount", "307000", "openId", "o1"));
        assertEquals(0, h5List("o1").size());
        assertEquals(1, h5List("o2").size());

        get("/alliance/myPromotional/delete", "id", id);
        // After the admin delete, the h5 detail answers with the sold-out message and the admin
        // list is empty.
        assertEquals("此商品已下架", message(get("/alliance/myPromotional/h5/queryById", "id", id)));
        assertEquals(0, result(get("/alliance/myPromotional/list", "goodsId", goodsId)).path("records").size());

        // A second promotion of the same goods shows as sold out on h5 once the goods is submitted
        // and then taken off sale.
        String other = insertPromotion();
        postJson("/alliance/myGoodsHead/submit", Map.of("id", goods));
        get("/alliance/myGoodsHead/soldOut", "id", goods);
        assertEquals("此商品已下架", message(get("/alliance/myPromotional/h5/queryById", "id", other)));
    }
}
