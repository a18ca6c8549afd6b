/*
 * Types the order search reply: the inherited code, messages and data, with Gson reading the data
 * part into OrderSearchListData.
 */
package com.weltetia.open.api.order_searchList;

import com.weltetia.open.api.order_searchList.data.OrderSearchListData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * Response wrapper whose data part is OrderSearchListData.
 */
public class OrderSearchListResponse extends WeltetiaOpResponse<OrderSearchListData> {

    @Override
    public String toString() {
        // Gson prints the inherited fields too and leaves out any that are null.
        return JsonUtil.toJson(this);
    }
}
