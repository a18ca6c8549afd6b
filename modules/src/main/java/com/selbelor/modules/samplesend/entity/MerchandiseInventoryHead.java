/*
 * Stock record for one goods item in the sample-sending module. The supplierNo column holds the
 * goods code: updateGoodsStock keys its records by it, and dispatch lines point at it.
 * updateGoodsStock builds transient instances that set only supplierNo, elsAccount and
 * inventoryBalanceQuantity, and it passes them to the mapper rather than loading stored rows. The
 * template fields describe the template the record came from. All quantity fields are nullable
 * Integer columns. baseItem is not a column, so its child rows, linked back by headId, are loaded
 * and saved apart from this head.
 */
package com.selbelor.modules.samplesend.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 商品库存管理
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_merchandise_inventory_head")
@ApiModel(value="mcn_merchandise_inventory_head对象", description="商品库存管理")
public class MerchandiseInventoryHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**模板编号*/
    @ApiModelProperty(value = "模板编号", position = 2)
    @TableField(value = "template_number")
    private String templateNumber;

    /**模板名称*/
    @ApiModelProperty(value = "模板名称", position = 3)
    @TableField(value = "template_name")
    private String templateName;

    /**模板版本*/
    @ApiModelProperty(value = "模板版本", position = 4)
    @TableField(value = "template_version")
    private Integer templateVersion;

    /**模板账号*/
    @ApiModelProperty(value = "模板账号", position = 5)
    @TableField(value = "template_account")
    private String templateAccount;

    /**商品货号*/
    @ApiModelProperty(value = "商品货号", position = 6)
    @TableField(value = "supplier_no")
    private String supplierNo;

    /**商品名称*/
    @ApiModelProperty(value = "商品名称", position = 7)
    @TableField(value = "supplier_name")
    private String supplierName;

    /**品牌*/
    @ApiModelProperty(value = "品牌", position = 8)
    @TableField(value = "brand")
    private String brand;

    /**公司*/
    @ApiModelProperty(value = "公司", position = 9)
    @TableField(value = "company")
    private String company;

    /**商品类型*/
    @ApiModelProperty(value = "商品类型", position = 10)
    @TableField(value = "supplier_type")
    private String supplierType;

    /**商品类型名称*/
    @ApiModelProperty(value = "商品类型名称", position = 11)
    @TableField(value = "supplier_type_name")
    private String supplierTypeName;

    /**商品分组*/
    @ApiModelProperty(value = "商品分组", position = 12)
    @TableField(value = "supplier_group")
    private String supplierGroup;

    /**商品分组名称*/
    @ApiModelProperty(value = "商品分组名称", position = 13)
    @TableField(value = "supplier_group_name")
    private String supplierGroupName;

    /**商品描述*/
    @ApiModelProperty(value = "商品描述", position = 14)
    @TableField(value = "supplier_desc")
    private String supplierDesc;

    /**商品规格*/
    @ApiModelProperty(value = "商品规格", position = 15)
    @TableField(value = "supplier_standards")
    private String supplierStandards;

    /**库存地点编号*/
    @ApiModelProperty(value = "库存地点编号", position = 16)
    @TableField(value = "inventory_address_no")
    private String inventoryAddressNo;

    /**库存地点描述*/
    @ApiModelProperty(value = "库存地点描述", position = 17)
    @TableField(value = "inventory_address_desc")
    private String inventoryAddressDesc;

    /**库存预警数量*/
    @ApiModelProperty(value = "库存预警数量", position = 18)
    @TableField(value = "inventory_alert_quantity")
    private Integer inventoryAlertQuantity;

    /**库存结余数量*/
    @ApiModelProperty(value = "库存结余数量", position = 19)
    @TableField(value = "inventory_balance_quantity")
    private Integer inventoryBalanceQuantity;

    /**赋码状态：0 未赋码*/
    @ApiModelProperty(value = "赋码状态", position = 20)
    @TableField(value = "assignment_status")
    private String assignmentStatus;

    /**备注*/
    @ApiModelProperty(value = "备注", position = 21)
    @TableField(value = "remark")
    private String remark;

    /**样品、排期和已寄送的样品*/
    @TableField(exist = false)
    private List<MerchandiseInventoryItem> baseItem;
}
