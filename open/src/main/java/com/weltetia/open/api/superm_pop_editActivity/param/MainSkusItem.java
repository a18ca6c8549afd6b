/*
 * Holds one main-product SKU entry of an edit-activity request: the main SKU and product ids, plus
 * the sub-SKU entries tied to it, each a SubSkusItem. SupermPopEditActivityParam carries a list of
 * these, so a request nests the param, then main SKUs, then sub SKUs.
 */
package com.weltetia.open.api.superm_pop_editActivity.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 *商品相关sku信息
 */
public class MainSkusItem {

    /**
     * 主品skuid
     */
    @SerializedName("sku_id")
    @OpField(required = true, desc = "主品skuid", example = "43524642")
    private String skuId;

    /**
     * 主品id
     */
    @SerializedName("product_id")
    @OpField(required = true, desc = "主品id", example = "24385468594")
    private String productId;

    /**
     * 子商品sku信息列表
     */
    @SerializedName("sub_skus")
    @OpField(required = true, desc = "子商品sku信息列表", example = "")
    private List<SubSkusItem> subSkus;

    /**
     * Renders the whole entry, nested sub-SKU list included, through JsonUtil.toJson.
     */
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

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list also change this
     * entry.
     */
    public void setSubSkus(List<SubSkusItem> subSkus) {
        this.subSkus = subSkus;
    }
    public List<SubSkusItem> getSubSkus() {
        return subSkus;
    }

}
