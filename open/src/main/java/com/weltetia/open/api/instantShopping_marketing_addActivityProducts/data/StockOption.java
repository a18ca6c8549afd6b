/*
 * Stock settings attached to an ActivityDetail: the activity stock count and a flag for what
 * happens when real stock is below it.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class StockOption {

    /**
     * Per the annotation, true means real stock replaces the activity stock when it is lower. For
     * example, activity stock 100 with real stock 60 submits 60, while false rejects the
     * submission. The value is null when the key is absent.
     */
    @SerializedName("use_max_limit")
    @OpField(desc = "true：实际库存小于活动库存时，使用实际库存作为活动库存false：实际库存小于活动库存时，禁止提报", example = "true")
    private Boolean useMaxLimit;

    @SerializedName("activity_stock")
    @OpField(desc = "提报使用的活动库存", example = "123")
    private Long activityStock;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setUseMaxLimit(Boolean useMaxLimit) {
        this.useMaxLimit = useMaxLimit;
    }

    public Boolean getUseMaxLimit() {
        return this.useMaxLimit;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }

    public Long getActivityStock() {
        return this.activityStock;
    }
}
