/*
 * One entry submitted to an activity: a main product and sku and a sub product and sku in one
 * store, plus the activity details for the pair. Gson writes each field under the snake_case name
 * in its SerializedName, and OpField marks all six fields as required. toString renders the entry
 * as JSON through JsonUtil, and the accessors only store and return values.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data.ActivityDetail;
import com.weltetia.open.utils.JsonUtil;

/**
 * One submitted entry; the reply echoes it in success_detail_list or fail_detail_list.
 */
public class CreateDetailsItem {

    /**
     * 门店id
     */
    @SerializedName("store_id")
    @OpField(required = true, desc = "门店id", example = "")
    private Long storeId;

    /**
     * 主品id
     */
    @SerializedName("main_product_id")
    @OpField(required = true, desc = "主品id", example = "")
    private String mainProductId;

    /**
     * 子品id
     */
    @SerializedName("sub_product_id")
    @OpField(required = true, desc = "子品id", example = "")
    private String subProductId;

    /**
     * 主品skuId
     */
    @SerializedName("main_sku_id")
    @OpField(required = true, desc = "主品skuId", example = "")
    private String mainSkuId;

    /**
     * 子品skuId
     */
    @SerializedName("sub_sku_id")
    @OpField(required = true, desc = "子品skuId", example = "")
    private String subSkuId;

    /**
     * 活动信息
     */
    @SerializedName("activity_detail")
    @OpField(required = true, desc = "活动信息", example = "")
    private ActivityDetail activityDetail;

    /**
     * Renders this entry as JSON, which gives a readable form of what will be sent.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * No setter checks the required marks, so a field left null here reaches the JSON writer
     * unchanged.
     */
    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
    public Long getStoreId() {
        return storeId;
    }
    /**
     * The product and sku ids are held as strings, while the store id is a Long.
     */
    public void setMainProductId(String mainProductId) {
        this.mainProductId = mainProductId;
    }
    public String getMainProductId() {
        return mainProductId;
    }
    public void setSubProductId(String subProductId) {
        this.subProductId = subProductId;
    }
    public String getSubProductId() {
        return subProductId;
    }
    public void setMainSkuId(String mainSkuId) {
        this.mainSkuId = mainSkuId;
    }
    public String getMainSkuId() {
        return mainSkuId;
    }
    /**
     * The sub sku pairs with the sub product, just as mainSkuId pairs with mainProductId.
     */
    public void setSubSkuId(String subSkuId) {
        this.subSkuId = subSkuId;
    }
    public String getSubSkuId() {
        return subSkuId;
    }
    /**
     * The activity detail is a nested object written under activity_detail, not a flat set of
     * fields.
     */
    public void setActivityDetail(ActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
    }
    public ActivityDetail getActivityDetail() {
        return activityDetail;
    }

}
