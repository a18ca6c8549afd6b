package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 推广人群, a talent who promotes one promotion and sees it on H5
 */
@Data
@TableName("mcn_my_promotional_topman_item")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_promotional_topman_item对象", description = "推广人群")
public class MyPromotionalTopmanItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the promotion (MyPromotionalHead) the talent works on; relationId holds that
     * promotion's goods head id.
     */
    @ApiModelProperty(value = "推广头id", position = 2)
    private String headId;

    /** id of the promoted MyGoodsHead */
    @ApiModelProperty(value = "商品头id", position = 3)
    private String relationId;

    /** the talent's WeChat openId */
    @ApiModelProperty(value = "达人openId", position = 4)
    private String topmanId;

    @ApiModelProperty(value = "达人名称", position = 5)
    private String topmanName;
}
