/*
 * Holds one main product of a listed activity and the SKUs under it, as Gson reads them. The
 * request test reads productId here after adding a main product to a new activity.
 */
package com.weltetia.open.api.superm_pop_listActivity.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * One main product of a listed activity, with its SKUs.
 */
public class MainProductsItem {

    /**
     * 主商品id
     */
    @SerializedName("product_id")
    @OpField(desc = "主商品id", example = "")
    private String productId;

    /**
     * sku信息
     */
    @SerializedName("skus")
    @OpField(desc = "sku信息", example = "")
    private List<SkusItem> skus;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }
    public void setSkus(List<SkusItem> skus) {
        this.skus = skus;
    }
    /**
     * Returns the list Gson built, or null when skus is absent, so guard before calling get(0).
     */
    public List<SkusItem> getSkus() {
        return skus;
    }

}
