/*
 * Mapper for the potency notice lines that belong to a talent head, adding a batch insert and a
 * delete that is scoped to one head.
 */
package com.selbelor.modules.suppliercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentPotencyItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 供应商人才培养潜能通知行表
 */
public interface SupplierTalentPotencyItemMapper extends ElsBaseMapper<SupplierTalentPotencyItem> {
    /**
     * The whole list is bound under one name, so the statement can iterate it and insert every
     * line in one call.
     */
    int insertList(@Param("supplierTalentPotencyItemList")List<SupplierTalentPotencyItem> supplierTalentPotencyItemList);
    /**
     * Both the head id and the tenant account are bound, so only lines of that head within that
     * account are targeted.
     */
    void  deleteByHeadId(@Param("headId")String headId,@Param("elsAccount") String elsAccount);
}
