/*
 * Discount terms echoed back for one submitted product: a StockOption, the activity price and a
 * per-person purchase limit. All three fields are boxed types, so a missing key leaves null, not
 * zero.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityProducts.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 出参
 */

public class ActivityDetail {

    @SerializedName("stock_option")
    @OpField(desc = "库存设置", example = "")
    private StockOption stockOption;

    /**
     * The annotation gives the price as a whole count in fen, hundredths of a yuan, so 12.30
     * arrives as 1230. Divide by 100 only when displaying it.
     */
    @SerializedName("activity_price")
    @OpField(desc = "活动价，单位：分", example = "123")
    private Long activityPrice;

    @SerializedName("limit_buy")
    @OpField(desc = "每人限购", example = "123")
    private Long limitBuy;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setStockOption(StockOption stockOption) {
        this.stockOption = stockOption;
    }

    public StockOption getStockOption() {
        return this.stockOption;
    }

    public void setActivityPrice(Long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Long getActivityPrice() {
        return this.activityPrice;
    }

    public void setLimitBuy(Long limitBuy) {
        this.limitBuy = limitBuy;
    }

    public Long getLimitBuy() {
        return this.limitBuy;
    }
}
