/*
 * Top-level parameter object for editing an activity: the activity id and the list of main-SKU
 * entries, each carrying its own sub-SKUs. Both fields are marked required in their @OpField
 * metadata.
 */
package com.weltetia.open.api.superm_pop_editActivity.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class SupermPopEditActivityParam {

    /**
     * 商达活动id
     */
    @SerializedName("sd_activity_id")
    @OpField(required = true, desc = "商达活动id", example = "745279695746453")
    private String sdActivityId;

    /**
     * 主商品sku信息列表
     */
    @SerializedName("main_skus")
    @OpField(required = true, desc = "主商品sku信息列表", example = "")
    private List<MainSkusItem> mainSkus;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSdActivityId(String sdActivityId) {
        this.sdActivityId = sdActivityId;
    }
    public String getSdActivityId() {
        return sdActivityId;
    }

    /**
     * The list is stored by reference, so a caller that adds MainSkusItem entries after this call
     * also changes this param.
     */
    public void setMainSkus(List<MainSkusItem> mainSkus) {
        this.mainSkus = mainSkus;
    }
    public List<MainSkusItem> getMainSkus() {
        return mainSkus;
    }

}
