package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 我的推广, goods (MyGoodsHead, relationId) the tenant promotes through its talents
 */
@Data
@TableName("mcn_my_promotional_head")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_promotional_head对象", description = "我的推广")
public class MyPromotionalHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id of the promoted MyGoodsHead */
    @ApiModelProperty(value = "商品头id", position = 2)
    private String relationId;

    @ApiModelProperty(value = "商品ID", position = 3)
    private String goodsId;

    @ApiModelProperty(value = "商品名称", position = 4)
    private String goodsName;

    @ApiModelProperty(value = "商品价格", position = 5)
    private String goodsPrice;

    /** a percentage, with or without '%' */
    @ApiModelProperty(value = "佣金比例", position = 6)
    private String commissionRate;

    /** 推广状态: 0 待推广 (no talent yet), 1 推广中 (dictionary myPromotionalStatus) */
    @ApiModelProperty(value = "推广状态", position = 7)
    private String promotionalStatus;

    /**
     * Estimated commission. It is not a column, so only rows a query fills carry it.
     */
    @ApiModelProperty(value = "预估佣金")
    @TableField(exist = false)
    private BigDecimal preCommission;

    /**
     * Image URLs as lists, where MyGoodsImg keeps them comma separated; not columns, so only
     * filled rows carry them.
     */
    @TableField(exist = false)
    private List<String> goodsMainImg;

    @TableField(exist = false)
    private List<String> goodsImg;

    /** 1 when the current user pinned the promotion (lists only) */
    @TableField(exist = false)
    private Integer topFlag;

    /** count of a tab (tab counts only) */
    @TableField(exist = false)
    private Integer quantity;
}
