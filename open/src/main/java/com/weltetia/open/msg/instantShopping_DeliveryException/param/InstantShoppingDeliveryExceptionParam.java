/*
 * Holds the payload of a delivery exception message as seven optional fields. Each field is mapped
 * to a snake_case JSON key through Gson's @SerializedName, so JSON uses keys such as tracking_no
 * and shop_order_id rather than the Java names. There is no logic beyond plain accessors and
 * toString. Nothing checks values, and every field is a reference type, so any field is null when
 * its key is missing.
 */
package com.weltetia.open.msg.instantShopping_DeliveryException.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class InstantShoppingDeliveryExceptionParam {
    /**
     * 运单号
     * 参数示例：SF3648337483
     */
    @SerializedName("tracking_no")
    @OpField(desc = "运单号", example = "SF3648337483", required = false)
    private String trackingNo;

    /**
     * 物流公司
     * 参数示例：shunfeng
     */
    @SerializedName("express")
    @OpField(desc = "物流公司", example = "shunfeng", required = false)
    private String express;

    /**
     * 异常类型，枚举值：ID300001---骑手长时间未接单
     * 参数示例：ID300001
     */
    @SerializedName("exception_type")
    @OpField(desc = "异常类型，枚举值：ID300001---骑手长时间未接单", example = "ID300001", required = false)
    private String exceptionType;

    /**
     * 事件发生时间
     * 参数示例：2023-01-02 15:04:05
     */
    @SerializedName("occur_time")
    @OpField(desc = "事件发生时间", example = "2023-01-02 15:04:05", required = false)
    private String occurTime;

    /**
     * 店铺单号
     * 参数示例：6918017500220233097
     */
    @SerializedName("shop_order_id")
    @OpField(desc = "店铺单号", example = "6918017500220233097", required = false)
    private Long shopOrderId;

    /**
     * 店铺id
     * 参数示例：94956
     */
    @SerializedName("shop_id")
    @OpField(desc = "店铺id", example = "94956", required = false)
    private Long shopId;

    /**
     * 门店ID
     * 参数示例：8794053
     */
    @SerializedName("store_id")
    @OpField(desc = "门店ID", example = "8794053", required = false)
    private Long storeId;

    @Override
    public String toString() {
        // Returns whatever JsonUtil.toJson produces for this object, in place of Object's default
        // class name and hash.
        return JsonUtil.toJson(this);
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getTrackingNo() {
        return this.trackingNo;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpress() {
        return this.express;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getExceptionType() {
        return this.exceptionType;
    }

    /**
     * The time stays as raw text such as 2023-01-02 15:04:05. The setter neither parses nor
     * validates it, so a bad format shows up only where a caller parses it.
     */
    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getOccurTime() {
        return this.occurTime;
    }

    public void setShopOrderId(Long shopOrderId) {
        this.shopOrderId = shopOrderId;
    }

    /**
     * The value is returned boxed, so unboxing it into a long when the key was absent throws
     * NullPointerException. A Long holds the 19-digit example 6918017500220233097 because it is
     * below Long.MAX_VALUE (9223372036854775807); an int could not.
     */
    public Long getShopOrderId() {
        return this.shopOrderId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreId() {
        return this.storeId;
    }

}
