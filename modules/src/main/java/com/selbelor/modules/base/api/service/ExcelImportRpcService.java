package com.selbelor.modules.base.api.service;

import com.selbelor.modules.base.api.dto.ExcelImportDTO;

import java.util.List;
import java.util.Map;

/**
 * An import handler the base service calls with the rows of an uploaded Excel file.
 */
public interface ExcelImportRpcService {
    /**
     * Rows are maps, and the result uses the same row type.
     */
    List<Map<String, Object>> importExcel(ExcelImportDTO excelImportDTO);
}
