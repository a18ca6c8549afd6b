/*
 * Describes one activity in a list-activity result: its id, type, title, time settings, stock and
 * sold-out options, status, failure count and main products. Every field is a wrapper or reference
 * that stays null until set, so check numeric codes for null before unboxing them.
 */
package com.weltetia.open.api.superm_pop_listActivity.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class ActivitiesItem {

    /**
     * 商达活动id
     */
    @SerializedName("sd_activity_id")
    @OpField(desc = "商达活动id", example = "123534154")
    private String sdActivityId;

    /**
     * 活动类型
     */
    @SerializedName("activity_type")
    @OpField(desc = "活动类型", example = "7")
    private Integer activityType;

    /**
     * 活动名称
     */
    @SerializedName("title")
    @OpField(desc = "活动名称", example = "测试活动")
    private String title;

    /**
     * 时间类型
0：按起止时间
1：时间段
     */
    @SerializedName("time_set_type")
    @OpField(desc = "时间类型0：按起止时间1：时间段", example = "0")
    private Integer timeSetType;

    /**
     * 活动开始时间，时间戳（秒）
     */
    @SerializedName("begin_time")
    @OpField(desc = "活动开始时间，时间戳（秒）", example = "1676531526")
    private Long beginTime;

    /**
     * 活动结束时间，时间戳（秒）
     */
    @SerializedName("end_time")
    @OpField(desc = "活动结束时间，时间戳（秒）", example = "1676539999")
    private Long endTime;

    /**
     * 订单取消时间，秒
     */
    @SerializedName("order_expire_time")
    @OpField(desc = "订单取消时间，秒", example = "300")
    private Long orderExpireTime;

    /**
     * 动库存售罄设置，0恢复原价，1停止售卖
     */
    @SerializedName("sold_out_type")
    @OpField(desc = "动库存售罄设置，0恢复原价，1停止售卖", example = "0")
    private Integer soldOutType;

    /**
     * 是否预热
0：否
     */
    @SerializedName("warm_up")
    @OpField(desc = "是否预热0：否", example = "0")
    private Integer warmUp;

    /**
     * 优惠方式 1：一口价
     */
    @SerializedName("shop_stype")
    @OpField(desc = "优惠方式 1：一口价", example = "1")
    private Integer shopStype;

    /**
     * 业务码
OrdinaryTimeBuy：直降促销
     */
    @SerializedName("business_code")
    @OpField(desc = "业务码OrdinaryTimeBuy：直降促销", example = "OrdinaryTimeBuy")
    private String businessCode;

    /**
     * 是否设置活动库存
0：设置
1：不设置
     */
    @SerializedName("lock_stock")
    @OpField(desc = "是否设置活动库存0：设置1：不设置", example = "0")
    private Integer lockStock;

    /**
     * 活动状态
0：创建中
50：未开始
51：进行中
52：已结束
70：已失效
     */
    @SerializedName("activity_status")
    @OpField(desc = "活动状态0：创建中50：未开始51：进行中52：已结束70：已失效", example = "0")
    private Integer activityStatus;

    /**
     * 活动创建失败门店数
     */
    @SerializedName("failed_store_count")
    @OpField(desc = "活动创建失败门店数", example = "1")
    private Long failedStoreCount;

    /**
     * 主商品信息
     */
    @SerializedName("main_products")
    @OpField(desc = "主商品信息", example = "")
    private List<MainProductsItem> mainProducts;

    /**
     * Renders every field, the main-product list included, through JsonUtil.toJson.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSdActivityId(String sdActivityId) {
        this.sdActivityId = sdActivityId;
    }
    public String getSdActivityId() {
        return sdActivityId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
    public Integer getActivityType() {
        return activityType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setTimeSetType(Integer timeSetType) {
        this.timeSetType = timeSetType;
    }
    /**
     * The field holds any Integer; the meanings of 0 and 1 come only from the field comment, and
     * nothing here rejects other values.
     */
    public Integer getTimeSetType() {
        return timeSetType;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }
    /**
     * The value is in seconds, not milliseconds: the example 1676531526 becomes 1676531526000 for
     * a millisecond API, or it can be passed to Instant.ofEpochSecond.
     */
    public Long getBeginTime() {
        return beginTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
    /**
     * Uses the same unit as the begin time; with the field examples, 1676539999 minus 1676531526
     * gives a span of 8473 seconds.
     */
    public Long getEndTime() {
        return endTime;
    }

    public void setOrderExpireTime(Long orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }
    /**
     * A duration in seconds, not a timestamp: the example value of 300 is five minutes.
     */
    public Long getOrderExpireTime() {
        return orderExpireTime;
    }

    public void setSoldOutType(Integer soldOutType) {
        this.soldOutType = soldOutType;
    }
    /**
     * Only 0 and 1 have meanings in the field comment; compare with equals or after a null check,
     * since == on boxed Integer values compares references.
     */
    public Integer getSoldOutType() {
        return soldOutType;
    }

    public void setWarmUp(Integer warmUp) {
        this.warmUp = warmUp;
    }
    public Integer getWarmUp() {
        return warmUp;
    }

    public void setShopStype(Integer shopStype) {
        this.shopStype = shopStype;
    }
    public Integer getShopStype() {
        return shopStype;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
    public String getBusinessCode() {
        return businessCode;
    }

    public void setLockStock(Integer lockStock) {
        this.lockStock = lockStock;
    }
    /**
     * The sense is inverted: 0 means stock is set and 1 means it is not, so do not read this as a
     * true/false flag.
     */
    public Integer getLockStock() {
        return lockStock;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }
    /**
     * The status codes are not contiguous (0, then 50 to 52, then 70), so a range check such as
     * value < 52 also catches the creating state 0.
     */
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public void setFailedStoreCount(Long failedStoreCount) {
        this.failedStoreCount = failedStoreCount;
    }
    public Long getFailedStoreCount() {
        return failedStoreCount;
    }

    public void setMainProducts(List<MainProductsItem> mainProducts) {
        this.mainProducts = mainProducts;
    }
    /**
     * Elements are MainProductsItem from this same package; the list is returned as stored, so
     * changes made through it alter this object.
     */
    public List<MainProductsItem> getMainProducts() {
        return mainProducts;
    }

}
