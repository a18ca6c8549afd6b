/*
 * One schedule row under a purchaser talent head; beyond the base fields it holds only its head
 * link and status. queryById loads these rows by head_id, and updateSupplierCooperate copies them
 * to the supplier account.
 */
package com.selbelor.modules.purchasercooperation.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_purchaser_talent_schedule_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_purchaser_talent_schedule_item")
@ApiModel(value = "mcn_purchaser_talent_schedule_item对象", description = "采购方人才培养项目计划通知行表")
public class PurchaserTalentScheduleItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "头id")
    private String headId;

    @ApiModelProperty(value = "行状态")
    private String itemStatus;
}
