/*
 * Holds one page of an order search reply: the orders on that page and a total over every page. A
 * caller can set this total against page and size to tell whether more pages remain.
 */
package com.weltetia.open.api.order_searchList.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;
import java.util.List;

/**
 * 出参: one page of the shop's orders and the number of all its orders.
 */
public class OrderSearchListData {

    /**
     * 订单列表
     */
    @SerializedName("shop_order_list")
    @OpField(desc = "订单列表", example = "")
    private List<ShopOrderListItem> shopOrderList;

    /**
     * 订单总数
     */
    @SerializedName("total")
    @OpField(desc = "订单总数", example = "")
    private Long total;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setShopOrderList(List<ShopOrderListItem> shopOrderList) {
        this.shopOrderList = shopOrderList;
    }
    /**
     * Returns the list Gson built, not a copy; null when the reply has no shop_order_list key.
     */
    public List<ShopOrderListItem> getShopOrderList() {
        return shopOrderList;
    }
    public void setTotal(Long total) {
        this.total = total;
    }
    /**
     * A Long, so it is null when absent, and unboxing it to long then throws.
     */
    public Long getTotal() {
        return total;
    }

}
