/*
 * Shared base of entity controllers: it gives subclasses the injected service S, the current
 * tenant and user, success results with a message fitting the operation, and an .xlsx export.
 * exportXls merges the request's parameters with extra ones, fetches the export handler bean by
 * its class, asks it for rows, and hands them with the row type to RowsXlsxView. Spring MVC then
 * renders that view, which writes a header row from field annotations and one row per record.
 */
package com.selbelor.common.system.base.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.excel.Excel;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SpringContextUtils;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.document.AbstractXlsxView;

/**
 * Base of the controllers of entity T with its service S.
 */
public class BaseController<T, S extends IService<T>> {
    /**
     * Autowired by its generic type, so each subclass receives the service bean matching the S it
     * declares.
     */
    @Autowired
    protected S service;

    /**
     * A success answer whose message fits the operation: 3 done (save, edit, submit), 4 deleted, 7 voided, 8
     * completed.
     */
    protected Result<?> commonSuccessResult(int type) {
        Result<?> result = Result.ok();
        // Type 3 and any unlisted number fall to the default message; commonSuccessResult(4) gives
        // the delete message with code 200.
        switch (type) {
            case 4:
                result.setMessage("删除成功！");
                break;
            case 7:
                result.setMessage("作废成功！");
                break;
            case 8:
                result.setMessage("完成成功！");
                break;
            default:
                result.setMessage("操作成功！");
        }
        return result;
    }

    protected String getTenantId() {
        return TenantContext.getTenant();
    }

    /**
     * Null when SysUtil.setLoginUser set no user on the current thread.
     */
    protected LoginUser getCurrentUser() {
        return SysUtil.getLoginUser();
    }

    /**
     * An .xlsx of the rows the export handler gives for the request's parameters, overlaid by queryParam.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected ModelAndView exportXls(HttpServletRequest request, Map<String, Object> queryParam, Class<? extends BaseExportService> handlerClass) {
        // Copies the request's parameters into a map that can be changed, since the servlet's
        // parameter map is immutable; queryParam entries then replace keys of the same name.
        Map<String, String[]> paramMap = new HashMap<>(request.getParameterMap());
        if (queryParam != null) {
            // Each overlay value becomes a one-element array unless it already is a String[]; 5
            // becomes {"5"} and null becomes {null}.
            queryParam.forEach((key, value) -> paramMap.put(key, value instanceof String[] ? (String[]) value : new String[]{value == null ? null : String.valueOf(value)}));
        }
        BaseExportService handler = SpringContextUtils.getBean(handlerClass);
        // The handler gets an empty wrapper and no parameter bean; paramMap carries the request's
        // filters.
        List<?> rows = handler.queryExportData(new QueryWrapper<>(), null, paramMap);
        // Reads R, the second type argument, from the handler class's BaseExportService supertype;
        // when the class does not bind it to a concrete type this is null, and Object is used,
        // which yields a sheet with no columns.
        Class<?> rowClass = ResolvableType.forClass(handlerClass).as(BaseExportService.class).resolveGeneric(1);
        return new ModelAndView(new RowsXlsxView(rows, rowClass == null ? Object.class : rowClass));
    }

    /**
     * Writes rows as one sheet: a column per field marked {@link Excel}, or per field when none is marked.
     */
    private static class RowsXlsxView extends AbstractXlsxView {
        private final List<?> rows;
        private final Class<?> rowClass;

        RowsXlsxView(List<?> rows, Class<?> rowClass) {
            this.rows = rows;
            this.rowClass = rowClass;
        }

        @Override
        protected void buildExcelDocument(Map<String, Object> model, Workbook workbook, HttpServletRequest request, HttpServletResponse response) {
            // All fields of the row class, superclasses included; when any carries Excel only
            // those are kept, otherwise every field becomes a column.
            List<Field> fields = ReflectionKit.getFieldList(rowClass);
            if (fields.stream().anyMatch(field -> field.isAnnotationPresent(Excel.class))) {
                fields = fields.stream().filter(field -> field.isAnnotationPresent(Excel.class)).collect(Collectors.toList());
            }
            // The download file and the sheet are both named after the row class.
            response.setHeader("Content-Disposition", "attachment;filename=" + rowClass.getSimpleName() + ".xlsx");
            Sheet sheet = workbook.createSheet(rowClass.getSimpleName());
            Row header = sheet.createRow(0);
            for (int c = 0; c < fields.size(); c++) {
                Field field = fields.get(c);
                Excel excel = field.getAnnotation(Excel.class);
                ApiModelProperty property = field.getAnnotation(ApiModelProperty.class);
                // Header text prefers the Excel name, then the ApiModelProperty value, then the
                // field name.
                header.createCell(c).setCellValue(excel != null ? excel.name() : property != null ? property.value() : field.getName());
                // Opening access once here lets the data loop below read private fields.
                ReflectionUtils.makeAccessible(field);
            }
            for (int r = 0; r < rows.size(); r++) {
                // Data starts at row 1 because row 0 holds the header.
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < fields.size(); c++) {
                    Field field = fields.get(c);
                    Object value = ReflectionUtils.getField(field, rows.get(r));
                    if (value instanceof Date) {
                        Excel excel = field.getAnnotation(Excel.class);
                        // Dates use the field's Excel format when one is given, otherwise
                        // yyyy-MM-dd HH:mm:ss.
                        String format = excel != null && !excel.format().isEmpty() ? excel.format() : "yyyy-MM-dd HH:mm:ss";
                        value = new SimpleDateFormat(format).format((Date) value);
                    }
                    // Every cell is written as text, so numbers appear as strings and a null value
                    // as an empty string.
                    row.createCell(c).setCellValue(value == null ? "" : String.valueOf(value));
                }
            }
        }
    }
}
