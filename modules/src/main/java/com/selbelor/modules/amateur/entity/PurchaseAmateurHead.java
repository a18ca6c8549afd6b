/*
 * Entity mapped to mcn_purchase_amateur_head, holding an amateur account's talent id and status on
 * top of the shared head fields. Lombok generates the accessors and chainable setters. equals and
 * hashCode ignore the inherited fields, so two heads with the same talent id and status compare
 * equal whatever their ids.
 */
package com.selbelor.modules.amateur.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseHeadEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: 素人账号管理
 */
@TableName("mcn_purchase_amateur_head")
@ApiModel(value = "mcn_purchase_amateur_head对象", description = "素人账号管理")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class PurchaseAmateurHead extends BaseHeadEntity {
    private static final long serialVersionUID = 1L;

    /**达人id*/
    @ApiModelProperty(value = "达人id", position = 2)
    @TableField("topman_id")
    private String topmanId;
    /**状态 (AmateurStatusEnum)*/
    @ApiModelProperty(value = "状态", position = 3)
    @TableField("status")
    private String status;
}
