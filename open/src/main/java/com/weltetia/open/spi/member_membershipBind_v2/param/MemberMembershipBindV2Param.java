/*
 * Holds the request parameters of the version-2 member bind. It carries the shop and open_id
 * identifiers, one of a plaintext or hashed mobile, optional upgrade figures for level, points,
 * order count and amount, and the brand, cross-border, business-line and apply-time fields. Gson
 * maps each field from its snake_case key, including the nested CertificationInfo object, and
 * toString serializes the whole object back to JSON. The accessors read and write fields directly,
 * with no validation.
 */
package com.weltetia.open.spi.member_membershipBind_v2.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Only shop_id and open_id are flagged required, and every other field may be absent. Because each
 * field is a boxed type, an absent key leaves it null rather than zero.
 */
public class MemberMembershipBindV2Param {

    /**
     * 店铺id
     * 样例：13455
     */
    @SerializedName("shop_id")
    @OpField(required = true, desc = "店铺id", example = "13455")
    private Long shopId;

    /**
     * 会员的open_id，会员用户在抖音端的唯一标识ID
     * 样例：#zuLyd4U4J3p+czzXkwg+ZQ673h7KTcrKOddb5iPGAAE0K3MYJmgXEXof9LDtoScAfMKvdVRqpAL4CEI3SrLwYATIzTF9Qw==
     */
    @SerializedName("open_id")
    @OpField(required = true, desc = "会员的open_id，会员用户在抖音端的唯一标识ID", example = "#zuLyd4U4J3p+czzXkwg+ZQ673h7KTcrKOddb5iPGAAE0K3MYJmgXEXof9LDtoScAfMKvdVRqpAL4CEI3SrLwYATIzTF9Qw==")
    private String openId;

    /**
     * 会员用户明文手机号。mobile和hash_mobile只会二选一提供。
     * 样例：13112341234
     */
    @SerializedName("mobile")
    @OpField(required = false, desc = "会员用户明文手机号。mobile和hash_mobile只会二选一提供。", example = "13112341234")
    private String mobile;

    /**
     * 会员用户手机号的hash加密后base64编码版本。mobile和hash_mobile只会二选一提供。
     * 样例：letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=
     */
    @SerializedName("hash_mobile")
    @OpField(required = false, desc = "会员用户手机号的hash加密后base64编码版本。mobile和hash_mobile只会二选一提供。", example = "letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=")
    private String hashMobile;

    /**
     * 【会员通升级字段】等级
     * 样例：1
     */
    @SerializedName("level")
    @OpField(required = false, desc = "【会员通升级字段】等级", example = "1")
    private Long level;

    /**
     * 【会员通升级字段】积分余额（整数）
     * 样例：10
     */
    @SerializedName("current_points")
    @OpField(required = false, desc = "【会员通升级字段】积分余额（整数）", example = "10")
    private Long currentPoints;

    /**
     * 【会员通升级字段】订单量
     * 样例：11
     */
    @SerializedName("order_count")
    @OpField(required = false, desc = "【会员通升级字段】订单量", example = "11")
    private Long orderCount;

    /**
     * 【会员通升级字段】订单总金额（分）
     * 样例：110
     */
    @SerializedName("order_total_amount")
    @OpField(required = false, desc = "【会员通升级字段】订单总金额（分）", example = "110")
    private Long orderTotalAmount;

    /**
     * 【品牌会员字段】品牌会员的union_id，可此以此来标识某一个用户
     * 样例：#gYlBEpb2U7HGl4PJ7wMgU3o5fdGsCyt4f1GeLfH4AKsirprEU75eFzQfxH/n0bONVbXzfQ==
     */
    @SerializedName("union_id")
    @OpField(required = false, desc = "【品牌会员字段】品牌会员的union_id，可此以此来标识某一个用户", example = "#gYlBEpb2U7HGl4PJ7wMgU3o5fdGsCyt4f1GeLfH4AKsirprEU75eFzQfxH/n0bONVbXzfQ==")
    private String unionId;

    /**
     * 【跨境会员购商家】用户身份信息字段
     */
    @SerializedName("certification_info")
    @OpField(required = false, desc = "【跨境会员购商家】用户身份信息字段", example = "")
    private CertificationInfo certificationInfo;

    /**
     * 【本地会员通】 业务线（租户）字段。1是电商会员，2是本地会员
     * 样例：1
     */
    @SerializedName("biz_line")
    @OpField(required = false, desc = "【本地会员通】 业务线（租户）字段。1是电商会员，2是本地会员", example = "1")
    private Long bizLine;

    /**
     * 入会申请时间戳，单位秒
     * 样例：1677570932
     */
    @SerializedName("apply_time")
    @OpField(required = false, desc = "入会申请时间戳，单位秒", example = "1677570932")
    private Long applyTime;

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
    /**
     * mobile and hash_mobile arrive one or the other, so code that reads the number must check
     * both getters; nothing here stops both from being set.
     */
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return this.mobile;
    }
    public void setHashMobile(String hashMobile){
        this.hashMobile = hashMobile;
    }
    public String getHashMobile(){
        return this.hashMobile;
    }
    public void setLevel(Long level){
        this.level = level;
    }
    public Long getLevel(){
        return this.level;
    }
    /**
     * Points are a whole-number balance. A missing balance comes back null, and unboxing it to
     * long throws NullPointerException instead of giving zero.
     */
    public void setCurrentPoints(Long currentPoints){
        this.currentPoints = currentPoints;
    }
    public Long getCurrentPoints(){
        return this.currentPoints;
    }
    public void setOrderCount(Long orderCount){
        this.orderCount = orderCount;
    }
    public Long getOrderCount(){
        return this.orderCount;
    }
    /**
     * The amount is in fen: the example 110 is 1.10 yuan, so divide by 100 only for display and
     * keep the Long for arithmetic to avoid rounding.
     */
    public void setOrderTotalAmount(Long orderTotalAmount){
        this.orderTotalAmount = orderTotalAmount;
    }
    public Long getOrderTotalAmount(){
        return this.orderTotalAmount;
    }
    public void setUnionId(String unionId){
        this.unionId = unionId;
    }
    public String getUnionId(){
        return this.unionId;
    }
    /**
     * This field is filled only for cross-border member-purchase merchants and is otherwise null,
     * so guard before reading its fields.
     */
    public void setCertificationInfo(CertificationInfo certificationInfo){
        this.certificationInfo = certificationInfo;
    }
    public CertificationInfo getCertificationInfo(){
        return this.certificationInfo;
    }
    /**
     * 1 marks e-commerce membership and 2 marks local membership. The setter accepts any Long, and
     * the field is null when the key is absent.
     */
    public void setBizLine(Long bizLine){
        this.bizLine = bizLine;
    }
    public Long getBizLine(){
        return this.bizLine;
    }
    /**
     * Seconds since the epoch: the example 1677570932 is 1677570932000 in milliseconds for new
     * Date(long) or Instant.ofEpochMilli.
     */
    public void setApplyTime(Long applyTime){
        this.applyTime = applyTime;
    }
    public Long getApplyTime(){
        return this.applyTime;
    }
}
