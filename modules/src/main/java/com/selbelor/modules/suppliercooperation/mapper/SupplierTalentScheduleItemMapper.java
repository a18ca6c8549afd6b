/*
 * Mapper for the project schedule notice lines of a talent head, adding a batch insert and a
 * delete that matches one head in one account.
 */
package com.selbelor.modules.suppliercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentScheduleItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 供应商人才培养项目计划通知行表
 */
public interface SupplierTalentScheduleItemMapper extends ElsBaseMapper<SupplierTalentScheduleItem> {
    /**
     * The list parameter name given here is the name the mapped statement must iterate.
     */
    int insertList(@Param("supplierTalentScheduleItemList") List<SupplierTalentScheduleItem> supplierTalentScheduleItemList);
    /**
     * Requires both keys, so a head id alone is never enough to match lines.
     */
    void  deleteByHeadId(@Param("headId")String headId,@Param("elsAccount") String elsAccount);
}
