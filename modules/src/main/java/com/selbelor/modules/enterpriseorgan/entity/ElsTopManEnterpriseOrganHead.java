/*
 * Maps one row of the enterprise organ head table, which records an MCN organisation, a merchant
 * leader, or an organisation that is both. The head service in this module creates, lists, freezes
 * and confirms these rows, and links them to a supplier account. Each row belongs to a tenant
 * through the inherited elsAccount, which add fills from TenantContext. Item rows point back to a
 * head through their headId.
 */
package com.selbelor.modules.enterpriseorgan.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_els_top_man_enterprise_organ_head对象: 企业机构数据（MCN机构、招商团长）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_els_top_man_enterprise_organ_head")
@ApiModel(value = "mcn_els_top_man_enterprise_organ_head对象", description = "企业机构数据")
public class ElsTopManEnterpriseOrganHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "平台", position = 2)
    private String platform;

    /**
     * The MCN list keeps types "0" and "2", so an organisation that is both also shows up there.
     */
    @ApiModelProperty(value = "机构类型：0 MCN机构，1 招商团长，2 MCN机构兼招商团长", position = 3)
    private String organType;

    /**
     * Id of the industry organ on the main service. toEnterprise looks the organ up by this id,
     * and queryLastRecordInfo finds the newest row for each platform and organ id.
     */
    @ApiModelProperty(value = "关联机构ID", position = 4)
    private String organId;

    @ApiModelProperty(value = "机构名称", position = 5)
    private String organName;

    @ApiModelProperty(value = "LOGO", position = 6)
    private String logo;

    /**
     * Filled by toEnterprise with the elsAccount that the supplier service returns when it creates
     * the organisation's account.
     */
    @ApiModelProperty(value = "机构ELS账号", position = 7)
    private String orgElsAccount;

    @ApiModelProperty(value = "机构签约数", position = 8)
    private BigDecimal signerNum;

    @ApiModelProperty(value = "机构粉丝数", position = 9)
    private BigDecimal fanNum;

    @ApiModelProperty(value = "作品数", position = 10)
    private BigDecimal videoNum;

    @ApiModelProperty(value = "笔记数", position = 11)
    private BigDecimal noteNum;

    @ApiModelProperty(value = "直播单数", position = 12)
    private BigDecimal liveNum;

    @ApiModelProperty(value = "合作商品数", position = 13)
    private BigDecimal goodsNum;

    @ApiModelProperty(value = "销售额", position = 14)
    private BigDecimal salesAmount;

    @ApiModelProperty(value = "线索", position = 15)
    private String lead;

    /**
     * Holds a DecideStatusEnum code. add sets it to TO_BE_CONFIRMED when it is empty, and the
     * service then moves it between confirmed, frozen and deleted.
     */
    @ApiModelProperty(value = "确认状态", position = 16)
    private String confirmStatus;

    /**
     * Written only when changeStatus runs the confirmed strategy. In JSON it appears in GMT+8 in
     * the form yyyy-MM-dd HH:mm:ss.
     */
    @ApiModelProperty(value = "确认时间", position = 17)
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date confirmedTime;

    /**
     * add fills this with the current subaccount's org code when it is empty.
     */
    @ApiModelProperty(value = "公司", position = 18)
    private String company;

    @ApiModelProperty(value = "联系人", position = 19)
    private String contactPerson;

    @ApiModelProperty(value = "联系电话", position = 20)
    private String contactPhone;

    @ApiModelProperty(value = "微信", position = 21)
    private String wechat;
}
