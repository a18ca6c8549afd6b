/*
 * Request body for a paged user listing. Its page and size are Integer, so callers pass int
 * literals such as setPage(2), not the long literals that the Long-typed params need.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 请求参数: one page of users; page counts from 1.
 */
public class ProductTestShopNetLastMissParam {

    /**
     * 页码，从1开始
     */
    @SerializedName("page")
    @OpField(required = true, desc = "页码，从1开始", example = "")
    private Integer page;

    /**
     * 每页数量
     */
    @SerializedName("size")
    @OpField(required = true, desc = "每页数量", example = "")
    private Integer size;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setPage(Integer page) {
        this.page = page;
    }
    public Integer getPage() {
        // Counts from 1: page 2 with size 1 asks for the second user.
        return page;
    }
    public void setSize(Integer size) {
        this.size = size;
    }
    public Integer getSize() {
        return size;
    }

}
