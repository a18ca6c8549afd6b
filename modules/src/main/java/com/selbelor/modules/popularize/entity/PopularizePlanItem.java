/*
 * One plan line of a promotion project, stored in mcn_popularize_plan_item and tied to its project
 * by headId.
 */
package com.selbelor.modules.popularize.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_popularize_plan_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_popularize_plan_item")
@ApiModel(value = "mcn_popularize_plan_item对象", description = "推广项目计划行")
public class PopularizePlanItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Set to the project id by the project service's saveMain; changeStatus finds a project's
     * lines by this id.
     */
    @ApiModelProperty(value = "表头id")
    private String headId;

    /**
     * Free text describing the planned step.
     */
    @ApiModelProperty(value = "计划内容")
    private String planContent;

    /**
     * JSON carries only the day, read and written in GMT+8, so any time of day is lost on the way
     * through.
     */
    @ApiModelProperty(value = "计划日期")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date planDate;

    /** PopularizeStatusEnum */
    @ApiModelProperty(value = "行状态")
    private String itemStatus;
}
