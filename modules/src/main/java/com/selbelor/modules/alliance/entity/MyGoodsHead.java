/*
 * The head row of goods a tenant publishes, stored in mcn_my_goods_head. MyGoodsHeadServiceImpl
 * moves goodsStatus between new, on shelf and sold out, and image records, spreader lines and pins
 * refer to the head by id. Fields without a column carry per-user or per-tab values filled by
 * queries.
 */
package com.selbelor.modules.alliance.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 我发布的商品头
 */
@Data
@TableName("mcn_my_goods_head")
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "mcn_my_goods_head对象", description = "我发布的商品头")
public class MyGoodsHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "商品ID", position = 2)
    private String goodsId;

    @ApiModelProperty(value = "商品名称", position = 3)
    private String goodsName;

    /**
     * Price and commission rate are kept as text, exactly as sent.
     */
    @ApiModelProperty(value = "商品价格", position = 4)
    private String goodsPrice;

    @ApiModelProperty(value = "佣金比例", position = 5)
    private String commissionRate;

    /** 商品状态: 0 新建, 1 已上架, 2 已下架 (dictionary myGoodsStatus) */
    @ApiModelProperty(value = "商品状态", position = 6)
    private String goodsStatus;

    /** 推广方是否需确认: 1 需确认 */
    @ApiModelProperty(value = "推广需确认", position = 7)
    private String needConfirm;

    /** 标签id, comma separated ids of GoodsLabelitem */
    @ApiModelProperty(value = "标签", position = 8)
    private String labelId;

    /**
     * Higher numbers list earlier in the default goods list.
     */
    @ApiModelProperty(value = "排序号", position = 9)
    private Integer sortNum;

    /**
     * Set from the creator's org code when the goods are saved. Goods with no company stay visible
     * whatever companies a user may see.
     */
    @ApiModelProperty(value = "所属公司", position = 10)
    private String company;

    @ApiModelProperty(value = "联系人", position = 11)
    private String contacts;

    @ApiModelProperty(value = "联系电话", position = 12)
    private String contactsPhone;

    /**
     * The contact fields can also be changed on their own through updateContacts, in any status.
     */
    @ApiModelProperty(value = "联系人微信", position = 13)
    private String contactsWechat;

    /** 1 when the current user pinned the goods (list only) */
    @TableField(exist = false)
    private Integer topFlag;

    /** count of a tab (tab counts only) */
    @TableField(exist = false)
    private Integer quantity;
}
