/*
 * Describes one sub-SKU under a main SKU in an edit-activity request: its SKU id, its product id
 * and an optional per-user purchase limit. MainSkusItem holds these in its sub-SKU list.
 */
package com.weltetia.open.api.superm_pop_editActivity.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class SubSkusItem {

    /**
     * 子品skuid
     */
    @SerializedName("sku_id")
    @OpField(required = true, desc = "子品skuid", example = "4265364643")
    private String skuId;

    /**
     * 每人限购
     */
    @SerializedName("user_limit")
    @OpField(required = false, desc = "每人限购", example = "5")
    private Long userLimit;

    /**
     * 子品id
     */
    @SerializedName("product_id")
    @OpField(required = true, desc = "子品id", example = "453896与5863")
    private String productId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    public String getSkuId() {
        return skuId;
    }

    public void setUserLimit(Long userLimit) {
        this.userLimit = userLimit;
    }
    public Long getUserLimit() {
        return userLimit;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }

}
