/*
 * Lists the known message tags, each pairing a numeric code with a Chinese label, a topic-style
 * English name and one of the type strings from MessageConstant. The codes fall in bands by type:
 * 1xx order, 2xx refund, 400 product, 5xx iopTrade and 8xx alliance, with 410 as an order-typed
 * exception. A raw code resolves through getMessageTagTypeByCode, after which getType gives the
 * group and getCode the number.
 */
package com.selbelor.modules.message.enumerate;

import lombok.Getter;

/**
 * @descripion 消息标签类型
 */
public enum MessageTagTypeEnum {

    /**
     * The argument order for every constant is code, Chinese label, English name, type. This first
     * code comes from MessageConstant.ORDER_CREATE_TAG (100) instead of a literal, so changing
     * that constant moves this tag.
     */
    ORDER_TRADE_CREATE(MessageConstant.ORDER_CREATE_TAG, "订单创建消息", "weltetia_trade_TradeCreate", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_PAID(101, "订单支付/确认消息", "weltetia_trade_TradePaid", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_PENDING(110, "订单已支付待处理", "weltetia_trade_TradePending", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_PARTLY_SELLER_SHIP(108, "卖家部分发货消息", "weltetia_trade_TradePartlySellerShip", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_SELLER_SHIP(102, "卖家发货消息", "weltetia_trade_TradeSellerShip", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_CANCELED(106, "订单取消消息", "weltetia_trade_TradeCanceled", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_SUCCESS(103, "订单交易成功消息", "weltetia_trade_TradeSuccess", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_LOGISTICS_CHANGED(104, "发货物流信息变更消息", "weltetia_trade_TradeLogisticsChanged", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_ADDRESS_CHANGED(105, "买家收货信息变更消息", "weltetia_trade_TradeAddressChanged", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_AMOUNT_CHANGED(109, "订单金额修改消息", "weltetia_trade_TradeAmountChanged", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_ADDRESS_CHANGE_APPLIED(111, "买家收货信息变更申请消息", "weltetia_trade_TradeAddressChangeApplied", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_MEMO_MODIFY(113, "卖家添加备注消息", "weltetia_trade_TradeMemoModify", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_APPOINTMENT(112, "预约发货消息", "weltetia_trade_TradeAppointment", MessageConstant.MESSAGE_TYPE_ORDER),
    ORDER_TRADE_APPOINTMENT_V2(126, "订单发货时效变更", "weltetia_trade_TradeAppointmentV2", MessageConstant.MESSAGE_TYPE_ORDER),
    /**
     * Refund entries use codes 200 to 225. Declaration order here, not numeric order, is the order
     * of values(). Because no two codes repeat, that order only affects how long the lookup scan
     * runs.
     */
    REFUND_EXCHANGE_COMFIRMED(211, "卖家收到买家换货包裹，确认换货并二次发货消息", "weltetia_refund_ExchangeComfirmed", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_DISCUSS_UPLOAD(218, "协商期上传凭证消息", "weltetia_refund_ArbitrateDiscussUpload", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_SERVICE_INTERVENE(217, "仲裁客服介入消息", "weltetia_refund_ArbitrateServiceIntervene", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_CANCELLED(215, "买家取消仲裁消息", "weltetia_refund_ArbitrateCancelled", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_AUDITED(216, "客服仲裁结果消息", "weltetia_refund_ArbitrateAudited", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_SUBMITED(214, "商家上传仲裁凭证消息", "weltetia_refund_ArbitrateSubmited", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_SUBMITING(213, "客服要求商家上传凭证消息", "weltetia_refund_ArbitrateSubmiting", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_ARBITRATE_APPLIED(212, "买家发起客服仲裁消息", "weltetia_refund_ArbitrateApplied", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_CREATED(200, "买家发起售后申请消息", "weltetia_refund_RefundCreated", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_MODIFIED(208, "买家修改售后申请消息", "weltetia_refund_RefundModified", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_EXPIRATION_CHANGE(209, "售后超时时长变更消息", "weltetia_refund_ExpirationChange", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_CLOSED(207, "售后关闭消息", "weltetia_refund_RefundClosed", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_SUCCESS(206, "退款成功消息", "weltetia_refund_RefundSuccess", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_RETURN_APPLY_REFUSED(205, "拒绝退货申请消息", "weltetia_refund_ReturnApplyRefused", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_REFUSED(204, "拒绝退款消息", "weltetia_refund_RefundRefused", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_BUYER_RETURN_GOODS(203, "买家退货给卖家消息", "weltetia_refund_BuyerReturnGoods", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_RETURN_APPLY_AGREED(202, "同意退货申请消息", "weltetia_refund_ReturnApplyAgreed", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_REFUND_AGREED(201, "同意退款消息", "weltetia_refund_RefundAgreed", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_SPECIAL_REFUND(224, "特殊权益售后消息", "weltetia_Refund_SpecialRefund", MessageConstant.MESSAGE_TYPE_REFUND),
    REFUND_SPECIAL_REFUND_SUCCESS(225, "特殊权益售后退款成功消息", "weltetia_Refund_SpecialRefundSuccess", MessageConstant.MESSAGE_TYPE_REFUND),
    /**
     * Product changes have the single code 400 and the product type.
     */
    PRODUCT_CHANGE(400, "商品变更消息", "weltetia_product_change", MessageConstant.MESSAGE_TYPE_PRODUCT),
    IOPTRADE_Distribution(501, "商家订单分配消息", "weltetia_iopTrade_Distribution", MessageConstant.MESSAGE_TYPE_IOPTRADE),
    IOPTRADE_STATUS_RETURN(505, "代打运单回传状态变更消息", "weltetia_iopTrade_StatusReturn", MessageConstant.MESSAGE_TYPE_IOPTRADE),
    IOPTRADE_UPDATE_REMARK(500, "商家修改备注消息", "weltetia_iopTrade_UpdateRemark", MessageConstant.MESSAGE_TYPE_IOPTRADE),
    IOPTRADE_UPDATE_RECEIVER(504, "修改收件人信息消息", "weltetia_iopTrade_UpdateReceiver", MessageConstant.MESSAGE_TYPE_IOPTRADE),
    IOPTRADE_DISTRIBUTION_CANCEL(503, "商家取消分配订单消息", "weltetia_iopTrade_DistributionCancel", MessageConstant.MESSAGE_TYPE_IOPTRADE),
    ALLIANCE_PAY_ADS_ORDER(804, "达人联盟支付状态分销订单推送", "weltetia_alliance_KolAlliancePayAdsOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_PAY_ORDER(808, "机构联盟支付状态订单推送", "weltetia_alliance_InstAlliancePayOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_SETTLE_ADS_ORDER(806, "达人联盟结算状态分销订单推送", "weltetia_alliance_KolAllianceSettleAdsOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_REFUND_ADS_ORDER(805, "达人联盟退款状态分销订单推送", "weltetia_alliance_KolAllianceRefundAdsOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_REFUND_ORDER(807, "机构联盟退款状态订单推送", "weltetia_alliance_InstAllianceRefundOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_SETTLE_ORDER(809, "机构联盟结算状态订单推送", "weltetia_alliance_InstAllianceSettleOrder", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_EVENT_TO_INST(803, "分销达人直播状态-机构", "weltetia_alliance_kolLiveEventToInst", MessageConstant.MESSAGE_TYPE_ALLIANCE),
    ALLIANCE_KOLLIVE_EVENT(802, "分销达人直播状态", "weltetia_alliance_kolLiveEvent", MessageConstant.MESSAGE_TYPE_ALLIANCE), 
    /**
     * Although its code 410 sits in the 4xx band next to the product tag, this entry carries the
     * order type, so grouping by getType places it with the 1xx order tags.
     */
    WELTETIA_BUYIN__SHOP_ALLIANCE_ORDER(410, "店铺联盟订单消息", "weltetia_buyin_ShopAllianceOrder", MessageConstant.MESSAGE_TYPE_ORDER);
    
    /**
     * Public and final, so code is readable both directly and through the Lombok getter. It is the
     * lookup key, and each code in this enum is distinct.
     */
    @Getter
    public final Integer code;
    /**
     * Being private with no getter, cn and en can be read only from code inside this enum.
     */
    private final String cn;
    private final String en;
    /**
     * Holds one of the MessageConstant type strings, exposed through the Lombok getter.
     */
    @Getter
    private final String type;

    MessageTagTypeEnum(Integer code, String cn, String en, String type) {
        this.code = code;
        this.cn = cn;
        this.en = en;
        this.type = type;
    }

    /**
     * Scans values() in declaration order and returns the entry whose code equals the argument.
     * For example, 807 gives ALLIANCE_REFUND_ORDER. An unknown code or null gives null, because
     * Integer.equals(null) is false, so the result must be checked before use.
     */
    public static MessageTagTypeEnum getMessageTagTypeByCode(Integer code) {
        for (MessageTagTypeEnum it : MessageTagTypeEnum.values()) {
            // equals compares values, so a boxed 804 created outside the small Integer cache still
            // matches, where == could fail.
            if (it.getCode().equals(code)) {
                return it;
            }
        }
        return null;
    }
}
