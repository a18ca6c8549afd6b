/*
 * One accepted entry from the batch activity submission. It is identified by store id together
 * with main and sub product ids and main and sub SKU ids, plus the ActivityDetail that the reply
 * echoes with price, limit and stock settings. It shares its field names and SerializedName keys
 * with FailDetailListItem in the same package but has no fail reason.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class SuccessDetailListItem {

    /**
     * storeId is a boxed Long, so an absent store_id key leaves it null, and unboxing it to long
     * without a check throws NullPointerException.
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
     * A nested ActivityDetail, for example an activity price of 1230 fen with a limit of 2 per
     * person. It is null when the activity_detail key is absent.
     */
    @SerializedName("activity_detail")
    @OpField(desc = "优惠详情", example = "")
    private ActivityDetail activityDetail;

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
}
