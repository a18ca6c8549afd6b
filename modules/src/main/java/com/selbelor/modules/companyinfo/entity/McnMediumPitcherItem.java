/*
 * Line entity of table mcn_medium_pitcher_item. Each row points at its head through headId and
 * carries the same performance figures as the head, plus a tag and a grade. Lombok supplies the
 * accessors, and equals and hashCode leave out the BaseEntity fields.
 */
package com.selbelor.modules.companyinfo.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_medium_pitcher_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_medium_pitcher_item")
@ApiModel(value = "mcn_medium_pitcher_item对象", description = "媒介投手效能登记单行")
public class McnMediumPitcherItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the id of the owning McnMediumPitcherHead row; McnMediumPitcherHeadVO gathers such
     * lines in its item list.
     */
    @ApiModelProperty(value = "头id")
    private String headId;

    @ApiModelProperty(value = "单据编号")
    private String receiptsNum;

    /**
     * Document status and line status are separate string codes, so one can change without the
     * other.
     */
    @ApiModelProperty(value = "单据状态")
    private String status;

    @ApiModelProperty(value = "行状态")
    private String itemStatus;

    @ApiModelProperty(value = "标签")
    private String tag;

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

    /**
     * The grade exists only on lines, not on the head.
     */
    @ApiModelProperty(value = "评分")
    private BigDecimal grade;
}
