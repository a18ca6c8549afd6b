/*
 * Entity of table b_ks_items: an item of a Kuaishou shop with its category, title, price and
 * status codes. acceptKsEvent creates and updates these rows from item events, matching on shopId
 * and itemId.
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
 * @Description: b_ks_items
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("b_ks_items")
@ApiModel(value = "b_ks_items对象", description = "快手店铺商品")
public class KsItems extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Set from the shop head when the row is created and never overwritten by later events,
     * because merge ignores shopId.
     */
    @ApiModelProperty(value = "店铺ID")
    @TableField(value = "shop_id")
    private String shopId;

    /**
     * itemId comes from the event's info; together with shopId it finds the stored item.
     */
    @ApiModelProperty(value = "商品ID")
    @TableField(value = "item_id")
    private Long itemId;

    @ApiModelProperty(value = "类目ID")
    @TableField(value = "category_id")
    private String categoryId;

    @ApiModelProperty(value = "商品标题")
    @TableField(value = "title")
    private String title;

    /**
     * Price in fen as a Long, as the annotation states.
     */
    @ApiModelProperty(value = "价格（分）")
    @TableField(value = "price")
    private Long price;

    /**
     * offlineStatus and auditStatus hold the platform's integer codes as received in the event.
     */
    @ApiModelProperty(value = "上下架状态")
    @TableField(value = "offline_status")
    private Integer offlineStatus;

    @ApiModelProperty(value = "审核状态")
    @TableField(value = "audit_status")
    private Integer auditStatus;
}
