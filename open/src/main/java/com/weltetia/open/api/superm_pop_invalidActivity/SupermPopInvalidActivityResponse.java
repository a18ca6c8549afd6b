/*
 * Response type for the invalid-activity call; its data payload is SupermPopInvalidActivityData,
 * which declares no fields of its own.
 */
package com.weltetia.open.api.superm_pop_invalidActivity;

import com.weltetia.open.api.superm_pop_invalidActivity.data.SupermPopInvalidActivityData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class SupermPopInvalidActivityResponse extends WeltetiaOpResponse<SupermPopInvalidActivityData> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
