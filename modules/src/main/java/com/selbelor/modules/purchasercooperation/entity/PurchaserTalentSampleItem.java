/*
 * One sample row under a purchaser talent head, linked to it by headId. updateGoodsStock adds up
 * sampleQuantity for each goodsCode and skips any row in which either of the two is null.
 */
package com.selbelor.modules.purchasercooperation.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_purchaser_talent_sample_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_purchaser_talent_sample_item")
@ApiModel(value = "mcn_purchaser_talent_sample_item对象", description = "采购方人才培养样件开发通知行表")
public class PurchaserTalentSampleItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * queryById matches this against the head_id column, and the supplier copy keeps the same
     * value.
     */
    @ApiModelProperty(value = "头id")
    private String headId;

    @ApiModelProperty(value = "行状态")
    private String itemStatus;

    @ApiModelProperty(value = "商品编码")
    private String goodsCode;

    @ApiModelProperty(value = "样品数量")
    private Integer sampleQuantity;

    @ApiModelProperty(value = "样品评价")
    private String sampleAssess;
}
