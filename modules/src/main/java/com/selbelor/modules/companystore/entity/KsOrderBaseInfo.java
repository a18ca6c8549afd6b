/*
 * Entity of table b_ks_order_base_info: one Kuaishou order with its status, fee, buyer, times and
 * distributor. acceptKsEvent inserts or updates it from order events and stamps it with the shop
 * head's company.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: b_ks_order_base_info
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("b_ks_order_base_info")
@ApiModel(value = "b_ks_order_base_info对象", description = "快手订单")
public class KsOrderBaseInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * oid alone identifies a stored order when an event arrives; KsOrderItemInfo rows carry the
     * same oid.
     */
    @ApiModelProperty(value = "订单id")
    @TableField(value = "oid")
    private Long oid;

    /**
     * Filled from the shop head on insert and kept unchanged by later updates.
     */
    @ApiModelProperty(value = "店铺ID")
    @TableField(value = "shop_id")
    private String shopId;

    @ApiModelProperty(value = "订单状态")
    @TableField(value = "status")
    private Integer status;

    /**
     * Total fee in fen as a Long, per its annotation.
     */
    @ApiModelProperty(value = "订单金额（分）")
    @TableField(value = "total_fee")
    private Long totalFee;

    @ApiModelProperty(value = "买家昵称")
    @TableField(value = "buyer_nick")
    private String buyerNick;

    @ApiModelProperty(value = "下单时间")
    @TableField(value = "order_create_time")
    private Date orderCreateTime;

    @ApiModelProperty(value = "支付时间")
    @TableField(value = "pay_time")
    private Date payTime;

    /**
     * distributorId and distributorName hold the influencer of the order, per their annotations.
     */
    @ApiModelProperty(value = "达人ID")
    @TableField(value = "distributor_id")
    private Long distributorId;

    @ApiModelProperty(value = "达人名称")
    @TableField(value = "distributor_name")
    private String distributorName;

    /**
     * Overwritten with the shop head's company on every order event, so any company value in the
     * event does not survive.
     */
    @ApiModelProperty(value = "所属公司")
    @TableField(value = "company")
    private String company;
}
