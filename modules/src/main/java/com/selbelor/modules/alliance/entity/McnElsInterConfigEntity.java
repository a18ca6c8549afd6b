/*
 * One tenant's WeChat official-account credentials, stored in mcn_els_inter_config.
 * McnElsInterConfigServiceImpl reads the undeleted row of an account through the inherited
 * elsAccount.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 接口配置, the WeChat official account of an ELS account
 */
@Data
@TableName("mcn_els_inter_config")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_els_inter_config对象", description = "接口配置")
public class McnElsInterConfigEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "appid", position = 2)
    private String appid;

    /**
     * Used together with appid when the account calls the WeChat platform.
     */
    @ApiModelProperty(value = "appSecret", position = 3)
    private String appSecret;
}
