package com.selbelor.modules.base.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The rows of an Excel import as the base service hands them to an import handler.
 */
@Data
public class ExcelImportDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Map<String, Object>> dataList;
    /**
     * A separate count: nothing here ties it to dataList.size().
     */
    private int totalCount;
}
