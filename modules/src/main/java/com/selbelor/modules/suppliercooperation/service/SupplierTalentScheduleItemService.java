/*
 * Service contract for project schedule notice lines, which adds one method that confirms or
 * refuses the given lines by writing the supplied status.
 */
package com.selbelor.modules.suppliercooperation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentScheduleItem;

import java.util.List;

/**
 * @Description: 供应商人才培养项目计划通知行表
 */
public interface SupplierTalentScheduleItemService extends IService<SupplierTalentScheduleItem> {
    /**
     * Confirmation and refusal share this one entry point and differ only in the status passed.
     */
    void affirmTakeAndRefuseById(boolean isTrue, String status, List<SupplierTalentScheduleItem> supplierTalentScheduleItems);
}
