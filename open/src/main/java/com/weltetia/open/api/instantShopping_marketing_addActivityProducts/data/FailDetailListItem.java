/*
 * One rejected entry from the batch activity submission. It locates the entry by store id plus
 * main and sub product ids and main and sub SKU ids. It also echoes the submitted ActivityDetail
 * and gives a failure reason. Apart from failReason it has the same fields and keys as
 * SuccessDetailListItem, so code that reads the identifiers can treat both classes alike.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class FailDetailListItem {

    /**
     * storeId is a boxed Long, while the product and SKU ids are strings. A missing store_id key
     * leaves it null, so unboxing it to long without a check throws NullPointerException.
     */
    @SerializedName("store_id")
    @OpField(desc = "门店id", example = "123")
    private Long storeId;

    @SerializedName("main_product_id")
    @OpField(desc = "主品id", example = "123")
    private String mainProductId;

    @SerializedName("sub_product_id")
    @OpField(desc = "子品id", example = "123")
    private String subProductId;

    @SerializedName("main_sku_id")
    @OpField(desc = "主skuId", example = "123")
    private String mainSkuId;

    @SerializedName("sub_sku_id")
    @OpField(desc = "子skuId", example = "123")
    private String subSkuId;

    /**
     * This is a nested object, and any of its fields, including its StockOption, can itself be
     * null.
     */
    @SerializedName("activity_detail")
    @OpField(desc = "优惠详情", example = "")
    private ActivityDetail activityDetail;

    /**
     * This is free text rather than a code. The annotation's example says the sub product does not
     * exist.
     */
    @SerializedName("fail_reason")
    @OpField(desc = "失败原因", example = "子品不存在")
    private String failReason;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public void setMainProductId(String mainProductId) {
        this.mainProductId = mainProductId;
    }

    public String getMainProductId() {
        return this.mainProductId;
    }

    public void setSubProductId(String subProductId) {
        this.subProductId = subProductId;
    }

    public String getSubProductId() {
        return this.subProductId;
    }

    public void setMainSkuId(String mainSkuId) {
        this.mainSkuId = mainSkuId;
    }

    public String getMainSkuId() {
        return this.mainSkuId;
    }

    public void setSubSkuId(String subSkuId) {
        this.subSkuId = subSkuId;
    }

    public String getSubSkuId() {
        return this.subSkuId;
    }

    public void setActivityDetail(ActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
    }

    public ActivityDetail getActivityDetail() {
        return this.activityDetail;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return this.failReason;
    }
}
