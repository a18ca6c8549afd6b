/*
 * A product-list row of a product-pricing sheet, stored in mcn_inventory_item; headId links it to
 * ProductPricingHead, and equals and hashCode leave out the BaseEntity fields because callSuper is
 * false.
 */
package com.selbelor.modules.productpricing.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_inventory_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_inventory_item")
@ApiModel(value="mcn_inventory_item对象", description="产品清单")
public class InventoryItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**产品核价表头id*/
    @ApiModelProperty(value = "产品核价表头id", position = 2)
    @TableField(value = "head_id")
    private String headId;
}
