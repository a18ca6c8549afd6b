/*
 * Entity of table mcn_company_store_order_head: the head of a shop order as the platform reports
 * it, with status, source, timestamps and amounts. Each column is named explicitly through
 * @TableField. CompanyStoreOrderItem rows name a head through headId, and @Accessors provides
 * chained setters.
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
 * @Description: mcn_company_store_order_head
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("mcn_company_store_order_head")
@ApiModel(value = "mcn_company_store_order_head对象", description = "店铺订单表头")
public class CompanyStoreOrderHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The platform's order number; the row's own id is inherited from BaseEntity.
     */
    @ApiModelProperty(value = "订单号")
    @TableField(value = "order_id")
    private String orderId;

    @ApiModelProperty(value = "平台")
    @TableField(value = "platform")
    private String platform;

    @ApiModelProperty(value = "店铺ID")
    @TableField(value = "shop_id")
    private String shopId;

    /**
     * orderStatus keeps the platform's status code and orderStatusDesc its text, both as strings.
     */
    @ApiModelProperty(value = "订单状态")
    @TableField(value = "order_status")
    private String orderStatus;

    @ApiModelProperty(value = "订单状态描述")
    @TableField(value = "order_status_desc")
    private String orderStatusDesc;

    @ApiModelProperty(value = "取消原因")
    @TableField(value = "cancel_reasons")
    private String cancelReasons;

    @ApiModelProperty(value = "订单来源")
    @TableField(value = "order_source")
    private String orderSource;

    @ApiModelProperty(value = "商家备注")
    @TableField(value = "remark")
    private String remark;

    /**
     * A string flag, "0" or "1" per its annotation, telling whether the detail lines of this order
     * have been synced.
     */
    @ApiModelProperty(value = "明细是否已同步（0否1是）")
    @TableField(value = "sync")
    private String sync;

    @ApiModelProperty(value = "支付时间")
    @TableField(value = "pay_time")
    private Date payTime;

    @ApiModelProperty(value = "下单时间")
    @TableField(value = "order_time")
    private Date orderTime;

    @ApiModelProperty(value = "订单过期时间")
    @TableField(value = "expire_time")
    private Date expireTime;

    /**
     * Time of the order's last change on the platform, separate from the row's own update time
     * inherited from BaseEntity.
     */
    @ApiModelProperty(value = "订单更新时间")
    @TableField(value = "order_opdate_time")
    private Date orderOpdateTime;

    /**
     * Both amounts are BigDecimal in fen per their annotations. The pay amount is stored
     * separately from the order amount, so neither is derived from the other here.
     */
    @ApiModelProperty(value = "订单金额（分）")
    @TableField(value = "order_amount")
    private BigDecimal orderAmount;

    @ApiModelProperty(value = "支付金额（分）")
    @TableField(value = "pay_amount")
    private BigDecimal payAmount;
}
