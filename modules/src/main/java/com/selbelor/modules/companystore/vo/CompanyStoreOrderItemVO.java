package com.selbelor.modules.companystore.vo;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.system.vo.DictModel;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import lombok.Data;

/**
 * 店铺订单明细筛选条件: each field set filters the order-line column of the same name; the option
 * "无" (none) filters rows without a value, and ids selects the rows by id.
 */
@Data
public class CompanyStoreOrderItemVO {

    private static final String NONE = "无";

    private String[] ids;

    private String shopId;

    private String leader;

    private String platform;

    private String orderStatus;

    private String popularizeType;

    private String orderSource;

    public void initQueryWrapper(QueryWrapper<CompanyStoreOrderItem> queryWrapper) throws IllegalAccessException {
        // getDeclaredFields reads only this class's own fields, not ParamDic's, so every new
        // instance field becomes a filter on its snake_case column, e.g. orderStatus gives
        // order_status.
        for (Field field : CompanyStoreOrderItemVO.class.getDeclaredFields()) {
            // Skips NONE itself, which would otherwise be read as a filter value.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(this);
            // ids is the only array field, and it filters the id column, not a column named ids.
            if (value instanceof String[]) {
                queryWrapper.in("id", (Object[]) value);
            } else if (NONE.equals(value)) {
                queryWrapper.isNull(StrUtil.toUnderlineCase(field.getName()));
            } else if (value != null && StrUtil.isNotBlank(value.toString())) {
                queryWrapper.eq(StrUtil.toUnderlineCase(field.getName()), value);
            }
        }
    }

    /**
     * 筛选项: a filter of the list page with its options.
     */
    @Data
    public static class ParamDic {

        private String fatherType;

        private String value;

        private String description;

        private String text;

        private List<DictModel> option;
    }
}
