package com.weltetia.open.api.buyin_distributionLiveProductList.data;

import com.weltetia.open.utils.JsonUtil;

/**
 * Declares no fields: nothing reads this part of the reply, so nothing of it is kept here.
 */
public class AdsPromotionRatio {

    @Override
    public String toString() {
        // This renders through JsonUtil like the ProductInfo and ProductsItem that hold it, so
        // their output stays alike.
        return JsonUtil.toJson(this);
    }
}
