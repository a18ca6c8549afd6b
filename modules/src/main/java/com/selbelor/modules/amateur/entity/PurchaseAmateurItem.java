/*
 * Entity mapped to mcn_purchase_amateur_item: one ELS account of an amateur, linked to its head
 * through headId, with a status that PurchaseAmateurItemServiceImpl toggles between frozen and
 * effective. Setters return the entity so that calls can be chained. equals and hashCode use only
 * the three declared fields, not the inherited id, so distinct rows can compare equal.
 */
package com.selbelor.modules.amateur.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: 素人ELS账号管理
 */
@TableName("mcn_purchase_amateur_item")
@ApiModel(value = "mcn_purchase_amateur_item对象", description = "素人ELS账号管理")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class PurchaseAmateurItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**素人账号管理id (PurchaseAmateurHead)*/
    @ApiModelProperty(value = "素人Id", position = 2)
    @TableField("head_id")
    private String headId;
    /**素人els账号*/
    @ApiModelProperty(value = "素人els账号", position = 3)
    @TableField("amateur_els_account")
    private String amateurElsAccount;
    /**状态 (AmateurStatusItemEnum)*/
    @ApiModelProperty(value = "状态", position = 4)
    @TableField("status")
    private String status;
}
