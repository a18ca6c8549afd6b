package com.selbelor.common.excel.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;
import java.util.Map;

/**
 * An Excel export handler: BaseController.exportXls asks it for the rows to write.
 *
 * @param <T> entity of the query wrapper
 * @param <R> exported row
 * @param <P> parameter bean
 */
public abstract class BaseExportService<T, R, P> {

    /**
     * BaseController passes an empty wrapper, a null param and the request parameters overlaid by
     * its own.
     */
    public abstract List<R> queryExportData(QueryWrapper<T> queryWrapper, P param, Map<String, String[]> paramMap);

    public abstract long queryExportDataCount(QueryWrapper<T> queryWrapper, P param, Map<String, String[]> paramMap);
}
