/*
 * Holds one waybill result returned by the waybill-apply call: an order id, its track number,
 * print data, a signature and two string maps. Gson reads and writes each field under the
 * snake_case key in its SerializedName. toString hands the whole object to JsonUtil.toJson.
 */
package com.weltetia.open.api.instantShopping_logistics_waybillApply.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.Map;

/**
 * 出参
 */

public class WaybillInfosItem {

    @SerializedName("order_id")
    @OpField(desc = "订单号", example = "123")
    private String orderId;

    @SerializedName("track_no")
    @OpField(desc = "面单号", example = "SF123")
    private String trackNo;

    @SerializedName("print_data")
    @OpField(desc = "面单信息", example = "abc")
    private String printData;

    @SerializedName("sign")
    @OpField(desc = "签名", example = "abc")
    private String sign;

    /**
     * The annotation names two keys this map is expected to carry for one logistics provider,
     * stdTemplateUrl and customTemplateUrl. Both keys and values are plain strings.
     */
    @SerializedName("extend")
    @OpField(desc = "额外信息，对于菜鸟，传模板url。[stdTemplateUrl-实际标准模板URL,customTemplateUrl-实际自定义区模板URL]", example = "1")
    private Map<String, String> extend;

    /**
     * A custom_data key that is absent from the JSON leaves this map null rather than empty, so
     * check it before iterating or looking up keys.
     */
    @SerializedName("custom_data")
    @OpField(desc = "自定义区数据map", example = "1")
    private Map<String, String> customData;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return this.trackNo;
    }

    public void setPrintData(String printData) {
        this.printData = printData;
    }

    public String getPrintData() {
        return this.printData;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return this.sign;
    }

    public void setExtend(Map<String, String> extend) {
        this.extend = extend;
    }

    public Map<String, String> getExtend() {
        return this.extend;
    }

    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }

    public Map<String, String> getCustomData() {
        return this.customData;
    }
}
