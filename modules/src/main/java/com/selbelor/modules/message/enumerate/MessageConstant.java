/*
 * Holds the type strings that group message tags, and the order-create tag number that
 * MessageTagTypeEnum reuses for ORDER_TRADE_CREATE.
 */
package com.selbelor.modules.message.enumerate;

/**
 * @descripion 消息常量
 */
public interface MessageConstant {

    /**
     * 消息类型
     */
    String MESSAGE_TYPE_ORDER = "order";

    String MESSAGE_TYPE_REFUND = "refund";

    String MESSAGE_TYPE_IOPTRADE = "iopTrade";
    
    String MESSAGE_TYPE_PRODUCT = "product";
    
    String MESSAGE_TYPE_ALLIANCE = "alliance";
    /**
     * 订单创建消息标签值
     */
    Integer ORDER_CREATE_TAG = 100;

}
