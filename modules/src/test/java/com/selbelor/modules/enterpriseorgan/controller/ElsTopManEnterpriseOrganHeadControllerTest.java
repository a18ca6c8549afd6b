/*
 * Tests the enterprise organisation head endpoints: CRUD, the MCN and merchant-leader lists per
 * platform, confirm and refuse, status changes, lookup of the newest record, conversion to an
 * enterprise account and four Excel exports. Every test starts from empty head and item tables,
 * then inserts rows directly through the organ helper so that tenant, platform, organ type,
 * company and confirm status are set exactly. The list and export assertions depend on these
 * columns together: rows are kept only for tenant 307000, for companies the user may see, and for
 * the organ type that fits the list and platform. Confirm status is read back from the table after
 * each call.
 */
package com.selbelor.modules.enterpriseorgan.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.selbelor.WebTestBase;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ElsTopManEnterpriseOrganHeadControllerTest extends WebTestBase {
    private static final String HEAD = "/enterpriseorgan/head";

    /**
     * Clearing both tables before each test lets assertions count whole tables and lets
     * queryForMap expect a single row.
     */
    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM mcn_els_top_man_enterprise_organ_head");
        jdbcTemplate.update("DELETE FROM mcn_els_top_man_enterprise_organ_item");
    }

    /** A head row: id, tenant, platform, organ type, company, confirm status; the organ name is the id. */
    private void organ(String id, String elsAccount, String platform, String organType, String company, String confirmStatus) {
        // note_num is 7 and goods_num is 9 on every row, which the list and export tests read
        // back; organ_id becomes "o-" plus the id.
        jdbcTemplate.update("INSERT INTO mcn_els_top_man_enterprise_organ_head (id, els_account, platform, organ_type, organ_id, organ_name, company,"
                + " confirm_status, note_num, goods_num, create_time, is_deleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 7, 9, NOW(), 0)",
                id, elsAccount, platform, organType, "o-" + id, id, company, confirmStatus);
    }

    private String status(String id) {
        return jdbcTemplate.queryForObject("SELECT confirm_status FROM mcn_els_top_man_enterprise_organ_head WHERE id = ?", String.class, id);
    }

    /**
     * Collects the id of each row in a page's records, in the order the endpoint returned them.
     */
    private List<String> ids(JsonNode page) {
        List<String> ids = new ArrayList<>();
        page.path("records").forEach(row -> ids.add(row.path("id").asText()));
        return ids;
    }

    @Test
    void addQueryEditAndDelete() throws Exception {
        // The request sends no tenant, company or status; the server fills them in, giving a new
        // head confirmStatus "2".
        JsonNode added = result(postJson(HEAD + "/add", Map.of("platform", "1", "organType", "0", "organId", "o-1", "organName", "Star MCN")));
        String id = added.path("id").asText();
        assertEquals("2", added.path("confirmStatus").asText());
        JsonNode stored = result(get(HEAD + "/queryById", "id", id));
        assertEquals("307000", stored.path("elsAccount").asText());
        assertEquals("C001", stored.path("company").asText());

        postJson(HEAD + "/edit", Map.of("id", id, "organName", "Galaxy MCN"));
        assertEquals("Galaxy MCN", result(get(HEAD + "/queryById", "id", id)).path("organName").asText());

        get(HEAD + "/delete", "id", id);
        // After delete, queryById yields a null result rather than an error.
        assertTrue(result(get(HEAD + "/queryById", "id", id)).isNull());
    }

    /**
     * Head a has line ia, so deleting a and b must remove that line as well and leave only head c.
     */
    @Test
    void deleteBatchRemovesTheHeadsAndTheirLines() throws Exception {
        organ("a", "307000", "1", "0", "C001", "2");
        organ("b", "307000", "1", "0", "C001", "2");
        organ("c", "307000", "1", "0", "C001", "2");
        jdbcTemplate.update("INSERT INTO mcn_els_top_man_enterprise_organ_item (id, els_account, head_id) VALUES ('ia', '307000', 'a')");
        get(HEAD + "/deleteBatch", "ids", "a,b");
        assertEquals(List.of("c"), jdbcTemplate.queryForList("SELECT id FROM mcn_els_top_man_enterprise_organ_head", String.class));
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mcn_els_top_man_enterprise_organ_item", Integer.class));
    }

    /**
     * For platform "1", dy (organ type "0", C001) and both (type "2", no company) are listed.
     * attract (type "1"), otherCompany (C002) and otherTenant (307001) are not.
     */
    @Test
    void mcnListKeepsTheTenantsMcnRowsOfThePermittedCompaniesPerPlatform() throws Exception {
        organ("dy", "307000", "1", "0", "C001", "2");
        organ("both", "307000", "1", "2", null, "2");
        organ("xhs", "307000", "3", "0", "C001", "2");
        organ("attract", "307000", "1", "1", "C001", "2");
        organ("otherCompany", "307000", "1", "0", "C002", "2");
        organ("otherTenant", "307001", "1", "0", "C001", "2");
        List<String> douyin = ids(result(get(HEAD + "/mcnPagelist", "platform", "1")));
        // The test does not fix the order of records, so the ids are sorted before comparing.
        douyin.sort(null);
        assertEquals(List.of("both", "dy"), douyin);
        JsonNode xhs = result(get(HEAD + "/mcnPagelist", "platform", "3"));
        assertEquals(List.of("xhs"), ids(xhs));
        assertEquals(7, xhs.path("records").get(0).path("noteNum").asInt());
        // Without a platform, the MCN rows of all platforms count: dy, both and xhs.
        assertEquals(3, result(get(HEAD + "/mcnPagelist")).path("total").asInt());
    }

    /**
     * On platform "2" the merchant-leader list takes organ type "2" and drops the type "0" row; on
     * platform "1" it takes type "1".
     */
    @Test
    void attractListKeepsMerchantLeadersPerPlatform() throws Exception {
        organ("dy", "307000", "1", "1", "C001", "2");
        organ("ks", "307000", "2", "2", "C001", "2");
        organ("mcn", "307000", "2", "0", "C001", "2");
        JsonNode ks = result(get(HEAD + "/attractPagelist", "platform", "2"));
        assertEquals(List.of("ks"), ids(ks));
        assertEquals(9, ks.path("records").get(0).path("goodsNum").asInt());
        assertEquals(List.of("dy"), ids(result(get(HEAD + "/attractPagelist", "platform", "1"))));
    }

    /**
     * Confirm moves a from "2" to "1" and stamps confirmed_time, and refuse moves b from "2" to
     * "4". Refusing a once it is at "1" fails and leaves it unchanged.
     */
    @Test
    void confirmAndRefuseOnlyPendingOrganisations() throws Exception {
        organ("a", "307000", "1", "0", "C001", "2");
        organ("b", "307000", "1", "0", "C001", "2");
        get(HEAD + "/confirm", "id", "a");
        assertEquals("1", status("a"));
        assertNotNull(jdbcTemplate.queryForObject("SELECT confirmed_time FROM mcn_els_top_man_enterprise_organ_head WHERE id = 'a'", Object.class));
        get(HEAD + "/refuse", "id", "b");
        assertEquals("4", status("b"));
        get(HEAD + "/refuse", "id", "a").andExpect(jsonPath("$.success").value(false));
        assertEquals("1", status("a"));
    }

    /**
     * Status "5", and the return to "1", apply only to the confirmed row while pending stays at
     * "2"; status "6" then applies to pending. The final list shows only the confirmed row, so
     * rows at "6" drop out of it.
     */
    @Test
    void freezeUnfreezeAndRemove() throws Exception {
        organ("confirmed", "307000", "1", "0", "C001", "1");
        organ("pending", "307000", "1", "0", "C001", "2");
        postJson(HEAD + "/frozenOrDelete", Map.of("ids", List.of("confirmed", "pending"), "status", "5"));
        assertEquals("5", status("confirmed"));
        assertEquals("2", status("pending"));
        postJson(HEAD + "/frozenOrDelete", Map.of("ids", List.of("confirmed", "pending"), "status", "1"));
        assertEquals("1", status("confirmed"));
        assertEquals("2", status("pending"));
        postJson(HEAD + "/frozenOrDelete", Map.of("ids", List.of("pending"), "status", "6"));
        assertEquals("6", status("pending"));
        assertEquals(List.of("confirmed"), ids(result(get(HEAD + "/mcnPagelist"))));
    }

    /**
     * old and other are backdated a day and share organ id o-1, each with contact_person set to
     * its own id. new is inserted afterwards with the current time.
     */
    @Test
    void queryLastRecordInfoGivesTheNewestRecordOfTheOrgan() throws Exception {
        organ("old", "307000", "1", "0", "C001", "6");
        organ("other", "307000", "2", "0", "C001", "2");
        jdbcTemplate.update("UPDATE mcn_els_top_man_enterprise_organ_head SET organ_id = 'o-1', contact_person = id,"
                + " create_time = DATE_SUB(NOW(), INTERVAL 1 DAY)");
        organ("new", "307000", "1", "0", "C001", "2");
        jdbcTemplate.update("UPDATE mcn_els_top_man_enterprise_organ_head SET organ_id = 'o-1', contact_person = 'Zhang San' WHERE id = 'new'");
        // For platform "1" the newest row, new, wins over old, so its contact person is returned.
        // Platform "2" has only other.
        JsonNode last = result(get(HEAD + "/queryLastRecordInfo", "platform", "1", "organId", "o-1"));
        assertEquals("Zhang San", last.path("contactPerson").asText());
        assertEquals("other", result(get(HEAD + "/queryLastRecordInfo", "platform", "2", "organId", "o-1")).path("contactPerson").asText());
    }

    /**
     * Removing any supplier account with code T-MCN and replacing the purchaser organ row make the
     * test repeatable across runs.
     */
    @Test
    void toEnterpriseCreatesTheAccountAndKeepsItOnBothSides() throws Exception {
        jdbcTemplate.update("DELETE FROM stub_supplier_account WHERE code = 'T-MCN'");
        jdbcTemplate.update("REPLACE INTO stub_purchaser_organ_head (id, els_account, organ_code, organ_name) VALUES ('t-organ', '307000', 'T-MCN', '转换MCN')");
        // organId points at the purchaser organ row; the response holds the new account, whose
        // sub-account is 1001.
        JsonNode account = result(postJson(HEAD + "/toEnterprise", Map.of("platform", "1", "organType", "0", "organId", "t-organ")));
        String elsAccount = account.path("elsAccount").asText();
        assertEquals("1001", account.path("subAccount").asText());
        // The new account number is written back to the purchaser organ as enterprise_els_account.
        assertEquals(elsAccount, jdbcTemplate.queryForObject("SELECT enterprise_els_account FROM stub_purchaser_organ_head WHERE id = 't-organ'", String.class));
        // queryForMap requires exactly one head, which the per-test clean-up guarantees. That head
        // takes the organ's name, links the new account as org_els_account and stays under tenant
        // 307000.
        Map<String, Object> head = jdbcTemplate.queryForMap("SELECT organ_name, org_els_account, els_account FROM mcn_els_top_man_enterprise_organ_head");
        assertEquals(Map.of("organ_name", "转换MCN", "org_els_account", elsAccount, "els_account", "307000"), head);
    }

    /** The values of one column of the export's workbook, below its header. */
    private List<String> exportedColumn(String path, String column, String... params) throws Exception {
        // params are forwarded as name/value pairs to the GET request; the response body holds the
        // xlsx bytes.
        byte[] body = get(HEAD + path, params).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(body))) {
            Sheet sheet = workbook.getSheetAt(0);
            // Scans the header row for the column title; if the title occurs more than once, the
            // last match wins.
            int index = -1;
            for (int c = 0; c < sheet.getRow(0).getLastCellNum(); c++) {
                if (column.equals(sheet.getRow(0).getCell(c).getStringCellValue())) {
                    index = c;
                }
            }
            List<String> values = new ArrayList<>();
            // Row 0 is the header, so only later rows contribute values. Every cell is read as a
            // string, so exported numbers must be text.
            for (Row row : sheet) {
                if (row.getRowNum() > 0) {
                    values.add(row.getCell(index).getStringCellValue());
                }
            }
            return values;
        }
    }

    /**
     * attract is selected but has organ type "1", so the MCN export keeps only a; b is not
     * selected.
     */
    @Test
    void mcnExportWritesTheSelectedMcnRows() throws Exception {
        organ("a", "307000", "1", "0", "C001", "2");
        organ("b", "307000", "1", "0", "C001", "2");
        organ("attract", "307000", "1", "1", "C001", "2");
        assertEquals(List.of("a"), exportedColumn("/mcnExportXls", "id", "selections", "a,attract", "platform", "1"));
    }

    /**
     * Only the platform "1" leader row is written; the platform "2" row is left out.
     */
    @Test
    void attractExportWritesTheMerchantLeadersOfThePlatform() throws Exception {
        organ("dy", "307000", "1", "1", "C001", "2");
        organ("ks", "307000", "2", "1", "C001", "2");
        assertEquals(List.of("dy"), exportedColumn("/attractExportXls", "organName", "platform", "1"));
    }

    /**
     * noteNum 7 is written as the text "7.00", and the platform "1" row is left out.
     */
    @Test
    void xhsMcnExportWritesNoteCounts() throws Exception {
        organ("xhs", "307000", "3", "0", "C001", "2");
        organ("dy", "307000", "1", "0", "C001", "2");
        assertEquals(List.of("7.00"), exportedColumn("/xhsMcnExportXls", "noteNum", "platform", "3"));
    }

    /**
     * ks2 belongs to C002 and is left out, just as the lists leave out that company.
     */
    @Test
    void ksAttractExportWritesTheKuaishouMerchantLeaders() throws Exception {
        organ("ks", "307000", "2", "2", "C001", "2");
        organ("ks2", "307000", "2", "2", "C002", "2");
        assertEquals(List.of("ks"), exportedColumn("/ksAttractExportXls", "id", "platform", "2"));
    }
}
