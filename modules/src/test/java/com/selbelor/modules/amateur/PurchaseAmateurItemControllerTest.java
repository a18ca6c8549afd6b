/*
 * Checks the freeze endpoint for amateur purchase lines, which flips a line's status between '1'
 * and '2' and reports failure for an id it cannot find.
 */
package com.selbelor.modules.amateur;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.selbelor.WebTestBase;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class PurchaseAmateurItemControllerTest extends WebTestBase {
    private static final String PATH = "/amateur/purchaseAmateurItem/freezenAmateurById";

    private String status(String id) {
        return jdbcTemplate.queryForObject("SELECT status FROM mcn_purchase_amateur_item WHERE id = ?", String.class, id);
    }

    @Test
    void freezeTogglesBetweenEffectiveAndFrozen() throws Exception {
        // A dashless random id keeps this row apart from rows left by other runs.
        String id = UUID.randomUUID().toString().replace("-", "");
        // The line starts in status '1'.
        jdbcTemplate.update("INSERT INTO mcn_purchase_amateur_item (id, els_account, head_id, amateur_els_account, status, is_deleted) VALUES (?, '307000', 'h', '500001', '1', 0)", id);
        get(PATH, "id", id).andExpect(jsonPath("$.success").value(true));
        // The first call freezes it: '1' becomes '2'.
        assertThat(status(id)).isEqualTo("2");
        get(PATH, "id", id).andExpect(jsonPath("$.success").value(true));
        // A second call on the same line flips it back to '1', so the endpoint toggles rather than
        // only freezing.
        assertThat(status(id)).isEqualTo("1");
    }

    @Test
    void freezeRefusesAnUnknownLine() throws Exception {
        get(PATH, "id", "no-such-line").andExpect(jsonPath("$.success").value(false));
    }
}
