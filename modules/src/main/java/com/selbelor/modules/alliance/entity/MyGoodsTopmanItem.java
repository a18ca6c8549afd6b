/*
 * A talent assigned to one goods head, stored in mcn_my_goods_topman_item. Talents arrive as the
 * list of a MyGoodsTopmanItemDTO together with that head's id.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 置顶商品人群
 */
@Data
@TableName("mcn_my_goods_topman_item")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_goods_topman_item对象", description = "置顶商品人群")
public class MyGoodsTopmanItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the MyGoodsHead this talent is assigned to.
     */
    @ApiModelProperty(value = "商品头id", position = 2)
    private String headId;

    /** the talent's WeChat openId */
    @ApiModelProperty(value = "达人openId", position = 3)
    private String openId;

    @ApiModelProperty(value = "达人名称", position = 4)
    private String topmanName;
}
