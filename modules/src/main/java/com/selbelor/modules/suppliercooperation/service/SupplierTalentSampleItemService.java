/*
 * Service contract for sample development notice lines, which adds a status change that takes a
 * flag, a target status and the lines.
 */
package com.selbelor.modules.suppliercooperation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentSampleItem;

import java.util.List;

/**
 * @Description: 供应商人才培养样件开发通知行表
 */
public interface SupplierTalentSampleItemService extends IService<SupplierTalentSampleItem> {
    /**
     * The status argument is the value written to each line.
     */
    void affirmTakeById(boolean isTrue, String status, List<SupplierTalentSampleItem> supplierTalentSampleItems);
}
