/*
 * A product label of a tenant, stored in mcn_goods_labelitem. Goods refer to labels by row id in
 * MyGoodsHead.labelId. The id, tenant and audit fields come from BaseEntity.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 商品标签明细
 */
@Data
@TableName("mcn_goods_labelitem")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_goods_labelitem对象", description = "商品标签明细")
public class GoodsLabelitem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "标签", position = 2)
    private String label;
}
