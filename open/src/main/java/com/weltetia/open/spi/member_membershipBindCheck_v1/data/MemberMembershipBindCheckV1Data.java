/*
 * Holds the data a bind-check answer returns: the member's plaintext mobile, the hashed mobile and
 * a member status. Fields map to snake_case JSON keys through SerializedName, and toString emits
 * that JSON.
 */
package com.weltetia.open.spi.member_membershipBindCheck_v1.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class MemberMembershipBindCheckV1Data {

    /**
     * 会员用户手机号
     * 样例：13112341234
     */
    @SerializedName("mobile")
    @OpField(desc = "会员用户手机号", example = "13112341234")
    private String mobile;

    /**
     * 会员用户手机号的hash加密后base64编码版本
     * 样例：letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=
     */
    @SerializedName("hash_mobile")
    @OpField(desc = "会员用户手机号的hash加密后base64编码版本", example = "letWC2p_t2X835-hS-3637vZD9Wx49oD15hti5J93RY=")
    private String hashMobile;

    /**
     * 会员通用户的会员类型，返回老会员（status=2）时要求提供明文手机号，平台按照此手机号进行会员绑定；返回新会员（status=1）时无需提供明文手机号
     * 样例：1
     */
    @SerializedName("member_status")
    @OpField(desc = "会员通用户的会员类型，返回老会员（status=2）时要求提供明文手机号，平台按照此手机号进行会员绑定；返回新会员（status=1）时无需提供明文手机号", example = "1")
    private Long memberStatus;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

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
    /**
     * Per the field's rule, status 2 needs mobile set before the object is returned, while status
     * 1 does not. The setters are independent, so nothing here enforces that pairing or limits the
     * value to 1 or 2.
     */
    public void setMemberStatus(Long memberStatus){
        this.memberStatus = memberStatus;
    }
    public Long getMemberStatus(){
        return this.memberStatus;
    }
}
