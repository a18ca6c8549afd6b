/*
 * One schedule line of a talent head, stored in mcn_supplier_talent_schedule_item. It is joined to
 * the head only through headId, since the head's scheduleItems list is not a column. Lombok's
 * equals and hashCode ignore the BaseEntity fields.
 */
package com.selbelor.modules.suppliercooperation.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_supplier_talent_schedule_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_supplier_talent_schedule_item")
@ApiModel(value = "mcn_supplier_talent_schedule_item对象", description = "供应商人才培养项目计划通知行表")
public class SupplierTalentScheduleItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "头id")
    private String headId;

    @ApiModelProperty(value = "行状态")
    private String itemStatus;
}
