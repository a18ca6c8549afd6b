package com.selbelor.common.system.query;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ClassUtils;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.springframework.util.ReflectionUtils;

/**
 * Builds query conditions from a list page's request.
 */
public class QueryGenerator {

    /**
     * A wrapper with one condition per non-empty field of the bound entity: equality, or LIKE when a text value starts
     * or ends with '*'; parameters {@code <field>_begin} and {@code <field>_end} give a range; parameters
     * {@code column} and {@code order} sort the rows, by default the newest first.
     */
    public static <T> QueryWrapper<T> initQueryWrapper(T searchObj, Map<String, String[]> parameterMap) {
        QueryWrapper<T> queryWrapper = new QueryWrapper<>();
        boolean hasCreateTime = false;
        // Fields come from the user class, so a proxy subclass adds none.
        for (Field field : fields(searchObj.getClass())) {
            TableField tableField = field.getAnnotation(TableField.class);
            // Fields with exist = false are not columns. They are neither filtered nor counted
            // toward the create_time sort.
            if (tableField != null && !tableField.exist()) {
                continue;
            }
            String column = columnOf(field);
            // The default sort by create_time applies only when the entity has that column.
            hasCreateTime |= "create_time".equals(column);
            ReflectionUtils.makeAccessible(field);
            Object value = ReflectionUtils.getField(field, searchObj);
            // Every '*' is removed, not only those at the ends. Example: "*abc" gives likeLeft
            // (ends with abc), "ab*" gives likeRight, and "*a*" gives like. "a*b" gives likeRight
            // with "ab".
            if (value instanceof String && ((String) value).contains("*")) {
                String text = (String) value;
                String like = text.replace("*", "");
                if (text.startsWith("*") && text.endsWith("*")) {
                    queryWrapper.like(column, like);
                } else if (text.startsWith("*")) {
                    queryWrapper.likeLeft(column, like);
                } else {
                    queryWrapper.likeRight(column, like);
                }
            } else if (value != null && !"".equals(value)) {
                queryWrapper.eq(column, value);
            }
            // Bounds are looked up by field name, not column, and are inclusive; a blank bound
            // adds nothing. Example: price_begin=10&price_end=20 gives price >= '10' AND price <=
            // '20'.
            String begin = first(parameterMap, field.getName() + "_begin");
            String end = first(parameterMap, field.getName() + "_end");
            queryWrapper.ge(StringUtils.isNotBlank(begin), column, begin);
            queryWrapper.le(StringUtils.isNotBlank(end), column, end);
        }
        // Only the first column and order values are used, each split on commas. A given column
        // replaces the create_time default.
        if (StringUtils.isNotBlank(first(parameterMap, "column"))) {
            doMultiFieldsOrder(queryWrapper, Map.of("column", parameterMap.get("column")[0].split(","),
                    "order", parameterMap.containsKey("order") ? parameterMap.get("order")[0].split(",") : new String[0]), searchObj);
        } else if (hasCreateTime) {
            queryWrapper.orderByDesc("create_time");
        }
        return queryWrapper;
    }

    /**
     * Sorts by the columns of {@code params.get("column")} (property or column names of the entity; others are
     * ignored), each ascending when the order at its position is "asc", else descending.
     */
    public static void doMultiFieldsOrder(QueryWrapper<?> queryWrapper, Map<String, String[]> params, Object entity) {
        // Orders pair with columns by position. Example: column=name,createTime&order=asc gives
        // name ASC, create_time DESC.
        String[] columns = params.get("column");
        String[] orders = params.get("order");
        if (columns == null || entity == null) {
            return;
        }
        for (int i = 0; i < columns.length; i++) {
            String name = columns[i] == null ? "" : columns[i].trim();
            // A name that matches no field or column is skipped.
            for (Field field : fields(entity.getClass())) {
                String column = columnOf(field);
                if (field.getName().equals(name) || column.equals(name)) {
                    // A missing, null or non-"asc" order means descending.
                    boolean asc = orders != null && i < orders.length && "asc".equalsIgnoreCase(String.valueOf(orders[i]).trim());
                    queryWrapper.orderBy(true, asc, column);
                    break;
                }
            }
        }
    }

    /** The entity's fields, its base classes' included, without static and transient ones. */
    private static List<Field> fields(Class<?> clazz) {
        return ReflectionKit.getFieldList(ClassUtils.getUserClass(clazz));
    }

    /**
     * The order is TableId's value, then TableField's value, else the field name in snake case.
     * Example: createTime gives create_time.
     */
    private static String columnOf(Field field) {
        TableId tableId = field.getAnnotation(TableId.class);
        if (tableId != null) {
            return StringUtils.isNotBlank(tableId.value()) ? tableId.value() : StringUtils.camelToUnderline(field.getName());
        }
        TableField tableField = field.getAnnotation(TableField.class);
        if (tableField != null && StringUtils.isNotBlank(tableField.value())) {
            return tableField.value();
        }
        return StringUtils.camelToUnderline(field.getName());
    }

    private static String first(Map<String, String[]> parameterMap, String name) {
        String[] values = parameterMap == null ? null : parameterMap.get(name);
        // A null map, a missing name or an empty array gives null.
        return values == null || values.length == 0 ? null : values[0];
    }
}
