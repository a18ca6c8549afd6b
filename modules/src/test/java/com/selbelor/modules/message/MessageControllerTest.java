/*
 * Posts JSON message batches to the token-free receive endpoint and checks with JDBC which order
 * head and item rows appear for one fixed order id. Each post must answer code 0. Only the
 * messages tagged 100 and 101 are expected to leave rows, and together they leave exactly one head
 * and one item.
 */
package com.selbelor.modules.message;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selbelor.WebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class MessageControllerTest extends WebTestBase {
    private static final String ORDER = "6919873301254621001";

    /**
     * Sends the JSON array as one request body and fails the test unless the response code field
     * is 0, so a rejected batch stops the test before any row is counted.
     */
    private void receive(String messages) throws Exception {
        mockMvc.perform(post("/welteTia/message/noToken/receive").contentType(MediaType.APPLICATION_JSON).content(messages))
                .andExpect(jsonPath("$.code").value(0));
    }

    private int count(String table, String column) {
        // Table and column are pasted into the SQL text, while ORDER is bound as the single
        // parameter.
        return jdbcTemplate.queryForObject("SELECT count(*) FROM " + table + " WHERE " + column + " = ?", Integer.class, ORDER);
    }

    @Test
    void anOrderMessagePullsTheOrderOnceAndOtherTagsAreSkipped() throws Exception {
        // Clearing the head and item rows first makes the zero and one counts below independent of
        // earlier runs.
        jdbcTemplate.update("DELETE FROM mcn_company_store_order_head WHERE order_id = ?", ORDER);
        jdbcTemplate.update("DELETE FROM mcn_company_store_order_item WHERE parent_order_id = ?", ORDER);
        // data is a JSON string that itself holds JSON, so its inner quotes are escaped twice in
        // Java.
        String data = "\"{\\\"shop_order_id\\\":\\\"" + ORDER + "\\\"}\"";
        receive("[{\"tag\":999,\"msg_id\":\"m1\",\"data\":" + data + "},{\"tag\":200,\"msg_id\":\"m2\",\"data\":" + data + "}]");
        assertThat(count("mcn_company_store_order_head", "order_id")).isZero();

        // Two messages for the same order, tagged 100 and then 101, must still leave a single head
        // and a single item.
        receive("[{\"tag\":100,\"msg_id\":\"m3\",\"data\":" + data + "}]");
        receive("[{\"tag\":101,\"msg_id\":\"m4\",\"data\":" + data + "}]");
        assertThat(count("mcn_company_store_order_head", "order_id")).isEqualTo(1);
        assertThat(count("mcn_company_store_order_item", "parent_order_id")).isEqualTo(1);
        assertThat(jdbcTemplate.queryForMap("SELECT * FROM mcn_company_store_order_head WHERE order_id = ?", ORDER))
                .containsEntry("sync", "1").containsEntry("shop_id", "4463798").containsEntry("els_account", "307000");
    }
}
