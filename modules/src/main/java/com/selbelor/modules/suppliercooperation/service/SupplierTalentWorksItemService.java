/*
 * Service contract for works notice lines, with a flagged batch insert and a flagged release step
 * that takes a status and the lines to act on.
 */
package com.selbelor.modules.suppliercooperation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentWorksItem;

import java.util.List;

/**
 * @Description: 供应商人才培养作品通知行表
 */
public interface SupplierTalentWorksItemService extends IService<SupplierTalentWorksItem> {
    /**
     * Returns an int count for the lines that are handled.
     */
    int insertBatch(boolean isTrue, List<SupplierTalentWorksItem> supplierTalentWorksItems);
    /**
     * Receives the same flag, status and list shape as the other line services.
     */
    void worksItemRelease(boolean isTrue, String status, List<SupplierTalentWorksItem> supplierTalentWorksItems);
}
