/*
 * Head of a sample dispatch. It holds the source bill code, the status code, the receiver's
 * contact and address, the express company and number, and the shipping and receiving times, both
 * as java.util.Date. quantity and sampleTopMainItemList are not columns. quantity is filled only
 * when a select returns an aliased column named quantity and otherwise stays null. The item list
 * has to be loaded from the line table by head_id.
 */
package com.selbelor.modules.samplesend.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 寄样管理（头表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_sample_top_main_head")
@ApiModel(value="mcn_sample_top_main_head对象", description="寄样管理（头表）")
public class SampleTopMainHead extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**来源单号（红人合作单号）*/
    @ApiModelProperty(value = "来源单号", position = 2)
    @TableField(value = "source_bill_code")
    private String sourceBillCode;

    /**单据状态：0 新建，1 待发货，2 已发货，3 已收货*/
    @ApiModelProperty(value = "单据状态", position = 3)
    @TableField(value = "bill_status")
    private String billStatus;

    /**审批状态*/
    @ApiModelProperty(value = "审批状态", position = 4)
    @TableField(value = "audit_status")
    private String auditStatus;

    /**达人名称*/
    @ApiModelProperty(value = "达人名称", position = 5)
    @TableField(value = "topman_name")
    private String topmanName;

    /**收货人*/
    @ApiModelProperty(value = "收货人", position = 6)
    @TableField(value = "receiver")
    private String receiver;

    /**收货人电话*/
    @ApiModelProperty(value = "收货人电话", position = 7)
    @TableField(value = "receiver_phone")
    private String receiverPhone;

    /**收货地址*/
    @ApiModelProperty(value = "收货地址", position = 8)
    @TableField(value = "receiver_address")
    private String receiverAddress;

    /**快递公司*/
    @ApiModelProperty(value = "快递公司", position = 9)
    @TableField(value = "express_company")
    private String expressCompany;

    /**快递单号*/
    @ApiModelProperty(value = "快递单号", position = 10)
    @TableField(value = "express_number")
    private String expressNumber;

    /**发货时间*/
    @ApiModelProperty(value = "发货时间", position = 11)
    @TableField(value = "delivery_time")
    private Date deliveryTime;

    /**收货时间*/
    @ApiModelProperty(value = "收货时间", position = 12)
    @TableField(value = "receive_time")
    private Date receiveTime;

    /**备注*/
    @ApiModelProperty(value = "备注", position = 13)
    @TableField(value = "remark")
    private String remark;

    /**页签数量（count(0) as quantity）*/
    @TableField(exist = false)
    private Integer quantity;

    /**样品行*/
    @TableField(exist = false)
    private List<SampleTopMainItem> sampleTopMainItemList;
}
