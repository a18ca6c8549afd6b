/*
 * Profile of one WeChat user of one tenant, stored in mcn_goods_wechat. The inherited elsAccount
 * together with openId identifies the user. The other fields are profile data shown on the H5
 * pages.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 达人微信号, a WeChat user signed in to the H5 pages of an account
 */
@Data
@TableName("mcn_goods_wechat")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_goods_wechat对象", description = "达人微信号")
public class GoodsWechat extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * WeChat gives the same person a different openId under each official account, so these rows
     * are kept per tenant.
     */
    @ApiModelProperty(value = "openId", position = 2)
    private String openId;

    @ApiModelProperty(value = "昵称", position = 3)
    private String nickName;

    @ApiModelProperty(value = "性别", position = 4)
    private String sex;

    @ApiModelProperty(value = "城市", position = 5)
    private String city;

    @ApiModelProperty(value = "省份", position = 6)
    private String province;

    @ApiModelProperty(value = "国家", position = 7)
    private String country;

    /**
     * Holds the avatar address as a URL string.
     */
    @ApiModelProperty(value = "头像", position = 8)
    private String headImgUrl;
}
