/*
 * One rejected entry from the add-main-product reply, carrying the main product id as a string and
 * the failure reason text. Both values are read from snake_case keys through SerializedName.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class FailDetailListItem {

    @SerializedName("main_product_id")
    @OpField(desc = "主商品id", example = "111111")
    private String mainProductId;

    /**
     * This is free text rather than a code. The annotation's example says the main product does
     * not exist.
     */
    @SerializedName("fail_reason")
    @OpField(desc = "失败原因", example = "主商品不存在")
    private String failReason;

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

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return this.failReason;
    }
}
