/*
 * Empty data payload for the invalid-activity response; it declares no fields.
 */
package com.weltetia.open.api.superm_pop_invalidActivity.data;

import com.weltetia.open.utils.JsonUtil;

public class SupermPopInvalidActivityData {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
