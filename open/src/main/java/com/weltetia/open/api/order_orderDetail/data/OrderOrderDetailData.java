/*
 * Data part of the order detail reply, holding a single ShopOrderDetail under shop_order_detail;
 * with Gson it stays null when the reply carries no such key.
 */
package com.weltetia.open.api.order_orderDetail.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参: the detail of one shop order.
 */
public class OrderOrderDetailData {

    /**
     * 订单详情
     */
    @SerializedName("shop_order_detail")
    @OpField(desc = "订单详情", example = "")
    private ShopOrderDetail shopOrderDetail;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setShopOrderDetail(ShopOrderDetail shopOrderDetail) {
        this.shopOrderDetail = shopOrderDetail;
    }
    /**
     * Callers should check for null before reading the order's fields.
     */
    public ShopOrderDetail getShopOrderDetail() {
        return shopOrderDetail;
    }

}
