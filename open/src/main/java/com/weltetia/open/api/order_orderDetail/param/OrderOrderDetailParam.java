/*
 * Request body for the order detail call, naming the shop parent order under shop_order_id, which
 * OpField marks as required; toString renders it as JSON.
 */
package com.weltetia.open.api.order_orderDetail.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 请求参数: the shop order whose detail is asked for.
 */
public class OrderOrderDetailParam {

    /**
     * 店铺父订单号
     */
    @SerializedName("shop_order_id")
    @OpField(required = true, desc = "店铺父订单号", example = "")
    private String shopOrderId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * The setter does not check the required mark, so a null here reaches the JSON writer
     * unchanged.
     */
    public void setShopOrderId(String shopOrderId) {
        this.shopOrderId = shopOrderId;
    }
    public String getShopOrderId() {
        return shopOrderId;
    }

}
