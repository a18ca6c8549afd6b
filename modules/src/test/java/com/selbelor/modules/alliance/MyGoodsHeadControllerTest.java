/*
 * Drives the goods endpoints under /alliance/myGoodsHead through MockMvc and checks results both
 * in the JSON answers and directly in the tables through JdbcTemplate. JUnit makes a fresh
 * instance per test method, so each test has its own random goodsId. Every goods a test adds
 * carries that goodsId, and the list and tab queries filter on it, which keeps counts free of
 * other rows. The statuses seen here are 0 for new, 1 after submit and 2 after soldOut.
 */
package com.selbelor.modules.alliance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class MyGoodsHeadControllerTest extends WebTestBase {

    private final String goodsId = UUID.randomUUID().toString();

    /**
     * Adds a goods with the test's goodsId, two image names and one spreader line per name, and
     * returns the answer's result, whose id the tests use.
     */
    private JsonNode add(String needConfirm, Object... spreaderNames) throws Exception {
        List<Map<String, String>> lines = new ArrayList<>();
        for (Object name : spreaderNames) {
            lines.add(Map.of("spreaderName", String.valueOf(name)));
        }
        return result(postJson("/alliance/myGoodsHead/add", Map.of("goodsId", goodsId, "goodsName", "goods", "needConfirm", needConfirm,
                "myGoodsImg", Map.of("goodsMainImg", "a.png,b.png"), "myGoodsSpreaderItemList", lines)));
    }

    private boolean ok(String path, String... params) throws Exception {
        return success(get(path, params));
    }

    /**
     * Reads the answer's success flag, which is how refused actions show up in these tests.
     */
    private boolean success(ResultActions actions) throws Exception {
        return objectMapper.readTree(actions.andReturn().getResponse().getContentAsString()).path("success").asBoolean();
    }

    /**
     * Reads one column of the spreader line with this head and name. column is spliced into the
     * SQL, so it must be a column name given by the test.
     */
    private String line(String headId, String spreaderName, String column) {
        return jdbcTemplate.queryForObject("select " + column + " from mcn_my_goods_spreader_item where head_id = ? and spreader_name = ?", String.class, headId, spreaderName);
    }

    private String status(String id) {
        return jdbcTemplate.queryForObject("select goods_status from mcn_my_goods_head where id = ?", String.class, id);
    }

    @Test
    void addSavesLinesAndImageAndQueryByIdNamesTheLabels() throws Exception {
        String label = UUID.randomUUID().toString().substring(0, 8);
        // The label row is inserted directly under tenant 307000, the tenant of the signed-in
        // token, and its 8-character id is what the edit sends as labelId.
        jdbcTemplate.update("insert into mcn_goods_labelitem (id, els_account, label, is_deleted) values (?, '307000', ?, 0)", label, "label-" + label);
        String id = add("1", "spreader").path("id").asText();
        postJson("/alliance/myGoodsHead/edit", Map.of("id", id, "goodsName", "renamed", "labelId", label,
                "myGoodsSpreaderItemList", List.of(Map.of("spreaderName", "other"))));

        JsonNode goods = result(get("/alliance/myGoodsHead/queryById", "id", id));
        assertEquals("renamed", goods.path("goodsName").asText());
        assertEquals("0", goods.path("goodsStatus").asText());
        assertEquals("label-" + label, goods.path("label").asText());
        // The edit sent no myGoodsImg, yet the images from add remain. The spreader list was
        // replaced rather than appended, and its one line starts at status 0.
        assertEquals("a.png,b.png", goods.path("myGoodsImg").path("goodsMainImg").asText());
        assertEquals("other", goods.path("myGoodsSpreaderItemList").get(0).path("spreaderName").asText());
        assertEquals("0", goods.path("myGoodsSpreaderItemList").get(0).path("status").asText());
        assertEquals(1, goods.path("myGoodsSpreaderItemList").size());
    }

    @Test
    void eachActionRequiresAndSetsItsState() throws Exception {
        // needConfirm 0 and no spreader lines; a new goods is in status 0, where soldOut is
        // refused.
        String id = add("0").path("id").asText();
        assertFalse(ok("/alliance/myGoodsHead/soldOut", "id", id));
        postJson("/alliance/myGoodsHead/submit", Map.of("id", id, "goodsName", "on shelf"));
        assertEquals("1", status(id));
        // In status 1 edit and delete are refused, while putEdit is accepted and keeps the status.
        assertFalse(success(postJson("/alliance/myGoodsHead/edit", Map.of("id", id, "goodsName", "x"))));
        postJson("/alliance/myGoodsHead/putEdit", Map.of("id", id, "goodsPrice", "9.90"));
        assertEquals("1", status(id));
        assertFalse(ok("/alliance/myGoodsHead/delete", "id", id));
        assertTrue(ok("/alliance/myGoodsHead/soldOut", "id", id));
        assertEquals("2", status(id));

        // A copy gets a new id, status 0 and the source's images, even when the source is sold
        // out.
        JsonNode copy = result(postJson("/alliance/myGoodsHead/copy", Map.of("id", id)));
        assertNotEquals(id, copy.path("id").asText());
        assertEquals("0", status(copy.path("id").asText()));
        assertEquals("a.png,b.png", result(get("/alliance/myGoodsHead/queryById", "id", copy.path("id").asText())).path("myGoodsImg").path("goodsMainImg").asText());

        // Delete succeeds only now, in status 2; afterwards queryById returns no id.
        assertTrue(ok("/alliance/myGoodsHead/delete", "id", id));
        assertTrue(result(get("/alliance/myGoodsHead/queryById", "id", id)).path("id").isNull());
    }

    @Test
    void listPutsPinsAndHigherSortNumbersFirstAndTabsCountByStatus() throws Exception {
        // first is submitted so the two goods fall in different status tabs, and then it is
        // pinned.
        String first = add("0").path("id").asText();
        String second = add("0").path("id").asText();
        postJson("/alliance/myGoodsHead/submit", Map.of("id", first));
        get("/alliance/myGoodsHead/topOrCancel", "id", first, "flag", "true");
        JsonNode rows = result(get("/alliance/myGoodsHead/list", "goodsId", goodsId)).path("records");
        assertEquals(first, rows.get(0).path("id").asText());
        assertEquals(1, rows.get(0).path("topFlag").asInt());

        get("/alliance/myGoodsHead/topOrCancel", "id", first, "flag", "false");
        // With the pin removed, sortNum 5 on first keeps it on top. Setting 6 on second then moves
        // second above it, so higher numbers come first.
        postJson("/alliance/myGoodsHead/updateSortNum", Map.of("id", first, "sortNum", 5));
        assertEquals(first, result(get("/alliance/myGoodsHead/list", "goodsId", goodsId)).path("records").get(0).path("id").asText());
        postJson("/alliance/myGoodsHead/updateSortNum", Map.of("id", second, "sortNum", 6));
        rows = result(get("/alliance/myGoodsHead/list", "goodsId", goodsId)).path("records");
        assertEquals(second, rows.get(0).path("id").asText());
        assertEquals(0, rows.get(1).path("topFlag").asInt());

        // Tab 0 counts both goods. Tab 1, value 0, counts the unsubmitted second, and tab 2 counts
        // one, the submitted first.
        JsonNode tabs = result(get("/alliance/myGoodsHead/tabs", "goodsId", goodsId));
        assertEquals(2, tabs.get(0).path("total").asInt());
        assertEquals("0", tabs.get(1).path("value").asText());
        assertEquals(1, tabs.get(1).path("total").asInt());
        assertEquals(1, tabs.get(2).path("total").asInt());
    }

    @Test
    void confirmOrRefundDecidesAWaitingLineOnce() throws Exception {
        // needConfirm 1 with lines a and b. Refusing a (flag false) sets it to 1, confirming b
        // sets it to 2, and a second decision on a is refused.
        String id = add("1", "a", "b").path("id").asText();
        assertTrue(ok("/alliance/myGoodsHead/confirmOrRefund", "id", line(id, "a", "id"), "flag", "false"));
        assertTrue(ok("/alliance/myGoodsHead/confirmOrRefund", "id", line(id, "b", "id"), "flag", "true"));
        assertFalse(ok("/alliance/myGoodsHead/confirmOrRefund", "id", line(id, "a", "id"), "flag", "true"));
        assertEquals("1", line(id, "a", "status"));
        assertEquals("2", line(id, "b", "status"));
    }

    @Test
    void updateContactsAndTopmanList() throws Exception {
        String id = add("0").path("id").asText();
        postJson("/alliance/myGoodsHead/updateContacts", Map.of("id", id, "contacts", "Li", "contactsPhone", "123"));
        assertEquals("123", result(get("/alliance/myGoodsHead/queryById", "id", id)).path("contactsPhone").asText());

        // The talent row is inserted by hand under this goods, and topmanList by headId must
        // return exactly that row.
        jdbcTemplate.update("insert into mcn_my_goods_topman_item (id, els_account, head_id, open_id, topman_name, is_deleted) values (?, '307000', ?, 'o1', 'Wang', 0)", UUID.randomUUID().toString(), id);
        JsonNode rows = result(get("/alliance/myGoodsHead/topmanList", "headId", id)).path("records");
        assertEquals(1, rows.size());
        assertEquals("Wang", rows.get(0).path("topmanName").asText());
    }
}
