/*
 * Calls the merchandise inventory import service the way the base service does, with rows as maps
 * and a tenant and login user set before each test and cleared after it, then reads the head table
 * directly with SQL. The tests show that rows are matched by supplierNo within the signed-in
 * tenant: a known code is updated and an unknown one inserted. A row stored under another
 * els_account is left alone. Fifty thousand rows are all stored. When a code is stored twice, only
 * the first row by id is updated. A row without a code fails the whole import, and none of that
 * sheet's rows is stored.
 */
package com.selbelor.modules.samplesend.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.selbelor.WebTestBase;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.ExcelImportDTO;
import com.selbelor.modules.base.api.service.ExcelImportRpcService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/** The import called as the base service calls it: rows as maps, tenant and user set. */
class MerchandiseInventoryImportServiceImplTest extends WebTestBase {
    /**
     * The qualifier picks this implementation out of the beans that implement
     * ExcelImportRpcService.
     */
    @Autowired
    @Qualifier("merchandiseInventoryImportServiceImpl")
    private ExcelImportRpcService importService;

    @BeforeEach
    void signIn() {
        jdbcTemplate.update("DELETE FROM mcn_merchandise_inventory_head");
        // The tenant and login user are set before any import runs, because the tests expect new
        // rows to take the signed-in tenant's account.
        TenantContext.setTenant("307000");
        SysUtil.setLoginUser(new LoginUser("307000", "1001"));
    }

    @AfterEach
    void signOut() {
        // Clearing both after each test means the next test does not start with this tenant or
        // user still set.
        TenantContext.clear();
        SysUtil.clearLoginUser();
    }

    /**
     * The rows are the only input: they go into the dataList of a fresh ExcelImportDTO, which is
     * handed to the service.
     */
    private void importRows(List<Map<String, Object>> rows) {
        ExcelImportDTO dto = new ExcelImportDTO();
        dto.setDataList(rows);
        importService.importExcel(dto);
    }

    /**
     * Ordering by id makes the order of assertions stable: for G001, 'a1' always comes before 'b1'
     * or 'a2'.
     */
    private List<Map<String, Object>> stored(String supplierNo) {
        return jdbcTemplate.queryForList("SELECT id, els_account, supplier_name, template_number FROM mcn_merchandise_inventory_head"
                + " WHERE supplier_no = ? ORDER BY id", supplierNo);
    }

    @Test
    void insertsNewCodesAndUpdatesTheTenantsKnownOnes() {
        // Both rows have code G001 but different els_account values, one for the signed-in tenant
        // and one for another tenant.
        jdbcTemplate.update("INSERT INTO mcn_merchandise_inventory_head (id, els_account, supplier_no, supplier_name) VALUES"
                + " ('a1', '307000', 'G001', 'old'), ('b1', '307001', 'G001', 'other tenant')");
        importRows(List.of(Map.of("supplierNo", "G001", "supplierName", "口红"), Map.of("supplierNo", "G100", "supplierName", "新品")));
        // Only the tenant's own row 'a1' takes the new name; row 'b1' of account 307001 keeps
        // 'other tenant'.
        assertThat(stored("G001")).extracting(row -> row.get("supplier_name")).containsExactly("口红", "other tenant");
        assertThat(stored("G100")).singleElement().satisfies(row -> {
            assertThat(row.get("els_account")).isEqualTo("307000");
            // The sheet row gave neither an account nor a template number, so both are filled in
            // by the import.
            assertThat(row.get("template_number")).isEqualTo("TC2022050901");
        });
    }

    @Test
    void aLargeSheetIsImportedWhole() {
        // Codes L0 to L49999 are all distinct, so an exact count of 50000 shows that no part of
        // the sheet was dropped or merged.
        importRows(IntStream.range(0, 50000).<Map<String, Object>>mapToObj(i -> Map.of("supplierNo", "L" + i)).collect(Collectors.toList()));
        assertThat(jdbcTemplate.queryForObject("SELECT count(*) FROM mcn_merchandise_inventory_head", Integer.class)).isEqualTo(50000);
    }

    @Test
    void duplicateStoredCodesUpdateTheFirstFound() {
        jdbcTemplate.update("INSERT INTO mcn_merchandise_inventory_head (id, els_account, supplier_no, supplier_name) VALUES"
                + " ('a1', '307000', 'G001', 'first'), ('a2', '307000', 'G001', 'second')");
        importRows(List.of(Map.of("supplierNo", "G001", "supplierName", "口红")));
        // Both rows belong to the tenant; 'a1' sorts first by id and is the one renamed, while
        // 'a2' keeps 'second'.
        assertThat(stored("G001")).extracting(row -> row.get("supplier_name")).containsExactly("口红", "second");
    }

    @Test
    void aRowWithoutCodeFailsTheWholeImport() {
        // The second row has no supplierNo, and the thrown message must be exactly this text.
        assertThatThrownBy(() -> importRows(List.of(Map.of("supplierNo", "G200"), Map.of("supplierName", "无编码"))))
                .hasMessage("物料编码不能为空");
        // G200 came from the valid first row, yet it is absent, so no row of a sheet is written
        // when any row fails.
        assertThat(stored("G200")).isEmpty();
    }
}
