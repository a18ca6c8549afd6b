/*
 * One sku order within a shop order, read from the order detail reply by Gson through the
 * snake_case keys in each SerializedName. It links back to its shop order through parentOrderId
 * and carries the product, category, quantity, amount, traffic source and author data of that
 * line. The times are Long epoch seconds, except orderExpireTime, which counts seconds after
 * createTime. The amounts are Long values in fen. toString renders JSON through JsonUtil.
 */
package com.weltetia.open.api.order_orderDetail.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * One sku order of a shop order. Times are epoch seconds; amounts are in fen.
 */
public class SkuOrderListItem {

    /**
     * 商品单号
     */
    @SerializedName("order_id")
    @OpField(desc = "商品单号", example = "")
    private String orderId;

    /**
     * 店铺单号
     */
    @SerializedName("parent_order_id")
    @OpField(desc = "店铺单号", example = "")
    private String parentOrderId;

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
     * 取消原因
     */
    @SerializedName("cancel_reason")
    @OpField(desc = "取消原因", example = "")
    private String cancelReason;

    /**
     * 一级类目
     */
    @SerializedName("first_cid")
    @OpField(desc = "一级类目", example = "")
    private Long firstCid;

    /**
     * 二级类目
     */
    @SerializedName("second_cid")
    @OpField(desc = "二级类目", example = "")
    private Long secondCid;

    /**
     * 三级类目
     */
    @SerializedName("third_cid")
    @OpField(desc = "三级类目", example = "")
    private Long thirdCid;

    /**
     * 四级类目
     */
    @SerializedName("fourth_cid")
    @OpField(desc = "四级类目", example = "")
    private Long fourthCid;

    /**
     * 商品ID
     */
    @SerializedName("product_id_str")
    @OpField(desc = "商品ID", example = "")
    private String productIdStr;

    /**
     * 商家编码
     */
    @SerializedName("out_product_id")
    @OpField(desc = "商家编码", example = "")
    private String outProductId;

    /**
     * 商品名称
     */
    @SerializedName("product_name")
    @OpField(desc = "商品名称", example = "")
    private String productName;

    /**
     * 商品图片
     */
    @SerializedName("product_pic")
    @OpField(desc = "商品图片", example = "")
    private String productPic;

    /**
     * 商品skuId
     */
    @SerializedName("sku_id")
    @OpField(desc = "商品skuId", example = "")
    private Long skuId;

    /**
     * 商品数量
     */
    @SerializedName("item_num")
    @OpField(desc = "商品数量", example = "")
    private Long itemNum;

    /**
     * 商品原价（分）
     */
    @SerializedName("origin_amount")
    @OpField(desc = "商品原价（分）", example = "")
    private Long originAmount;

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
     * 视频id
     */
    @SerializedName("video_id")
    @OpField(desc = "视频id", example = "")
    private String videoId;

    /**
     * 直播间id
     */
    @SerializedName("room_id")
    @OpField(desc = "直播间id", example = "")
    private Long roomId;

    /**
     * C端流量来源业务类型描述
     */
    @SerializedName("c_biz_desc")
    @OpField(desc = "C端流量来源业务类型描述", example = "")
    private String cBizDesc;

    /**
     * 达人id
     */
    @SerializedName("author_id")
    @OpField(desc = "达人id", example = "")
    private Long authorId;

    /**
     * 达人昵称
     */
    @SerializedName("author_name")
    @OpField(desc = "达人昵称", example = "")
    private String authorName;

    /**
     * 下单时间，时间戳，秒
     */
    @SerializedName("create_time")
    @OpField(desc = "下单时间，时间戳，秒", example = "")
    private Long createTime;

    /**
     * 订单更新时间，时间戳，秒
     */
    @SerializedName("update_time")
    @OpField(desc = "订单更新时间，时间戳，秒", example = "")
    private Long updateTime;

    /**
     * 支付时间，时间戳，秒
     */
    @SerializedName("pay_time")
    @OpField(desc = "支付时间，时间戳，秒", example = "")
    private Long payTime;

