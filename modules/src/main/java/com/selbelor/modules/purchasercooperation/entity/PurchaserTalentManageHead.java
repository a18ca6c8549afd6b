/*
 * Purchaser-side head row of a talent cooperation bill, mapped to its table by MyBatis-Plus. The
 * two row lists are marked exist = false, so they are never read or written as columns. queryById
 * fills them by head_id, and updateSupplierCooperate copies them over to the supplier account.
 */
package com.selbelor.modules.purchasercooperation.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.aspect.annotation.Dict;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_purchaser_talent_manage_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_purchaser_talent_manage_head")
@ApiModel(value = "mcn_purchaser_talent_manage_head对象", description = "采购方人才培养主表")
public class PurchaserTalentManageHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据编号")
    private String billNumber;

    /**
     * updateSupplierCooperate saves the supplier copy under this account and puts this head's
     * elsAccount into the copy's toElsAccount.
     */
    @ApiModelProperty(value = "供应商els账号")
    private String toElsAccount;

    @ApiModelProperty(value = "合作单据状态")
    private String cooperateBillStatus;

    @ApiModelProperty(value = "提交状态")
    private String submitStatus;

    /**
     * This is the only field here tied to a dictionary code, auditStatus.
     */
    @ApiModelProperty(value = "审批状态")
    @Dict(dicCode = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(value = "流程id")
    private String flowId;

    @ApiModelProperty(value = "流程类型")
    private String wrkFlowType;

    /**样件开发通知行*/
    @TableField(exist = false)
    private List<PurchaserTalentSampleItem> sampleItems;

    /**项目计划通知行*/
    @TableField(exist = false)
    private List<PurchaserTalentScheduleItem> scheduleItems;
}
