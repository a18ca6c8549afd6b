/*
 * One accepted main product from the add-main-product reply, identified only by its string id. It
 * uses the same main_product_id key as CreateDetailsItem in the request.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class SuccessDetailListItem {

    @SerializedName("main_product_id")
    @OpField(desc = "主商品id", example = "1111111")
    private String mainProductId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setMainProductId(String mainProductId) {
        this.mainProductId = mainProductId;
    }

    public String getMainProductId() {
        return this.mainProductId;
    }
}
