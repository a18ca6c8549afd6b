package com.weltetia.open.api.order_orderDetail;

import com.weltetia.open.api.order_orderDetail.param.OrderOrderDetailParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Binds OrderOrderDetailParam to this path and to the response class used to read the reply.
 */
public class OrderOrderDetailRequest extends WeltetiaOpRequest<OrderOrderDetailParam> {

    /**
     * The endpoint path for this request. It must stay paired with the response class below so
     * replies parse into the right type.
     */
    @Override
    public String getUrlPath() {
        return "/order/orderDetail";
    }

    /**
     * The class the reply is parsed into. It must match the endpoint given by getUrlPath.
     */
    @Override
    public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
        return OrderOrderDetailResponse.class;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
