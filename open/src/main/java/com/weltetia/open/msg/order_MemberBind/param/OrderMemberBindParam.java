/*
 * Holds the data part of a pushed member-bind message: bind time, shop id and open id, which Gson
 * reads from their snake_case keys.
 */
package com.weltetia.open.msg.order_MemberBind.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Payload of a member-bind message, the mirror of the member-unbind message.
 */
public class OrderMemberBindParam {

    /**
     * 
     */
    @SerializedName("bind_time")
    @OpField(required = false, desc = "", example = "")
    private Long bindTime;

    /**
     * 
     */
    @SerializedName("shop_id")
    @OpField(required = false, desc = "", example = "")
    private Long shopId;

    /**
     * 
     */
    @SerializedName("open_id")
    @OpField(required = false, desc = "", example = "")
    private String openId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setBindTime(Long bindTime) {
        this.bindTime = bindTime;
    }
    public Long getBindTime() {
        // A Long with no unit stated here; null when bind_time is missing.
        return bindTime;
    }
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public Long getShopId() {
        return shopId;
    }
    public void setOpenId(String openId) {
        this.openId = openId;
    }
    public String getOpenId() {
        // A String kept exactly as sent; the shop id arrives separately in shopId.
        return openId;
    }

}
