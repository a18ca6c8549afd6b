/*
 * Mapper for the sample development notice lines of a talent head, with a batch insert and a
 * delete for one head within one account.
 */
package com.selbelor.modules.suppliercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentSampleItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 供应商人才培养样件开发通知行表
 */
public interface SupplierTalentSampleItemMapper extends ElsBaseMapper<SupplierTalentSampleItem> {
    /**
     * Binds the list under a single name for one multi-row insert and returns the count the
     * statement reports.
     */
    int insertList(@Param("supplierTalentSampleItemList")List<SupplierTalentSampleItem> supplierTalentSampleItemList);
    /**
     * Takes the tenant account along with the head id, so lines are matched on both values
     * together.
     */
    void  deleteByHeadId(@Param("headId")String headId,@Param("elsAccount") String elsAccount);
}
