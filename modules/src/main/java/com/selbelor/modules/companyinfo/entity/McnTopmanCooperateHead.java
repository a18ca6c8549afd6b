/*
 * Entity of table mcn_topman_cooperate_head, an influencer cooperation registration per its model
 * description. It holds the influencer, a tag, performance figures, a grade, and document,
 * approval and workflow fields. It extends BaseEntity and gets Lombok accessors, with equals and
 * hashCode limited to its own fields.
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
 * mcn_topman_cooperate_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_topman_cooperate_head")
@ApiModel(value = "mcn_topman_cooperate_head对象", description = "达人合作登记")
public class McnTopmanCooperateHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The document number and grade sit on this head itself, as they do on McnMediumPitcherItem
     * lines.
     */
    @ApiModelProperty(value = "单据编号")
    private String receiptsNum;

    /**
     * topmanId and topmanName are stored side by side, so the name keeps the value it had when the
     * row was saved.
     */
    @ApiModelProperty(value = "达人id")
    private String topmanId;

    @ApiModelProperty(value = "达人名称")
    private String topmanName;

    @ApiModelProperty(value = "标签")
    private String tag;

    /**
     * All figures are BigDecimal; none is computed in this class.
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

    @ApiModelProperty(value = "评分")
    private BigDecimal grade;

    @ApiModelProperty(value = "单据状态")
    private String status;

    @ApiModelProperty(value = "审批状态")
    private String auditStatus;

    /**
     * flowId and workFlowType are plain strings that identify the approval workflow, per their
     * annotations.
     */
    @ApiModelProperty(value = "流程id")
    private String flowId;

    @ApiModelProperty(value = "流程类型")
    private String workFlowType;

    /**页签数量*/
    @TableField(exist = false)
    private Integer quantity;
}
