/*
 * Row returned by selectListFromTalentCooper: a creator line of a project extended with the
 * figures from its cooperation registration.
 */
package com.selbelor.modules.popularize.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A creator of a project with the figures of his cooperation registration (mcn_topman_cooperate_head).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "推广项目达人合作信息")
public class PopularizeTopManOfCooperItem extends PopularizeTopmanItem {
    /**
     * equals and hashCode cover the inherited creator fields as well as these figures.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "合作登记单据编号")
    private String receiptsNum;

    @ApiModelProperty(value = "成本")
    private BigDecimal cost;

    @ApiModelProperty(value = "销售额")
    private BigDecimal salesVolumn;

    @ApiModelProperty(value = "利润")
    private BigDecimal profit;

    /**
     * Held as a BigDecimal like the money figures.
     */
    @ApiModelProperty(value = "评分")
    private BigDecimal grade;
}
