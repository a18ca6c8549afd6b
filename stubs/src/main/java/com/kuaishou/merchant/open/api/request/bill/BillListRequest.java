package com.kuaishou.merchant.open.api.request.bill;

import com.kuaishou.merchant.open.api.request.KsMerchantRequest;
import com.kuaishou.merchant.open.api.response.bill.BillListResponse;

/**
 * Stand-in for the Kuaishou merchant SDK: the settlement bills of the seller's orders, for an access token.
 */
public class BillListRequest extends KsMerchantRequest<BillListResponse> {

    @Override
    public String getApiMethodName() {
        return "/bill/list";
    }

    @Override
    public Class<BillListResponse> getResponseClass() {
        return BillListResponse.class;
    }
}
