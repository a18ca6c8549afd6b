/*
 * Runs the amateur relation CRUD endpoints through MockMvc and reads rows back with JDBC. It
 * covers tenant stamping on add, list filtering with exact and '*' wildcard matches plus column
 * sorting, edit, single and batch delete, and the MyBatis cache that the list leaves in Redis. A
 * random mark per test instance tags every head id, so filters and counts only see rows made by
 * the current test.
 */
package com.selbelor.modules.amateur;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

class PurchaseAmateurRelationControllerTest extends WebTestBase {
    private static final String PATH = "/amateur/purchaseAmateurRelation";

    @Autowired
    private StringRedisTemplate redis;

    /**
     * Eight random characters, prefixed or suffixed in the list test to build matching and
     * non-matching head ids.
     */
    private final String mark = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Posts a relation and returns the new row's id taken from the result.
     */
    private String add(String headId, String elsAccount) throws Exception {
        return result(postJson(PATH + "/add", Map.of("amateurHeadId", headId, "sysnElsAccount", elsAccount))).path("id").asText();
    }

    @Test
    void addStoresTheRowUnderTheTokensTenant() throws Exception {
        JsonNode added = result(postJson(PATH + "/add", Map.of("amateurHeadId", mark, "sysnElsAccount", "500001")));
        assertThat(added.path("id").asText()).isNotEmpty();
        // Neither column is in the request body, so els_account 307000 and create_by 1001 must
        // come from the logged-in user that the base class sends.
        assertThat(jdbcTemplate.queryForMap("SELECT els_account, create_by FROM mcn_purchase_amateur_relation WHERE id = ?", added.path("id").asText()))
                .containsEntry("els_account", "307000").containsEntry("create_by", "1001");
    }

    @Test
    void listFiltersByFieldsLikePatternsAndSortsByColumn() throws Exception {
        // The sync accounts "2" and "1" are swapped against the head-id order so that sorting by
        // the column, not by insertion, decides which row comes first.
        add(mark + "-a", "2");
        add(mark + "-b", "1");
        // The mark sits at the end of this id, so only the pattern with a leading '*' can match
        // it.
        add("x" + mark, "3");
        get(PATH + "/list", "amateurHeadId", mark + "-a").andExpect(jsonPath("$.result.total").value(1));
        get(PATH + "/list", "amateurHeadId", mark + "*", "column", "sysnElsAccount", "order", "asc")
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.records[0].amateurHeadId").value(mark + "-b"));
        get(PATH + "/list", "amateurHeadId", "*" + mark + "*").andExpect(jsonPath("$.result.total").value(3));
        // After a list query, the relation mapper's MyBatis cache has keys in Redis under this
        // pattern.
        assertThat(redis.keys("mybatis:cache:*PurchaseAmateurRelationMapper")).isNotEmpty();
    }

    @Test
    void editChangesTheRowAndRefusesAnUnknownOne() throws Exception {
        // Edit sends only id and sysnElsAccount; queryById then shows the head id is left as it
        // was.
        String id = add(mark, "500001");
        postJson(PATH + "/edit", Map.of("id", id, "sysnElsAccount", "500009")).andExpect(jsonPath("$.success").value(true));
        get(PATH + "/queryById", "id", id).andExpect(jsonPath("$.result.sysnElsAccount").value("500009"))
                .andExpect(jsonPath("$.result.amateurHeadId").value(mark));
        // An id that was never added yields success false instead of a silent no-op.
        postJson(PATH + "/edit", Map.of("id", "no-such-" + mark, "sysnElsAccount", "1")).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void deleteAndDeleteBatchRemoveRows() throws Exception {
        String first = add(mark, "1");
        String second = add(mark, "2");
        String third = add(mark, "3");
        get(PATH + "/delete", "id", first).andExpect(jsonPath("$.message").value("删除成功！"));
        get(PATH + "/deleteBatch", "ids", second + "," + third).andExpect(jsonPath("$.success").value(true));
        // Both paths removed their rows, so no row with this head id remains.
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_purchase_amateur_relation WHERE amateur_head_id = ?", Integer.class, mark)).isZero();
        get(PATH + "/queryById", "id", first).andExpect(jsonPath("$.result").isEmpty());
    }
}
