/*
 * Holds the request parameters of the bind check: the member open_id, the hashed mobile, the shop
 * id and, for brand members, the union_id. Gson maps each field from its snake_case key, and
 * toString serializes the object back to JSON.
 */
package com.weltetia.open.spi.member_membershipBindCheck_v1.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Three fields are flagged required and union_id is optional, but the class itself checks none of
 * them, and every setter accepts null.
 */
public class MemberMembershipBindCheckV1Param {

    /**
     * 会员的open_id，会员用户在抖音端的唯一标识ID
     * 样例：#zuLyd4U4J3p+czzXkwg+ZQ673h7KTcrKOddb5iPGAAE0K3MYJmgXEXof9LDtoScAfMKvdVRqpAL4CEI3SrLwYATIzTF9Qw==
     */
    @SerializedName("open_id")
    @OpField(required = true, desc = "会员的open_id，会员用户在抖音端的唯一标识ID", example = "#zuLyd4U4J3p+czzXkwg+ZQ673h7KTcrKOddb5iPGAAE0K3MYJmgXEXof9LDtoScAfMKvdVRqpAL4CEI3SrLwYATIzTF9Qw==")
    private String openId;

    /**
     * 会员用户手机号的hash加密后base64编码版本
     * 样例：letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=
     */
    @SerializedName("hash_mobile")
    @OpField(required = true, desc = "会员用户手机号的hash加密后base64编码版本", example = "letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=")
    private String hashMobile;

    /**
     * 店铺id
     * 样例：13455
     */
    @SerializedName("shop_id")
    @OpField(required = true, desc = "店铺id", example = "13455")
    private Long shopId;

    /**
     * 【品牌会员字段】品牌会员的union_id，可此以此来标识某一个用户
     * 样例：#gYlBEpb2U7HGl4PJ7wMgU3o5fdGsCyt4f1GeLfH4AKsirprEU75eFzQfxH/n0bONVbXzfQ==
     */
    @SerializedName("union_id")
    @OpField(required = false, desc = "【品牌会员字段】品牌会员的union_id，可此以此来标识某一个用户", example = "#gYlBEpb2U7HGl4PJ7wMgU3o5fdGsCyt4f1GeLfH4AKsirprEU75eFzQfxH/n0bONVbXzfQ==")
    private String unionId;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setOpenId(String openId){
        this.openId = openId;
    }
    public String getOpenId(){
        return this.openId;
    }
    /**
     * This parameter has no plaintext mobile field, unlike the bind-check data class, so only the
     * hashed, base64 form is available when the request is handled.
     */
    public void setHashMobile(String hashMobile){
        this.hashMobile = hashMobile;
    }
    public String getHashMobile(){
        return this.hashMobile;
    }
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }
    public Long getShopId(){
        return this.shopId;
    }
    /**
     * Expect null outside brand membership, so code keyed on union_id needs an open_id path for
     * other members.
     */
    public void setUnionId(String unionId){
        this.unionId = unionId;
    }
    public String getUnionId(){
        return this.unionId;
    }
}
