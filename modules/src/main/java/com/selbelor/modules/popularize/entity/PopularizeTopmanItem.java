/*
 * A creator assigned to a promotion project. saveMain replaces all of a project's creators on each
 * save of an existing project.
 */
package com.selbelor.modules.popularize.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_popularize_topman_item对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_popularize_topman_item")
@ApiModel(value = "mcn_popularize_topman_item对象", description = "运营推广项目给达人的明细")
public class PopularizeTopmanItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Set to the project id in saveMain; deleteByHeadId removes the rows by this id.
     */
    @ApiModelProperty(value = "表头id")
    private String headId;

    /**
     * Id of the creator; the name is kept alongside it.
     */
    @ApiModelProperty(value = "达人id")
    private String topmanId;

    @ApiModelProperty(value = "达人名称")
    private String topmanName;
}
