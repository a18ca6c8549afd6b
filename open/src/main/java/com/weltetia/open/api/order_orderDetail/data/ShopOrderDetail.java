/*
 * One shop order as read from the detail reply, together with its sku orders as SkuOrderListItem
 * entries. Gson fills each field from the snake_case key in its SerializedName. The times are Long
 * epoch seconds, except orderExpireTime, which counts seconds after createTime. The amounts are
 * Long values in fen.
 */
package com.weltetia.open.api.order_orderDetail.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * One shop (parent) order with its sku orders. Times are epoch seconds; order_expire_time is
 * seconds after create_time; amounts are in fen.
 */
public class ShopOrderDetail {

    /**
     * 店铺订单号
     */
    @SerializedName("order_id")
    @OpField(desc = "店铺订单号", example = "")
    private String orderId;

    /**
     * 店铺id
     */
    @SerializedName("shop_id")
    @OpField(desc = "店铺id", example = "")
    private Long shopId;

    /**
     * 店铺名称
     */
    @SerializedName("shop_name")
    @OpField(desc = "店铺名称", example = "")
    private String shopName;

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
     * 下单时间，时间戳，秒
     */
    @SerializedName("create_time")
    @OpField(desc = "下单时间，时间戳，秒", example = "")
    private Long createTime;

    /**
     * 支付时间，时间戳，秒
     */
    @SerializedName("pay_time")
    @OpField(desc = "支付时间，时间戳，秒", example = "")
    private Long payTime;

    /**
     * 订单更新时间，时间戳，秒
     */
    @SerializedName("update_time")
    @OpField(desc = "订单更新时间，时间戳，秒", example = "")
    private Long updateTime;

    /**
     * 订单过期时间，下单后秒数
     */
    @SerializedName("order_expire_time")
    @OpField(desc = "订单过期时间，下单后秒数", example = "")
    private Long orderExpireTime;

    /**
     * 取消原因
     */
    @SerializedName("cancel_reason")
    @OpField(desc = "取消原因", example = "")
    private String cancelReason;

    /**
     * 订单金额（分）
     */
    @SerializedName("order_amount")
    @OpField(desc = "订单金额（分）", example = "")
    private Long orderAmount;

    /**
     * 支付金额（分）
     */
    @SerializedName("pay_amount")
    @OpField(desc = "支付金额（分）", example = "")
    private Long payAmount;

    /**
     * 商家备注
     */
    @SerializedName("seller_words")
    @OpField(desc = "商家备注", example = "")
    private String sellerWords;

    /**
     * 商品单信息
     */
    @SerializedName("sku_order_list")
    @OpField(desc = "商品单信息", example = "")
    private List<SkuOrderListItem> skuOrderList;

    /**
     * Renders the whole order, including its sku list, as JSON.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * The shop order number is a string, while the shop id is a Long.
     */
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
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getShopName() {
        return shopName;
    }
    /**
     * The JSON key is b_type_desc, taken from the field's annotation; the accessor name plays no
     * part in reading the reply.
     */
    public void setBTypeDesc(String bTypeDesc) {
        this.bTypeDesc = bTypeDesc;
    }
    public String getBTypeDesc() {
        return bTypeDesc;
    }
    /**
     * The status is a numeric code, and orderStatusDesc carries its readable text.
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
    /**
     * Epoch seconds, so it must be multiplied by 1000 before being passed to millisecond-based
     * Java time APIs.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public Long getCreateTime() {
        return createTime;
    }
    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }
    public Long getPayTime() {
        return payTime;
    }
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
    public Long getUpdateTime() {
        return updateTime;
    }
    /**
     * This is a duration, not a timestamp: the expiry moment is createTime plus this value, so a
     * createTime of 1000 and a value of 1800 give 2800.
     */
    public void setOrderExpireTime(Long orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }
    public Long getOrderExpireTime() {
        return orderExpireTime;
    }
    /**
     * Filled by the reply; it holds text only when the order was cancelled.
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
    public String getCancelReason() {
        return cancelReason;
    }
    /**
     * The order amount is in fen, so 1999 means 19.99 yuan; divide by 100 for yuan, and keep it a
     * Long to avoid rounding.
     */
    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
    public Long getOrderAmount() {
        return orderAmount;
    }
    /**
     * The pay amount is also in fen, so it can be compared directly with orderAmount without
     * converting either.
     */
    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }
    public Long getPayAmount() {
        return payAmount;
    }
    public void setSellerWords(String sellerWords) {
        this.sellerWords = sellerWords;
    }
    public String getSellerWords() {
        return sellerWords;
    }
    /**
     * The list is kept by reference; each item names this order in its parentOrderId.
     */
    public void setSkuOrderList(List<SkuOrderListItem> skuOrderList) {
        this.skuOrderList = skuOrderList;
    }
    public List<SkuOrderListItem> getSkuOrderList() {
        return skuOrderList;
    }

}
