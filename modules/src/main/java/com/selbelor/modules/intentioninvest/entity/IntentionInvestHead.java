/*
 * Maps one row of the intention-invest head table, holding its document status and its approval
 * status. busStatus holds a code of the intentionInvestStatus dictionary, whose values
 * BusStatusEmun lists from "0" new to "4" void. quantity is not a table column; it only carries a
 * count when rows are grouped.
 */
package com.selbelor.modules.intentioninvest.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.aspect.annotation.Dict;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_intention_invest_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_intention_invest_head")
@ApiModel(value="mcn_intention_invest_head对象", description="投放意向管理")
public class IntentionInvestHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**单据状态*/
    @ApiModelProperty(value = "单据状态", position = 2)
    @TableField(value = "bus_status")
    @Dict(dicCode = "intentionInvestStatus")
    private String busStatus;

    /**审批状态*/
    @ApiModelProperty(value = "审批状态", position = 3)
    @TableField(value = "result_audit_status")
    private String resultAuditStatus;

    /**分组统计数量*/
    @TableField(exist = false)
    private Integer quantity;
}
