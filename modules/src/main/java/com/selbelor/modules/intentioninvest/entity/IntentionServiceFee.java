/*
 * Maps one promotion service fee row of an intention-invest document, tied to its
 * IntentionInvestHead through head_id, in the same shape as the commission rows.
 */
package com.selbelor.modules.intentioninvest.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_intention_service_fee对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_intention_service_fee")
@ApiModel(value="mcn_intention_service_fee对象", description="推广服务费")
public class IntentionServiceFee extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**投放意向单头id*/
    @ApiModelProperty(value = "投放意向单头id", position = 2)
    @TableField(value = "head_id")
    private String headId;
}
