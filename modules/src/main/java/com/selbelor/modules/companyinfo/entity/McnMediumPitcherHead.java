/*
 * MyBatis-Plus entity of table mcn_medium_pitcher_head, the head of a medium pitcher efficiency
 * registration per its model description. It extends BaseEntity with template, approval and status
 * codes plus BigDecimal performance figures. Lombok generates the accessors, and because callSuper
 * is false, equals and hashCode ignore the inherited BaseEntity fields.
 */
package com.selbelor.modules.companyinfo.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_medium_pitcher_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_medium_pitcher_head")
@ApiModel(value = "mcn_medium_pitcher_head对象", description = "媒介投手效能登记单表")
public class McnMediumPitcherHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "子账号")
    private String subElsAccount;

    @ApiModelProperty(value = "业务账号")
    private String busAccount;

    @ApiModelProperty(value = "模板编号")
    private String templateNumber;

    /**
     * templateNumber and templateVersion have the same names and types as the fields
     * TemplateHeadDTO carries.
     */
    @ApiModelProperty(value = "模板版本")
    private Integer templateVersion;

    /**
     * Holds a status code as a string; MediumPitcherTemplateStatusEnum supplies the codes "0" and
     * "1" for template states.
     */
    @ApiModelProperty(value = "模板状态")
    private String templateStatus;

    @ApiModelProperty(value = "是否需要审批")
    private String needAudit;

    @ApiModelProperty(value = "审批状态")
    private String auditStatus;

    @ApiModelProperty(value = "成员状态")
    private String itemStatus;

    /**
     * The figures are BigDecimal so that amounts and ratios keep exact decimal values; no
     * computation among them happens in this class.
     */
    @ApiModelProperty(value = "成本")
    private BigDecimal cost;

    @ApiModelProperty(value = "浏览量")
    private BigDecimal visitorVolumn;

    @ApiModelProperty(value = "下单量")
    private BigDecimal orderVolumn;

    @ApiModelProperty(value = "下单转化率")
    private BigDecimal conversionRate;

    @ApiModelProperty(value = "销售额")
    private BigDecimal salesVolumn;

    @ApiModelProperty(value = "利润")
    private BigDecimal profit;

    /**页签数量*/
    @TableField(exist = false)
    private Integer quantity;
}
