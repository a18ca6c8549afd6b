/*
 * Mapper for the works notice lines of a talent head, with a batch insert and a delete that is
 * limited to one head and account.
 */
package com.selbelor.modules.suppliercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentWorksItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 供应商人才培养作品通知行表
 */
public interface SupplierTalentWorksItemMapper extends ElsBaseMapper<SupplierTalentWorksItem> {
    /**
     * Inserts every line of the list in one statement that is bound under the given name.
     */
    int insertList(@Param("supplierTalentWorksItemList") List<SupplierTalentWorksItem> supplierTalentWorksItemList);
    /**
     * Matches lines on the head id and the tenant account together.
     */
    void  deleteByHeadId(@Param("headId")String headId,@Param("elsAccount") String elsAccount);
}
