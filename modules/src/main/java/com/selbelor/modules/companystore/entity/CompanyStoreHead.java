/*
 * Entity of table mcn_company_store_head: one shop of a tenant on a platform, with its
 * authorization state and expiry. The chained setters from @Accessors let the service build and
 * update heads in one expression.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: 店铺主数据
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("mcn_company_store_head")
@ApiModel(value = "mcn_company_store_head对象", description = "企业店铺")
public class CompanyStoreHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * saveAuthorized looks up a head by shopId, platform and tenant account together.
     */
    @ApiModelProperty(value = "店铺ID")
    @TableField(value = "shop_id")
    private String shopId;

    @ApiModelProperty(value = "店铺名称")
    @TableField(value = "shop_name")
    private String shopName;

    @ApiModelProperty(value = "平台")
    @TableField(value = "platform")
    private String platform;

    /**
     * Holds a CompanyStoreAuthStatusEnum code. It is set to "1" when the shop is authorized and to
     * "3" when Kuaishou reports a cancellation.
     */
    @ApiModelProperty(value = "授权状态")
    @TableField(value = "auth_state")
    private String authState;

    /**
     * Copied from the validity end of the shop's authorization row, both on authorization and on a
     * service order.
     */
    @ApiModelProperty(value = "授权到期时间")
    @TableField(value = "expire_time")
    private Date expireTime;

    /**
     * Copied onto every Kuaishou order of the shop when an order event is handled.
     */
    @ApiModelProperty(value = "所属公司")
    @TableField(value = "company")
    private String company;
}
