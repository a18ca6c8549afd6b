/*
 * Entity of table b_ks_order_item_info: one goods line of a Kuaishou order, linked to
 * KsOrderBaseInfo through the shared oid. It holds the item, SKU, title, picture, quantity and
 * unit price.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: b_ks_order_item_info
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("b_ks_order_item_info")
@ApiModel(value = "b_ks_order_item_info对象", description = "快手订单商品")
public class KsOrderItemInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Joins the line to its KsOrderBaseInfo by oid; the same Long type is used on both sides.
     */
    @ApiModelProperty(value = "订单id")
    @TableField(value = "oid")
    private Long oid;

    @ApiModelProperty(value = "商品ID")
    @TableField(value = "item_id")
    private Long itemId;

    @ApiModelProperty(value = "SKU ID")
    @TableField(value = "sku_id")
    private Long skuId;

    @ApiModelProperty(value = "商品标题")
    @TableField(value = "item_title")
    private String itemTitle;

    @ApiModelProperty(value = "商品图片")
    @TableField(value = "item_pic_url")
    private String itemPicUrl;

    /**
     * num is an Integer count and price a Long unit price in fen. For example, three units at 1990
     * come to 5970 fen, and no total is stored on the line.
     */
    @ApiModelProperty(value = "数量")
    @TableField(value = "num")
    private Integer num;

    @ApiModelProperty(value = "单价（分）")
    @TableField(value = "price")
    private Long price;
}
