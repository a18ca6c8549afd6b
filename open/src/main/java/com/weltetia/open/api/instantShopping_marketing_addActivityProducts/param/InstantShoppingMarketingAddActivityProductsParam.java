/*
 * Request body for submitting entries to an activity: activity_id names the activity and
 * create_details lists the CreateDetailsItem entries, both marked required. toString renders it as
 * JSON through JsonUtil.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * 请求参数: the entries submitted to an activity.
 */
public class InstantShoppingMarketingAddActivityProductsParam {

    /**
     * 活动id
     */
    @SerializedName("activity_id")
    @OpField(required = true, desc = "活动id", example = "")
    private String activityId;

    /**
     * 提报信息
     */
    @SerializedName("create_details")
    @OpField(required = true, desc = "提报信息", example = "")
    private List<CreateDetailsItem> createDetails;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * The activity id is a string, unlike the Long store id inside each entry.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
    public String getActivityId() {
        return activityId;
    }
    /**
     * The list is kept by reference, not copied, so entries added to it afterwards are part of
     * this request.
     */
    public void setCreateDetails(List<CreateDetailsItem> createDetails) {
        this.createDetails = createDetails;
    }
    public List<CreateDetailsItem> getCreateDetails() {
        return createDetails;
    }

}
