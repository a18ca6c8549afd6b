/*
 * Holds one order from the shop_order_list array of a search reply. Every field is a Long or a
 * String, so a key missing from the reply stays null, and unboxing such a Long to long throws a
 * NullPointerException.
 */
package com.weltetia.open.api.order_searchList.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参: one shop order; times in epoch seconds, amounts in fen.
 */
public class ShopOrderListItem {

    /**
     * 店铺父订单号
     */
    @SerializedName("order_id")
    @OpField(desc = "店铺父订单号", example = "")
    private String orderId;

    /**
     * 店铺ID
     */
    @SerializedName("shop_id")
    @OpField(desc = "店铺ID", example = "")
    private Long shopId;

    /**
     * 下单端描述
     */
    @SerializedName("b_type_desc")
    @OpField(desc = "下单端描述", example = "")
    private String bTypeDesc;

    /**
     * 订单状态
     */
    @SerializedName("order_status")
    @OpField(desc = "订单状态", example = "")
    private Long orderStatus;

    /**
     * 订单状态描述
     */
    @SerializedName("order_status_desc")
    @OpField(desc = "订单状态描述", example = "")
    private String orderStatusDesc;

    /**
     * 下单时间，秒
     */
    @SerializedName("create_time")
    @OpField(desc = "下单时间，秒", example = "")
    private Long createTime;

    /**
     * 更新时间，秒
     */
    @SerializedName("update_time")
    @OpField(desc = "更新时间，秒", example = "")
    private Long updateTime;

    /**
     * 支付时间，秒
     */
    @SerializedName("pay_time")
    @OpField(desc = "支付时间，秒", example = "")
    private Long payTime;

    /**
     * 订单金额，分
     */
    @SerializedName("order_amount")
    @OpField(desc = "订单金额，分", example = "")
    private Long orderAmount;

    /**
     * 支付金额，分
     */
    @SerializedName("pay_amount")
    @OpField(desc = "支付金额，分", example = "")
    private Long payAmount;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public Long getShopId() {
        return shopId;
    }
    public void setBTypeDesc(String bTypeDesc) {
        this.bTypeDesc = bTypeDesc;
    }
    public String getBTypeDesc() {
        return bTypeDesc;
    }
    /**
     * A numeric status code; its readable text arrives separately in orderStatusDesc.
     */
    public void setOrderStatus(Long orderStatus) {
        this.orderStatus = orderStatus;
    }
    public Long getOrderStatus() {
        return orderStatus;
    }
    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }
    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * Epoch seconds, so pass it to Instant.ofEpochSecond, or multiply by 1000 for millisecond
     * APIs; for example 1700000000 seconds is 1700000000000 milliseconds.
     */
    public Long getCreateTime() {
        return createTime;
    }
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Same unit as createTime, so the two subtract directly: an update of 1700000600 minus a
     * create of 1700000000 is 600 seconds.
     */
    public Long getUpdateTime() {
        return updateTime;
    }
    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }
    /**
     * Seconds like the other times; null when the reply leaves pay_time out.
     */
    public Long getPayTime() {
        return payTime;
    }
    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
    /**
     * In fen, a hundredth of a yuan: 990 means 9.90. BigDecimal.valueOf(990, 2) gives that value
     * exactly, where double division may not.
     */
    public Long getOrderAmount() {
        return orderAmount;
    }
    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }
    /**
     * Also in fen, so it compares directly with orderAmount; for example 990 against 1000 differs
     * by 10 fen.
     */
    public Long getPayAmount() {
        return payAmount;
    }

}
