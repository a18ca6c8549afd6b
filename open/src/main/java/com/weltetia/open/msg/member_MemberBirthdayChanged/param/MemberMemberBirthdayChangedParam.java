/*
 * Holds the payload of a member birthday-change message: the shop, the member identifiers, the new
 * month-day birthday and the time it changed. Gson fills the private fields from the snake_case
 * keys named in each SerializedName. The setters and getters read and write those fields directly,
 * with no checks. toString gives the same JSON form.
 */
package com.weltetia.open.msg.member_MemberBirthdayChanged.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class MemberMemberBirthdayChangedParam {

    /**
     * 店铺ID
     * 样例：77977
     */
    @SerializedName("shop_id")
    @OpField(required = false, desc = "店铺ID", example = "77977")
    private Long shopId;

    /**
     * 会员用户openId
     * 样例：1@#83O5Rt6zIlJcxgvOZL2vDNGw4TCaVWjsP===
     */
    @SerializedName("open_id")
    @OpField(required = false, desc = "会员用户openId", example = "1@#83O5Rt6zIlJcxgvOZL2vDNGw4TCaVWjsP===")
    private String openId;

    /**
     * 【可空】品牌会员才有，用户unionId
     * 样例：1@#8q0ZCE5UWqMMe24JRRmH9yXurRbkwyD55uAwB2a7Co1o0vPeSWEw7uhD/X67WKlHvp====
     */
    @SerializedName("union_id")
    @OpField(required = false, desc = "【可空】品牌会员才有，用户unionId", example = "1@#8q0ZCE5UWqMMe24JRRmH9yXurRbkwyD55uAwB2a7Co1o0vPeSWEw7uhD/X67WKlHvp====")
    private String unionId;

    /**
     * MM-dd格式
     * 样例：08-08
     */
    @SerializedName("birthday")
    @OpField(required = false, desc = "MM-dd格式", example = "08-08")
    private String birthday;

    /**
     * 用户变更生日的业务时间戳，单位秒
     * 样例：1694747532
     */
    @SerializedName("biz_time")
    @OpField(required = false, desc = "用户变更生日的业务时间戳，单位秒", example = "1694747532")
    private Long bizTime;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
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
    public void setUnionId(String unionId){
        this.unionId = unionId;
    }
    public String getUnionId(){
        return this.unionId;
    }
    /**
     * The value carries no year, so it can't become a full date until one is supplied, and nothing
     * here checks that it has the MM-dd shape.
     */
    public void setBirthday(String birthday){
        this.birthday = birthday;
    }
    public String getBirthday(){
        return this.birthday;
    }
    /**
     * Stored as seconds, not milliseconds: the example 1694747532 must become 1694747532000 before
     * it goes to a millisecond API such as new Date(long).
     */
    public void setBizTime(Long bizTime){
        this.bizTime = bizTime;
    }
    public Long getBizTime(){
        return this.bizTime;
    }
}
