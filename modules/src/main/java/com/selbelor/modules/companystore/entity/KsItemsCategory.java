/*
 * Entity of table b_ks_items_category: one Kuaishou goods category, forming a tree through
 * categoryPid.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: b_ks_items_category
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("b_ks_items_category")
@ApiModel(value = "b_ks_items_category对象", description = "快手商品类目")
public class KsItemsCategory extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * categoryId is an Integer here, while KsItems stores its categoryId as a String, so comparing
     * the two needs a conversion.
     */
    @ApiModelProperty(value = "类目ID")
    @TableField(value = "category_id")
    private Integer categoryId;

    /**
     * Per the annotation, a root category has parent id 0, and a child's categoryPid equals its
     * parent's categoryId.
     */
    @ApiModelProperty(value = "父类目ID（根为0）")
    @TableField(value = "category_pid")
    private Integer categoryPid;

    @ApiModelProperty(value = "类目名称")
    @TableField(value = "category_name")
    private String categoryName;
}
