/*
 * The image record of one goods head, stored in mcn_my_goods_img. MyGoodsHeadServiceImpl keeps one
 * record per goods and updates it in place. Each image field holds several URLs.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 我发布的商品图片
 */
@Data
@TableName("mcn_my_goods_img")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_goods_img对象", description = "商品图片")
public class MyGoodsImg extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the owning MyGoodsHead. The service always sets it from the goods, never from the
     * form.
     */
    @ApiModelProperty(value = "商品头id", position = 2)
    private String headId;

    /** comma separated URLs */
    @ApiModelProperty(value = "商品主图", position = 3)
    private String goodsMainImg;

    /** comma separated URLs */
    @ApiModelProperty(value = "商品图片", position = 4)
    private String goodsImg;
}
