/*
 * Holds one sub-SKU under a listed SKU: its own SKU id and product id, both Strings and null when
 * the reply leaves them out.
 */
package com.weltetia.open.api.superm_pop_listActivity.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * One sub-SKU of a listed SKU (reply side).
 */
public class SubSkusItem {

    /**
     * 子品skuId
     */
    @SerializedName("sku_id")
    @OpField(desc = "子品skuId", example = "")
    private String skuId;

    /**
     * 子品商品id
     */
    @SerializedName("product_id")
    @OpField(desc = "子品商品id", example = "")
    private String productId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    public String getSkuId() {
        // The request test expects s2, the sub-SKU id it sent when adding products, to come back
        // here.
        return skuId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }

}
