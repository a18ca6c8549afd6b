/*
 * Maps one row of the mcn_ks_order_bill table to a MyBatis-Plus entity, where each field is bound
 * to its column by @TableField and documented for Swagger by @ApiModelProperty. The last three
 * fields, and deleted, are mapped but have no @ApiModelProperty. Lombok's @Data generates the
 * accessors, and the class-level @Accessors(chain = true) makes every setter return this so calls
 * can be chained. The exception is deleted, whose @Accessors(chain = false) gives it a void
 * setter, so a chain must end at setDeleted. Because @EqualsAndHashCode(callSuper = false) is set,
 * fields inherited from BaseEntity play no part in equals or hashCode. Two bills that differ only
 * in inherited fields therefore compare equal.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.aspect.annotation.Dict;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * mcn_ks_order_bill对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_ks_order_bill")
@ApiModel(value="mcn_ks_order_bill对象", description="快手订单账单来源")
@Accessors(chain = true)
public class KsOrderBill extends BaseEntity {
    /**
     * The version ID is pinned at 1 so that, if instances are serialized, adding or removing
     * fields does not change it; changing this value makes previously serialized bills unreadable.
     * Money fields below hold whole fen in Long, so no fractional amounts are kept. The Long rate
     * fields are per-mille, so a rate of 50 means 5%, and 5% of 10000 fen is 500 fen. The
     * code-valued fields (serviceCommissionRole, kzkType, accountChannel, settlementStatus,
     * orderStatus) store raw codes whose meanings appear only in their comments. Nothing here
     * checks those values.
     */
    private static final long serialVersionUID = 1L;
    /**订单id*/
    @ApiModelProperty(value = "订单id", position = 2)
    @TableField(value = "oid")
    private Long oid;

    /**下单时结算运费（分）*/
    @ApiModelProperty(value = "下单时结算运费（分）", position = 3)
    @TableField(value = "freight_when_order")
    private Long freightWhenOrder;

    /**平台抽佣比例 （千分位）*/
    @ApiModelProperty(value = "平台抽佣比例 （千分位）", position = 4)
    @TableField(value = "platform_commission_rate")
    private Long platformCommissionRate;

    /**团长佣金 （分）*/
    @ApiModelProperty(value = "团长佣金 （分）", position = 5)
    @TableField(value = "activity_user_commission_amount")
    private Long activityUserCommissionAmount;

    /**平台技术服务费 （分）*/
    @ApiModelProperty(value = "平台技术服务费 （分）", position = 6)
    @TableField(value = "platform_commission_amount")
    private Long platformCommissionAmount;

    /**达人佣金 （分）*/
    @ApiModelProperty(value = "达人佣金 （分）", position = 7)
    @TableField(value = "distributor_commission_amount")
    private Long distributorCommissionAmount;

    /**订单实付金额 (分)*/
    @ApiModelProperty(value = "订单实付金额 (分)", position = 8)
    @TableField(value = "actual_pay_amount")
    private Long actualPayAmount;

    /**结算时间*/
    @ApiModelProperty(value = "结算时间", position = 9)
    @TableField(value = "settlement_time")
    private java.util.Date settlementTime;

    /**团长佣金比率 (千分位）*/
    @ApiModelProperty(value = "团长佣金比率 (千分位）", position = 10)
    @TableField(value = "investment_promotion_rate")
    private Long investmentPromotionRate;

    /**花呗服务费 （分）*/
    @ApiModelProperty(value = "花呗服务费 （分）", position = 11)
    @TableField(value = "huabei_amount")
    private Long huabeiAmount;

    /**订单创建时间*/
    @ApiModelProperty(value = "订单创建时间", position = 12)
    @TableField(value = "order_create_time")
    private java.util.Date orderCreateTime;

    /**当前结算货款 (分)*/
    @ApiModelProperty(value = "当前结算货款 (分)", position = 13)
    @TableField(value = "settle_when_now")
    private Long settleWhenNow;

    /**下单时结算货款 (分)*/
    @ApiModelProperty(value = "下单时结算货款 (分)", position = 14)
    @TableField(value = "settle_when_order")
    private Long settleWhenOrder;

    /**合计支出 （分）*/
    @ApiModelProperty(value = "合计支出 （分）", position = 15)
    @TableField(value = "total_outgoing_amount")
    private Long totalOutgoingAmount;

    /**商家ID*/
    @ApiModelProperty(value = "商家ID", position = 16)
    @TableField(value = "seller_id")
    private Long sellerId;

    /**平台补贴金额 （分）*/
    @ApiModelProperty(value = "平台补贴金额 （分）", position = 17)
    @TableField(value = "platform_allowance_amount")
    private Long platformAllowanceAmount;

    /**快赚客ID*/
    @ApiModelProperty(value = "快赚客ID", position = 18)
    @TableField(value = "kzk_id")
    private Long kzkId;

    /**当前结算运费 （分）*/
    @ApiModelProperty(value = "当前结算运费 （分）", position = 19)
    @TableField(value = "freight_when_now")
    private Long freightWhenNow;

    /**达人抽佣比例 （千分位）*/
    @ApiModelProperty(value = "达人抽佣比例 （千分位）", position = 20)
    @TableField(value = "distributor_commission_rate")
    private Long distributorCommissionRate;

    /**团长ID*/
    @ApiModelProperty(value = "团长ID", position = 21)
    @TableField(value = "activity_user_id")
    private Long activityUserId;

    /**合计收入 （分）*/
    @ApiModelProperty(value = "合计收入 （分）", position = 22)
    @TableField(value = "total_income")
    private Long totalIncome;

    /**达人ID*/
    @ApiModelProperty(value = "达人ID", position = 23)
    @TableField(value = "distributor_id")
    private Long distributorId;

    /**商家结算金额 （分）*/
    @ApiModelProperty(value = "商家结算金额 （分）", position = 24)
    @TableField(value = "settlement_amount")
    private Long settlementAmount;

    /**快赚客佣金 （分）*/
    @ApiModelProperty(value = "快赚客佣金 （分）", position = 25)
    @TableField(value = "kzk_commission_amount")
    private Long kzkCommissionAmount;

    /**主播补贴金额 （分）*/
    @ApiModelProperty(value = "主播补贴金额 （分）", position = 26)
    @TableField(value = "anchor_amount")
    private Long anchorAmount;

    /**订单退款 （分）*/
    @ApiModelProperty(value = "订单退款 （分）", position = 27)
    @TableField(value = "total_refund_amount")
    private Long totalRefundAmount;

    /**快赚客佣金比例 （千分位）*/
    @ApiModelProperty(value = "快赚客佣金比例 （千分位）", position = 28)
    @TableField(value = "kzk_commission_rate")
    private Long kzkCommissionRate;

    /**服务商id*/
    @ApiModelProperty(value = "服务商id", position = 29)
    @TableField(value = "service_user_id")
    private Long serviceUserId;

    /**服务商佣金（分）*/
    @ApiModelProperty(value = "服务商佣金（分）", position = 30)
    @TableField(value = "service_amount")
    private Long serviceAmount;

    /**分账基数（1商家货款，2达人佣金）*/
    @ApiModelProperty(value = "分账基数（1商家货款，2达人佣金）", position = 31)
    @TableField(value = "service_commission_role")
    private Long serviceCommissionRole;

    /**订单Id*/
    @ApiModelProperty(value = "订单Id", position = 32)
    @TableField(value = "order_id")
    private Long orderId;

    /**结算渠道 (WECHAT_SPT 微信 ALIPAY_ZFT 支付宝 BALANCE 余额 PINGAN_JZB 安心钱包)*/
    @ApiModelProperty(value = "结算渠道 (WECHAT_SPT 微信 ALIPAY_ZFT 支付宝 BALANCE 余额 PINGAN_JZB 安心钱包)", position = 33)
    @TableField(value = "account_channel")
    private String accountChannel;

    /**快赚客模式 （1 达人佣金，2商家货款）*/
    @ApiModelProperty(value = "快赚客模式 （1 达人佣金，2商家货款）", position = 34)
    @TableField(value = "kzk_type")
    private Long kzkType;

    /**结算商户号*/
    @ApiModelProperty(value = "结算商户号", position = 35)
    @TableField(value = "settle_merchant_id")
    private String settleMerchantId;

    /**备注运单号*/
    @ApiModelProperty(value = "备注运单号", position = 36)
    @TableField(value = "order_remark")
    private String orderRemark;

    /**结算账户名称*/
    @ApiModelProperty(value = "结算账户名称", position = 37)
    @TableField(value = "account_name")
    private String accountName;

    /**结算状态 (WAITING 待结算 INIT 开始结算 APPLIED 结算中 COMPLETED 结算完成)*/
    @ApiModelProperty(value = "结算状态 (WAITING 待结算 INIT 开始结算 APPLIED 结算中 COMPLETED 结算完成)", position = 38)
    @TableField(value = "settlement_status")
    private String settlementStatus;

    /**订单状态 （30 已支付 40 已发货 50 已签收 70 交易完成 80 交易关闭）*/
    @ApiModelProperty(value = "订单状态 （30 已支付 40 已发货 50 已签收 70 交易完成 80 交易关闭）", position = 39)
    @TableField(value = "order_status")
    private Integer orderStatus;

    /**删除状态 (a plain setter, as BaseEntity's that it overrides)*/
    @TableField(value = "is_deleted")
    @Dict(dicCode = "del_flag")
    @Accessors(chain = false)
    private Integer deleted;

    /**管理员*/
    @TableField(value = "admin")
    private String admin;

    /**统计时间*/
    @TableField(value = "count_time")
    private java.util.Date countTime;

    /**佣金金额*/
    @TableField(value = "comm_amount")
    private java.math.BigDecimal commAmount;

    /**抽佣比例*/
    @TableField(value = "comm_rate")
    private java.math.BigDecimal commRate;
}
