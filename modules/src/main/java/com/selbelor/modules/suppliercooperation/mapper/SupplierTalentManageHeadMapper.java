/*
 * Mapper for the supplier talent head table, inherits the base CRUD methods, and redeclares insert
 * with a named parameter that mapping statements can refer to.
 */
package com.selbelor.modules.suppliercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentManageHead;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 供应商人才培养主表
 */
public interface SupplierTalentManageHeadMapper extends ElsBaseMapper<SupplierTalentManageHead> {
    //重写mybatis-plus 插入
    @Override
    int insert(@Param("supplierTalentManageHead") SupplierTalentManageHead supplierTalentManageHead);
    /**
     * Removes a head row by its string key; nothing is returned, so callers cannot tell whether a
     * row matched.
     */
    void deleteById(@Param("id") String id);
}
