/*
 * Pairs the invalid-activity parameter type with its endpoint path and its response class by
 * overriding two methods of WeltetiaOpRequest.
 */
package com.weltetia.open.api.superm_pop_invalidActivity;

import com.weltetia.open.api.superm_pop_invalidActivity.param.SupermPopInvalidActivityParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class SupermPopInvalidActivityRequest extends WeltetiaOpRequest<SupermPopInvalidActivityParam> {

    @Override
    public String getUrlPath() {
        return "/superm/pop/invalidActivity";
    }

    /**
     * A Class token is returned because the generic response type is erased at run time.
     */
    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return SupermPopInvalidActivityResponse.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
