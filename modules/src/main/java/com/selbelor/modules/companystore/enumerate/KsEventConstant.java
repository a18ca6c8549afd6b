package com.selbelor.modules.companystore.enumerate;

/**
 * 快手事件推送常量
 *
 */
public interface KsEventConstant {

    /**
     * 授权解除事件
     */
    String KWAISHOP_SERVICE_MARKET_AUTHCANCEL = "kwaishop_service_market_authCancel";

    /**
     * 商品发布事件
     */
    String KWAISHOP_ITEM_ADDITEM = "kwaishop_item_addItem";

    /**
     * 创建订单事件
     */
    String KWAISHOP_ORDER_ADDORDER = "kwaishop_order_addOrder";

    /**
     * 订单状态变更事件
     */
    String KWAISHOP_ORDER_STATUSCHANGE = "kwaishop_order_statusChange";

    /**
     * 商品价格变更事件
     */
    String KWAISHOP_ITEM_PRICECHANGE = "kwaishop_item_priceChange";

    /**
     * 商品标题变更事件
     */
    String KWAISHOP_ITEM_TITLECHANGE = "kwaishop_item_titleChange";

    /**
     * 订单金额变更事件
     */
    String KWAISHOP_ORDER_TOTALFEECHANGE = "kwaishop_order_totalFeeChange";

    /**
     * 商品下架状态变更事件
     */
    String KWAISHOP_ITEM_OFFLINESTATUSCHANGE = "kwaishop_item_offlineStatusChange";

    /**
     * 商品审核状态变更事件
     */
    String KWAISHOP_ITEM_AUDITSTATUSCHANGE = "kwaishop_item_auditStatusChange";
}
