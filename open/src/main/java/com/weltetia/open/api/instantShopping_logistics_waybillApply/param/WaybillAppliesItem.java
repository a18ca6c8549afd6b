/*
 * One entry of a waybill request, pairing a logistics provider code with a track number. OpField
 * marks both fields required = false, so either may be left null.
 */
package com.weltetia.open.api.instantShopping_logistics_waybillApply.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 入参
 */

public class WaybillAppliesItem {

    @SerializedName("logistics_code")
    @OpField(required = false, desc = "物流服务商编码", example = "shunfeng")
    private String logisticsCode;

    /**
     * This field is serialized as track_no, the same key WaybillInfosItem uses for its own track
     * number.
     */
    @SerializedName("track_no")
    @OpField(required = false, desc = "运单号", example = "SF123")
    private String trackNo;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsCode() {
        return this.logisticsCode;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return this.trackNo;
    }
}
