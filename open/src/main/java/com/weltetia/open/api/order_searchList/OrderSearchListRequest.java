package com.weltetia.open.api.order_searchList;

import com.weltetia.open.api.order_searchList.param.OrderSearchListParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Binds OrderSearchListParam to this path and to the response class used to read the reply.
 */
public class OrderSearchListRequest extends WeltetiaOpRequest<OrderSearchListParam> {

    @Override
    public String getUrlPath() {
        // This path must match the endpoint that OrderSearchListParam and OrderSearchListResponse
        // were written for. Changing it alone sends the same body to another API.
        return "/order/searchList";
    }

    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        // The reply is read into this class, so its generic argument decides the type of the data
        // part.
        return OrderSearchListResponse.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
