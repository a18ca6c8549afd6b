/*
 * Carries the payload of a shipment information change message. The fields hold ids for the order,
 * shop, store and after-sale case, a tracking number, the rider's name, phone and coordinates, a
 * numeric status code, a delivery mode, the change time and an after-sale flag. Every field is a
 * nullable wrapper or String mapped to a snake_case JSON key with Gson's @SerializedName, so an
 * absent key leaves that field null. The class only stores and returns values and never checks
 * codes, coordinates or time text.
 */
package com.weltetia.open.msg.superm_ShipmentInfoChange.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class SupermShipmentInfoChangeParam {
    /**
     * 上门取运力对应售后单号
     * 参数示例：987396571944839037
     */
    @SerializedName("aftersale_id")
    @OpField(desc = "上门取运力对应售后单号", example = "987396571944839037", required = false)
    private Long aftersaleId;

    /**
     * 骑手配送运单号
     * 参数示例：CB2324344545
     */
    @SerializedName("track_no")
    @OpField(desc = "骑手配送运单号", example = "CB2324344545", required = false)
    private String trackNo;

    /**
     * 配送骑手联系方式
     * 参数示例：13000000000
     */
    @SerializedName("rider_phone")
    @OpField(desc = "配送骑手联系方式", example = "13000000000", required = false)
    private String riderPhone;

    /**
     * 骑手坐标纬度
     * 参数示例：30.25
     */
    @SerializedName("rider_latitude")
    @OpField(desc = "骑手坐标维度", example = "30.25", required = false)
    private String riderLatitude;

    /**
     * 店铺订单号
     * 参数示例：987396571944839037
     */
    @SerializedName("shop_order_id")
    @OpField(desc = "店铺订单号", example = "987396571944839037", required = false)
    private Long shopOrderId;

    /**
     * 抖店店铺ID
     * 参数示例：1111409488
     */
    @SerializedName("shop_id")
    @OpField(desc = "抖店店铺ID", example = "1111409488", required = false)
    private Long shopId;

    /**
     * 门店ID
     * 参数示例：8794053
     */
    @SerializedName("store_id")
    @OpField(desc = "门店ID", example = "8794053", required = false)
    private Long storeId;

    /**
     * MERCHANT_DELIVER_SLOW   = 1001  // 商家出货慢
     *     MERCHANT_DELIVER_ERROR  = 1002  // 商家出错货
     *     MERCHANT_STOCKOUT       = 1003  // 商家缺货
     *     GOODS_DAMAGED           = 2001  // 破损
     *     GOODS_LOST              = 2002  // 丢失
     *     RIDER_WRONG_GOODS       = 2003  // 骑手取错货
     *     RIDER_UNDELIVERABLE     = 2004  // 骑手无法送达
     *     WRONG_RECEIPT_CODE      = 3001  // 小票码错误
     *     MERCHANT_WRONG_ADDRESS  = 3002  // 商家地址错误
     *     CONSUMER_WRONG_ADDRESS  = 3003  // 消费者地址错误
     *     WEIGHT_DEVIATION_TOO_LARGE = 3004  //  订单重量偏差过大
     *     CONSUMER_CALL_NO_ANSWER = 4002  // 消费者电话未接通
     *     CONSUMER_STAY_OUT       = 4003  // 消费者不在家
     *     CONSUMER_MODIFY_ADDRESS = 4004  // 消费者线下联系修改地址
     *     OTHER                   = 5001  // 其他
     * 参数示例：1001
     */
    @SerializedName("shipment_status")
    @OpField(desc = "MERCHANT_DELIVER_SLOW   = 1001  // 商家出货慢, " +
            "    MERCHANT_DELIVER_ERROR  = 1002  // 商家出错货, " +
            "    MERCHANT_STOCKOUT       = 1003  // 商家缺货, " +
            "    GOODS_DAMAGED           = 2001  // 破损, " +
            "    GOODS_LOST              = 2002  // 丢失, " +
            "    RIDER_WRONG_GOODS       = 2003  // 骑手取错货, " +
            "    RIDER_UNDELIVERABLE     = 2004  // 骑手无法送达 " +
            "    WRONG_RECEIPT_CODE      = 3001  // 小票码错误, " +
            "    MERCHANT_WRONG_ADDRESS  = 3002  // 商家地址错误, " +
            "    CONSUMER_WRONG_ADDRESS  = 3003  // 消费者地址错误, " +
            "    WEIGHT_DEVIATION_TOO_LARGE = 3004  //  订单重量偏差过大, " +
            "    CONSUMER_CALL_NO_ANSWER = 4002  // 消费者电话未接通, " +
            "    CONSUMER_STAY_OUT       = 4003  // 消费者不在家, " +
            "    CONSUMER_MODIFY_ADDRESS = 4004  // 消费者线下联系修改地址, " +
            "    OTHER                   = 5001  // 其他", example = "1001", required = false)
    private Long shipmentStatus;

    /**
     * 配送骑手名称
     * 参数示例：张三
     */
    @SerializedName("rider_name")
    @OpField(desc = "配送骑手名称", example = "张三", required = false)
    private String riderName;

    /**
     * 骑手坐标经度
     * 参数示例：120.14
     */
    @SerializedName("rider_longitude")
    @OpField(desc = "骑手坐经度", example = "120.14", required = false)
    private String riderLongitude;

    /**
     * 当前状态的变更时间，格式为yyyy-MM-dd HH:mm:ss，时区为GMT+8，例如：2016-01-01 12:00:00
     * 参数示例：2016-01-01 12:00:00
     */
    @SerializedName("occurred_time")
    @OpField(desc = "当前状态的变更时间，格式为yyyy-MM-dd HH:mm:ss，时区为GMT+8，例如：2016-01-01 12:00:00", example = "2016-01-01 12:00:00", required = false)
    private String occurredTime;

    /**
     * 配送方式；1,2-自配送；4平台配送
     * 参数示例：4
     */
    @SerializedName("bussiness_mode")
    @OpField(desc = "配送方式；1,2-自配送；4平台配送", example = "4", required = false)
    private Long bussinessMode;

    /**
     * 是否为售后运力消息
     * 参数示例：true
     */
    @SerializedName("is_after_sale")
    @OpField(desc = "是否为售后运力消息", example = "true", required = false)
    private Boolean isAfterSale;

    @Override
    public String toString() {
        // Returns the result of JsonUtil.toJson for this object instead of Object's default text.
        return JsonUtil.toJson(this);
    }

    /**
     * A Long is needed here because the example 987396571944839037 is about 9.9e17, well beyond
     * int's limit of 2147483647.
     */
    public void setAftersaleId(Long aftersaleId) {
        this.aftersaleId = aftersaleId;
    }

    public Long getAftersaleId() {
        return this.aftersaleId;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return this.trackNo;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public String getRiderPhone() {
        return this.riderPhone;
    }

    /**
     * The latitude is kept as text such as "30.25". A caller must parse it before computing with
     * it: Double.parseDouble("30.25") gives 30.25, but it throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    public void setRiderLatitude(String riderLatitude) {
        this.riderLatitude = riderLatitude;
    }

    public String getRiderLatitude() {
        return this.riderLatitude;
    }

    public void setShopOrderId(Long shopOrderId) {
        this.shopOrderId = shopOrderId;
    }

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

    /**
     * The code is held as a Long, not an enum, so a number outside the listed set, such as 4001,
     * passes through unchanged instead of failing. The OpField description is concatenated from
     * string literals, which still forms the compile-time constant that annotation values require.
     */
    public void setShipmentStatus(Long shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    /**
     * Compare with a form such as Long.valueOf(1001).equals(getShipmentStatus()). This avoids
     * unboxing a null, and it avoids ==, which on Long is reliable only for cached values from
     * -128 to 127.
     */
    public Long getShipmentStatus() {
        return this.shipmentStatus;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderName() {
        return this.riderName;
    }

    public void setRiderLongitude(String riderLongitude) {
        this.riderLongitude = riderLongitude;
    }

    public String getRiderLongitude() {
        return this.riderLongitude;
    }

    /**
     * The time is stored as given. DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") parses the
     * example 2016-01-01 12:00:00 into a LocalDateTime, which carries no zone, so the caller has
     * to apply the offset.
     */
    public void setOccurredTime(String occurredTime) {
        this.occurredTime = occurredTime;
    }

    public String getOccurredTime() {
        return this.occurredTime;
    }

    public void setBussinessMode(Long bussinessMode) {
        this.bussinessMode = bussinessMode;
    }

    /**
     * Self-delivery spans two codes, so a check must accept both 1 and 2 (mode == 1 || mode == 2,
     * after a null check), while 4 alone means platform delivery. Any other value passes through
     * unchanged.
     */
    public Long getBussinessMode() {
        return this.bussinessMode;
    }

    public void setIsAfterSale(Boolean isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    /**
     * Returns null, not false, when is_after_sale was absent, so
     * Boolean.TRUE.equals(getIsAfterSale()) tests the flag without unboxing.
     */
    public Boolean getIsAfterSale() {
        return this.isAfterSale;
    }

}
