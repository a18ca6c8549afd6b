/*
 * Child row of a stock record, joined to it by headId. Each row records one entry of a single
 * kind, taken from its source bill, with talent name, quantity and date. It is the element type of
 * the head's baseItem list. That list is not a column, so these rows are read and written through
 * their own table. The quantity is a nullable Integer, and the date is a java.util.Date.
 */
package com.selbelor.modules.samplesend.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 商品库存管理子项：商品的样品、排期和已寄送的样品
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_merchandise_inventory_item")
@ApiModel(value="mcn_merchandise_inventory_item对象", description="商品库存管理子项")
public class MerchandiseInventoryItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**头表id*/
    @ApiModelProperty(value = "头表id", position = 2)
    @TableField(value = "head_id")
    private String headId;

    /**来源：sample 样品，schedule 排期，sampleSend 已寄送的样品*/
    @ApiModelProperty(value = "来源", position = 3)
    @TableField(value = "source_type")
    private String sourceType;

    /**来源单号*/
    @ApiModelProperty(value = "来源单号", position = 4)
    @TableField(value = "source_bill_code")
    private String sourceBillCode;

    /**达人名称*/
    @ApiModelProperty(value = "达人名称", position = 5)
    @TableField(value = "topman_name")
    private String topmanName;

    /**数量*/
    @ApiModelProperty(value = "数量", position = 6)
    @TableField(value = "item_quantity")
    private Integer itemQuantity;

    /**日期*/
    @ApiModelProperty(value = "日期", position = 7)
    @TableField(value = "item_date")
    private Date itemDate;
}
