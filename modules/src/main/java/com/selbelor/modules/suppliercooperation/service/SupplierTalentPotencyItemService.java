/*
 * Service contract for potency notice lines, which adds a bulk confirmation of the given lines to
 * the usual service methods.
 */
package com.selbelor.modules.suppliercooperation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentPotencyItem;

import java.util.List;

/**
 * @Description: 供应商人才培养潜能通知行表
 */
public interface SupplierTalentPotencyItemService extends IService<SupplierTalentPotencyItem> {
    /**
     * Acts on every line in the list, and the line ids select the rows.
     */
    void affirmTakeById( List<SupplierTalentPotencyItem> supplierTalentPotencyItems);
}
