/*
 * Maps table mcn_supplier_talent_manage_head through MyBatis-Plus, with Lombok supplying accessors
 * and an equals/hashCode that ignore the BaseEntity fields. sampleItems and scheduleItems are
 * marked exist = false, so they are never read or written as columns. They only carry the lines,
 * which live in their own tables and point back through headId.
 */
package com.selbelor.modules.suppliercooperation.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_supplier_talent_manage_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_supplier_talent_manage_head")
@ApiModel(value = "mcn_supplier_talent_manage_head对象", description = "供应商人才培养主表")
public class SupplierTalentManageHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据编号")
    private String billNumber;

    @ApiModelProperty(value = "采购方els账号")
    private String toElsAccount;

    @ApiModelProperty(value = "合作单据状态")
    private String cooperateBillStatus;

    /**样件开发通知行*/
    @TableField(exist = false)
    private List<SupplierTalentSampleItem> sampleItems;

    /**项目计划通知行*/
    @TableField(exist = false)
    private List<SupplierTalentScheduleItem> scheduleItems;
}
