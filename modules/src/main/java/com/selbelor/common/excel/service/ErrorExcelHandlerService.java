/*
 * Logs how an Excel import ended: the tenant, how many rows arrived against the expected total,
 * and whether the import succeeded.
 */
package com.selbelor.common.excel.service;

import com.selbelor.modules.base.api.dto.ExcelImportDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of Excel import handlers: reports how an import ended.
 */
public class ErrorExcelHandlerService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ErrorExcelHandlerService.class);

    public void errorHandle(boolean success, ExcelImportDTO excelImportDTO, String elsAccount, int totalCount) {
        // A null data list counts as zero rows received instead of throwing.
        int received = excelImportDTO.getDataList() == null ? 0 : excelImportDTO.getDataList().size();
        LOGGER.info("Excel import for {}: {} of {} rows, {}", elsAccount, received, totalCount, success ? "imported" : "failed");
    }
}
