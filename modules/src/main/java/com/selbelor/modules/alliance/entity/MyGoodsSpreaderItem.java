/*
 * A party promoting one goods head, stored in mcn_my_goods_spreader_item. Its status starts as
 * unconfirmed or needless, depending on the goods' needConfirm. The goods owner then confirms or
 * refuses an unconfirmed line.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 已推广方
 */
@Data
@TableName("mcn_my_goods_spreader_item")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_goods_spreader_item对象", description = "已推广方")
public class MyGoodsSpreaderItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the MyGoodsHead. Replacing a goods' spreader lines deletes every row with this id.
     */
    @ApiModelProperty(value = "商品头id", position = 2)
    private String headId;

    @ApiModelProperty(value = "推广方用户", position = 3)
    private String userId;

    @ApiModelProperty(value = "推广方子账号", position = 4)
    private String subElsAccount;

    @ApiModelProperty(value = "推广方微信openId", position = 5)
    private String openId;

    @ApiModelProperty(value = "推广方名称", position = 6)
    private String spreaderName;

    /** MyGoodsSpreaderItemStatusEnum */
    @ApiModelProperty(value = "状态", position = 7)
    private String status;
}
