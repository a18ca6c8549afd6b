/*
 * Pairs the list-activity parameter type with its endpoint path and with
 * SupermPopListActivityResponse by overriding WeltetiaOpRequest methods.
 */
package com.weltetia.open.api.superm_pop_listActivity;

import com.weltetia.open.api.superm_pop_listActivity.param.SupermPopListActivityParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

public class SupermPopListActivityRequest extends WeltetiaOpRequest<SupermPopListActivityParam> {

    /**
     * Apart from its types, this path string is the only thing that sets this request apart from
     * the invalid-activity request.
     */
    @Override
    public String getUrlPath() {
        return "/superm/pop/listActivity";
    }

    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return SupermPopListActivityResponse.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
