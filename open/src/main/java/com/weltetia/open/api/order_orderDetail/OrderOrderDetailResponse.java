/*
 * Reply type for the order detail call, typed so that its data part is read as
 * OrderOrderDetailData; everything else comes from WeltetiaOpResponse, and toString renders JSON.
 */
package com.weltetia.open.api.order_orderDetail;

import com.weltetia.open.api.order_orderDetail.data.OrderOrderDetailData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Response wrapper whose data part is OrderOrderDetailData.
 */
public class OrderOrderDetailResponse extends WeltetiaOpResponse<OrderOrderDetailData> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
