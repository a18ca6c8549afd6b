/*
 * Reply body of the add-main-product call, splitting the submitted main products into a success
 * list and a fail list. Each element of either list is keyed by main product id.
 */
package com.weltetia.open.api.instantShopping_marketing_addActivityMainProduct.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * 出参
 */

public class InstantShoppingMarketingAddActivityMainProductData {

    @SerializedName("success_detail_list")
    @OpField(desc = "成功明细", example = "")
    private List<SuccessDetailListItem> successDetailList;

    /**
     * Either list is null when its key is absent from the reply, so check both before iterating. A
     * fail item adds a reason string that a success item lacks.
     */
    @SerializedName("fail_detail_list")
    @OpField(desc = "失败明细", example = "")
    private List<FailDetailListItem> failDetailList;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSuccessDetailList(List<SuccessDetailListItem> successDetailList) {
        this.successDetailList = successDetailList;
    }

    public List<SuccessDetailListItem> getSuccessDetailList() {
        return this.successDetailList;
    }

    public void setFailDetailList(List<FailDetailListItem> failDetailList) {
        this.failDetailList = failDetailList;
    }

    public List<FailDetailListItem> getFailDetailList() {
        return this.failDetailList;
    }
}
