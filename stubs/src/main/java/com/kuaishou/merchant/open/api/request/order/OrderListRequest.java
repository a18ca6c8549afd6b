package com.kuaishou.merchant.open.api.request.order;

import com.kuaishou.merchant.open.api.request.KsMerchantRequest;
import com.kuaishou.merchant.open.api.response.order.OrderListResponse;

/**
 * Stand-in for the Kuaishou merchant SDK: the seller's orders, with their items, for an access token.
 */
public class OrderListRequest extends KsMerchantRequest<OrderListResponse> {

    @Override
    public String getApiMethodName() {
        return "/order/list";
    }

    @Override
    public Class<OrderListResponse> getResponseClass() {
        return OrderListResponse.class;
    }
}
