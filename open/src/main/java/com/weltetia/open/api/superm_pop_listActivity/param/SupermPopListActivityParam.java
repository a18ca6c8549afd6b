/*
 * Request body for the activity listing: Long page and size, both marked required, with page
 * counting from 1. Page 1 with size 100 covers activities 1 to 100.
 */
package com.weltetia.open.api.superm_pop_listActivity.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 请求参数: one page of the shop's activities; page counts from 1.
 */
public class SupermPopListActivityParam {

    /**
     * 页码，从1开始
     */
    @SerializedName("page")
    @OpField(required = true, desc = "页码，从1开始", example = "")
    private Long page;

    /**
     * 每页数量
     */
    @SerializedName("size")
    @OpField(required = true, desc = "每页数量", example = "")
    private Long size;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setPage(Long page) {
        this.page = page;
    }
    public Long getPage() {
        return page;
    }
    public void setSize(Long size) {
        this.size = size;
    }
    public Long getSize() {
        // A Long, so an int literal does not box to it; pass 100L, as the request test does.
        return size;
    }

}
