/*
 * Maps one row of the item table: a creator signed to an enterprise organ, tied to its head row by
 * headId. Deleting a head through the head service also deletes its item rows.
 */
package com.selbelor.modules.enterpriseorgan.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mcn_els_top_man_enterprise_organ_item对象: 企业机构行信息（机构签约达人）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_els_top_man_enterprise_organ_item")
@ApiModel(value = "mcn_els_top_man_enterprise_organ_item对象", description = "企业机构行信息")
public class ElsTopManEnterpriseOrganItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the owning head row. The head service's delete and deleteBatch remove item rows by
     * this column.
     */
    @ApiModelProperty(value = "头表ID", position = 2)
    private String headId;

    @ApiModelProperty(value = "达人ID", position = 3)
    private String topmanId;

    @ApiModelProperty(value = "达人名称", position = 4)
    private String topmanName;

    @ApiModelProperty(value = "粉丝数", position = 5)
    private BigDecimal fanNum;

    @ApiModelProperty(value = "备注", position = 6)
    private String remark;
}
