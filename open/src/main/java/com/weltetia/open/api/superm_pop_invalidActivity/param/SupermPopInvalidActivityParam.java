/*
 * Carries the single input of the invalid-activity call: the activity id, which is marked required
 * in its @OpField metadata.
 */
package com.weltetia.open.api.superm_pop_invalidActivity.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class SupermPopInvalidActivityParam {

    /**
     * 商达活动id
     */
    @SerializedName("sd_activity_id")
    @OpField(required = true, desc = "商达活动id", example = "123321123321")
    private String sdActivityId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Nothing here checks the id, so a null passed in stays null.
     */
    public void setSdActivityId(String sdActivityId) {
        this.sdActivityId = sdActivityId;
    }
    public String getSdActivityId() {
        return sdActivityId;
    }

}
