/*
 * Entity of table mcn_company_store_order_item: one line of a shop order with its shop,
 * organization, goods, category path, promoter and amounts. headId names the owning
 * CompanyStoreOrderHead, while orderId and parentOrderId carry the platform's sub-order and parent
 * order numbers. Every column except topManKeyId is mapped explicitly through @TableField.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: mcn_company_store_order_item
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("mcn_company_store_order_item")
@ApiModel(value = "mcn_company_store_order_item对象", description = "店铺订单明细")
public class CompanyStoreOrderItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the id of the CompanyStoreOrderHead this line belongs to, per its annotation.
     */
    @ApiModelProperty(value = "订单表头ID")
    @TableField(value = "head_id")
    private String headId;

    /**
     * Lines that share a parentOrderId belong to one parent order; orderId tells them apart.
     */
    @ApiModelProperty(value = "子订单号")
    @TableField(value = "order_id")
    private String orderId;

    @ApiModelProperty(value = "父订单号")
    @TableField(value = "parent_order_id")
    private String parentOrderId;

    /**
     * shopId and shopName are copied onto each line, so lines can be filtered by shop without
     * joining the head.
     */
    @ApiModelProperty(value = "店铺ID")
    @TableField(value = "shop_id")
    private String shopId;

    @ApiModelProperty(value = "店铺名称")
    @TableField(value = "shop_name")
    private String shopName;

    /**
     * The shop order number and goods order number are kept as separate strings beside the
     * platform's order ids.
     */
    @ApiModelProperty(value = "店铺订单号")
    @TableField(value = "shop_order_no")
    private String shopOrderNo;

    @ApiModelProperty(value = "商品订单号")
    @TableField(value = "goods_order_no")
    private String goodsOrderNo;

    /**
     * organId and organName are stored together as id and display name, so the name keeps the
     * value it had when the line was saved.
     */
    @ApiModelProperty(value = "机构ID")
    @TableField(value = "organ_id")
    private String organId;

    @ApiModelProperty(value = "机构名称")
    @TableField(value = "organ_name")
    private String organName;

    @ApiModelProperty(value = "取消原因")
    @TableField(value = "cancel_reasons")
    private String cancelReasons;

    /**
     * The four category levels are stored flat, one column per level, from level 1 down to level
     * 4.
     */
    @ApiModelProperty(value = "一级类目")
    @TableField(value = "goods_category_lv1")
    private String goodsCategoryLv1;

    @ApiModelProperty(value = "二级类目")
    @TableField(value = "goods_category_lv2")
    private String goodsCategoryLv2;

    @ApiModelProperty(value = "三级类目")
    @TableField(value = "goods_category_lv3")
    private String goodsCategoryLv3;

    @ApiModelProperty(value = "四级类目")
    @TableField(value = "goods_category_lv4")
    private String goodsCategoryLv4;

    @ApiModelProperty(value = "平台")
    @TableField(value = "platform")
    private String platform;

    @ApiModelProperty(value = "视频ID")
    @TableField(value = "video_id")
    private String videoId;

    @ApiModelProperty(value = "订单来源")
    @TableField(value = "order_source")
    private String orderSource;

    /**
     * popularizeType, leader, topmanId and topmanName hold the promotion type, the responsible
     * person and the influencer of this line, per their annotations.
     */
    @ApiModelProperty(value = "推广类型")
    @TableField(value = "popularize_type")
    private String popularizeType;

    @ApiModelProperty(value = "负责人")
    @TableField(value = "leader")
    private String leader;

    @ApiModelProperty(value = "达人ID")
    @TableField(value = "topman_id")
    private String topmanId;

    @ApiModelProperty(value = "达人名称")
    @TableField(value = "topman_name")
    private String topmanName;

    @ApiModelProperty(value = "SKU ID")
    @TableField(value = "sku_id")
    private String skuId;

    @ApiModelProperty(value = "商品ID")
    @TableField(value = "goods_id")
    private String goodsId;

    @ApiModelProperty(value = "商品编码")
    @TableField(value = "goods_no")
    private String goodsNo;

    @ApiModelProperty(value = "商品名称")
    @TableField(value = "goods_name")
    private String goodsName;

    @ApiModelProperty(value = "商品图片")
    @TableField(value = "goods_picture")
    private String goodsPicture;

    @ApiModelProperty(value = "订单状态")
    @TableField(value = "order_status")
    private String orderStatus;

    @ApiModelProperty(value = "订单状态描述")
    @TableField(value = "order_status_desc")
    private String orderStatusDesc;

    @ApiModelProperty(value = "商家备注")
    @TableField(value = "remark")
    private String remark;

    /**
     * The price and amounts are BigDecimal in fen per their annotations, while the quantity is a
     * Long count; no relation among them is enforced here.
     */
    @ApiModelProperty(value = "商品单价（分）")
    @TableField(value = "goods_price")
    private BigDecimal goodsPrice;

    @ApiModelProperty(value = "商品数量")
    @TableField(value = "goods_quantity")
    private Long goodsQuantity;

    @ApiModelProperty(value = "订单金额（分）")
    @TableField(value = "order_amount")
    private BigDecimal orderAmount;

    @ApiModelProperty(value = "支付金额（分）")
    @TableField(value = "pay_amount")
    private BigDecimal payAmount;

    /**
     * The line keeps its own order, update, pay and expiry times, stored independently of the
     * head's columns of the same names.
     */
    @ApiModelProperty(value = "下单时间")
    @TableField(value = "order_time")
    private Date orderTime;

    @ApiModelProperty(value = "订单更新时间")
    @TableField(value = "order_opdate_time")
    private Date orderOpdateTime;

    @ApiModelProperty(value = "支付时间")
    @TableField(value = "pay_time")
    private Date payTime;

    @ApiModelProperty(value = "订单过期时间")
    @TableField(value = "expire_time")
    private Date expireTime;

    /**
     * exist = false keeps topManKeyId out of every generated insert, update and select, so it only
     * carries a value set in memory.
     */
    @ApiModelProperty(value = "达人key_id")
    @TableField(exist = false)
    private String topManKeyId;
}
