package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 商品置顶, one pin of one goods (or promotion) by one user
 */
@Data
@TableName("mcn_my_goods_top")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_goods_top对象", description = "商品置顶")
public class MyGoodsTop extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** what is pinned: myGoods, myPromotional */
    @ApiModelProperty(value = "置顶类型", position = 2)
    private String topType;

    /**
     * Id of the pinned row. topOrCancel removes the user's earlier pin before adding one, so
     * pinning twice leaves one row.
     */
    @ApiModelProperty(value = "商品id", position = 3)
    private String goodsId;

    /** who pinned it: the sub-account, or the WeChat openId on H5 */
    @ApiModelProperty(value = "置顶人", position = 4)
    private String openId;
}
