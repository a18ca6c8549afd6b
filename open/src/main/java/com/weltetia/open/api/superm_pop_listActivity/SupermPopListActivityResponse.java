/*
 * Response type for the list-activity call; its data payload is SupermPopListActivityData, and
 * toString renders it through JsonUtil.
 */
package com.weltetia.open.api.superm_pop_listActivity;

import com.weltetia.open.api.superm_pop_listActivity.data.SupermPopListActivityData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class SupermPopListActivityResponse extends WeltetiaOpResponse<SupermPopListActivityData> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
