/*
 * Head of a promotion project. Its popularizeStatus moves from NEW to DOING and FINISH, or to
 * CANCELLED, through the project service. popularizePlanItem and quantity are marked exist=false,
 * so the mapper never reads or writes them as columns; they are carried in memory only.
 */
package com.selbelor.modules.popularize.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_popularize_project_head对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_popularize_project_head")
@ApiModel(value = "mcn_popularize_project_head对象", description = "推广项目头表")
public class PopularizeProjectHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Name shown for the project.
     */
    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /** PopularizeStatusEnum */
    @ApiModelProperty(value = "项目状态")
    private String popularizeStatus;

    /**计划行*/
    @TableField(exist = false)
    private List<PopularizePlanItem> popularizePlanItem;

    /**页签数量*/
    @TableField(exist = false)
    private Integer quantity;
}
