/*
 * Sample line under a dispatch head, joined by headId. It names the goods by the code the stock
 * record keeps in supplierNo, along with its name and the quantity sent. itemStatus uses the same
 * codes as the head's billStatus.
 */
package com.selbelor.modules.samplesend.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 寄样管理（行表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_sample_top_main_item")
@ApiModel(value="mcn_sample_top_main_item对象", description="寄样管理（行表）")
public class SampleTopMainItem extends BaseEntity {
    /**
     * sampleQuantity is a nullable Integer; code that sums it, as updateGoodsStock does for
     * purchaser rows, has to skip nulls.
     */
    private static final long serialVersionUID = 1L;

    /**头表id*/
    @ApiModelProperty(value = "头表id", position = 2)
    @TableField(value = "head_id")
    private String headId;

    /**行状态：同单据状态，2 已发货，3 已收货*/
    @ApiModelProperty(value = "行状态", position = 3)
    @TableField(value = "item_status")
    private String itemStatus;

    /**商品货号（商品库存的 supplierNo）*/
    @ApiModelProperty(value = "商品货号", position = 4)
    @TableField(value = "goods_code")
    private String goodsCode;

    /**商品名称*/
    @ApiModelProperty(value = "商品名称", position = 5)
    @TableField(value = "goods_name")
    private String goodsName;

    /**寄样数量*/
    @ApiModelProperty(value = "寄样数量", position = 6)
    @TableField(value = "sample_quantity")
    private Integer sampleQuantity;

    /**备注*/
    @ApiModelProperty(value = "备注", position = 7)
    @TableField(value = "remark")
    private String remark;
}