    /**
     * 订单过期时间，下单后秒数
     */
    @SerializedName("order_expire_time")
    @OpField(desc = "订单过期时间，下单后秒数", example = "")
    private Long orderExpireTime;

    /**
     * Renders this one sku order as JSON.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * The sku order's own number, which is different from parentOrderId, the shop order that
     * contains it.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }
    public String getParentOrderId() {
        return parentOrderId;
    }
    /**
     * Each sku order has its own numeric status and text, separate from the shop order's status.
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
     * Holds text only when this sku order was cancelled.
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
    public String getCancelReason() {
        return cancelReason;
    }
    /**
     * The first of four category levels; secondCid, thirdCid and fourthCid hold the deeper levels,
     * each as a Long.
     */
    public void setFirstCid(Long firstCid) {
        this.firstCid = firstCid;
    }
    public Long getFirstCid() {
        return firstCid;
    }
    public void setSecondCid(Long secondCid) {
        this.secondCid = secondCid;
    }
    public Long getSecondCid() {
        return secondCid;
    }
    public void setThirdCid(Long thirdCid) {
        this.thirdCid = thirdCid;
    }
    public Long getThirdCid() {
        return thirdCid;
    }
    /**
     * The fourth and deepest category level.
     */
    public void setFourthCid(Long fourthCid) {
        this.fourthCid = fourthCid;
    }
    public Long getFourthCid() {
        return fourthCid;
    }
    /**
     * The product id arrives as a string under product_id_str, while skuId is a Long.
     */
    public void setProductIdStr(String productIdStr) {
        this.productIdStr = productIdStr;
    }
    public String getProductIdStr() {
        return productIdStr;
    }
    /**
     * The merchant's own code for the product, distinct from the platform product id.
     */
    public void setOutProductId(String outProductId) {
        this.outProductId = outProductId;
    }
    public String getOutProductId() {
        return outProductId;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }
    /**
     * The product picture is held as a string, just as the reply gives it.
     */
    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
    public String getProductPic() {
        return productPic;
    }
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
    public Long getSkuId() {
        return skuId;
    }
    /**
     * The quantity is a Long count of items in this sku order.
     */
    public void setItemNum(Long itemNum) {
        this.itemNum = itemNum;
    }
    public Long getItemNum() {
        return itemNum;
    }
    /**
     * The original price is in fen, so an originAmount of 5000 is 50.00 yuan.
     */
    public void setOriginAmount(Long originAmount) {
        this.originAmount = originAmount;
    }
    public Long getOriginAmount() {
        return originAmount;
    }
    /**
     * The order amount is in fen, like originAmount, so the two can be compared without converting
     * either.
     */
    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
    public Long getOrderAmount() {
        return orderAmount;
    }
    /**
     * The paid amount is in fen; divide by 100 for yuan, so 1999 gives 19.99.
     */
    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }
    public Long getPayAmount() {
        return payAmount;
    }
    /**
     * The video id is a string, whereas the live room id below is a Long.
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getVideoId() {
        return videoId;
    }
    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
    public Long getRoomId() {
        return roomId;
    }
    /**
     * The JSON key is c_biz_desc; it describes the business type of the traffic source that led to
     * the order.
     */
    public void setCBizDesc(String cBizDesc) {
        this.cBizDesc = cBizDesc;
    }
    public String getCBizDesc() {
        return cBizDesc;
    }
    /**
     * The author id is a Long, and authorName holds the matching nickname.
     */
    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }
    public Long getAuthorId() {
        return authorId;
    }
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
    public String getAuthorName() {
        return authorName;
    }
    /**
     * Epoch seconds, like updateTime and payTime; multiply by 1000 for millisecond APIs.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public Long getCreateTime() {
        return createTime;
    }
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
    public Long getUpdateTime() {
        return updateTime;
    }
    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }
    public Long getPayTime() {
        return payTime;
    }
    /**
     * Seconds after createTime, not a timestamp: a createTime of 1000 and a value of 900 put the
     * expiry at 1900.
     */
    public void setOrderExpireTime(Long orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }
    public Long getOrderExpireTime() {
        return orderExpireTime;
    }

}
