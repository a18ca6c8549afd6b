/*
 * Holds one page of the activity listing and a total over all pages. The request test searches
 * these activities by id for one it has just created.
 */
package com.weltetia.open.api.superm_pop_listActivity.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * 出参: one page of activities and the count of all.
 */
public class SupermPopListActivityData {

    /**
     * 活动列表
     */
    @SerializedName("activities")
    @OpField(desc = "活动列表", example = "")
    private List<ActivitiesItem> activities;

    /**
     * 活动总数
     */
    @SerializedName("total")
    @OpField(desc = "活动总数", example = "")
    private Long total;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setActivities(List<ActivitiesItem> activities) {
        this.activities = activities;
    }
    public List<ActivitiesItem> getActivities() {
        // Holds only the requested page: an activity beyond it is absent here even though total
        // counts it.
        return activities;
    }
    public void setTotal(Long total) {
        this.total = total;
    }
    public Long getTotal() {
        return total;
    }

}
