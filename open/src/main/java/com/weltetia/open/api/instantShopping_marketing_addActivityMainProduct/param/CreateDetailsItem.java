/*
 * One entry of the create_details list in the add-main-product request, naming a single main
 * product by its string id. OpField marks the id required = true, but the class itself stores
 * whatever is set, including null.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 入参
 */

public class CreateDetailsItem {

    @SerializedName("main_product_id")
    @OpField(required = true, desc = "主商品id", example = "1111111")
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
