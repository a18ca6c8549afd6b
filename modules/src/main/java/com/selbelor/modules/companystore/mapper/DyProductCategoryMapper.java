/*
 * Mapper for DyProductCategory with one extra lookup that returns strings.
 */
package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyProductCategory;

import java.util.List;

/**
 * @Description: d_dy_product_category
 */
public interface DyProductCategoryMapper extends ElsBaseMapper<DyProductCategory> {

    /**
     * The sole parameter is unannotated, so the SQL may name it freely.
     */
    List<String> getElsFirstCategory(String s);
}
