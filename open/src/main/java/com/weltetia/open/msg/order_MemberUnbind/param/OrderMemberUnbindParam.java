/*
 * Holds the payload of an order member-unbind message: the unbind time, the shop and the member
 * open_id, each filled by Gson from a snake_case key.
 */
package com.weltetia.open.msg.order_MemberUnbind.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class OrderMemberUnbindParam {

    /**
     * Every OpField here has an empty description and example, so this class gives no unit for
     * unbind_time.
     */
    @SerializedName("unbind_time")
    @OpField(required = false, desc = "", example = "")
    private Long unbindTime;

    @SerializedName("shop_id")
    @OpField(required = false, desc = "", example = "")
    private Long shopId;

    @SerializedName("open_id")
    @OpField(required = false, desc = "", example = "")
    private String openId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * All three fields are boxed types and stay null when their key is absent, so unboxing a
     * getter result to a primitive then throws NullPointerException.
     */
    public void setUnbindTime(Long unbindTime){
        this.unbindTime = unbindTime;
    }
    public Long getUnbindTime(){
        return this.unbindTime;
    }
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }
    public Long getShopId(){
        return this.shopId;
    }
    public void setOpenId(String openId){
        this.openId = openId;
    }
    public String getOpenId(){
        return this.openId;
    }
}
