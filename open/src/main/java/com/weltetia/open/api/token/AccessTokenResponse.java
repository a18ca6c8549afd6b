package com.weltetia.open.api.token;

import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Response wrapper whose data part is AccessTokenData.
 */
public class AccessTokenResponse extends WeltetiaOpResponse<AccessTokenData> {

    /**
     * Check isSuccess before getData, because a failed reply has no data.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
