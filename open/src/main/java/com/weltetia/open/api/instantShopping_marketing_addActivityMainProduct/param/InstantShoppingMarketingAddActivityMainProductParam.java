/*
 * Request payload for enrolling main products, holding an activity id and a list of
 * CreateDetailsItem entries serialized as activity_id and create_details. OpField flags both as
 * required = true. The setters store the given values as they are, with no validation.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * 请求参数
 */

public class InstantShoppingMarketingAddActivityMainProductParam{

    @SerializedName("activity_id")
    @OpField(required = true, desc = "活动id", example = "1111")
    private String activityId;

    @SerializedName("create_details")
    @OpField(required = true, desc = "新增明细", example = "")
    private List<CreateDetailsItem> createDetails;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return this.activityId;
    }

    /**
     * The caller's list reference is kept rather than copied, so later changes to that list still
     * show in this param.
     */
    public void setCreateDetails(List<CreateDetailsItem> createDetails) {
        this.createDetails = createDetails;
    }

    public List<CreateDetailsItem> getCreateDetails() {
        return this.createDetails;
    }
}
