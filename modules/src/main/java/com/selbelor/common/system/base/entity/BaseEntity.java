package com.selbelor.common.system.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * System fields of every table: id, tenant (els_account), who and when created and updated, and the deleted flag.
 * Inserts fill the ones left empty from the signed-in user (MybatisPlusConfig).
 */
@Data
public abstract class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when it is null.
     */
    @ApiModelProperty(value = "id", position = 1)
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * FieldFill.INSERT fields are filled on insert only; the INSERT_UPDATE fields below are also
     * filled on every update.
     */
    @ApiModelProperty(value = "els账号")
    @TableField(value = "els_account", fill = FieldFill.INSERT)
    private String elsAccount;

    @ApiModelProperty(value = "创建人")
    @TableField(fill = FieldFill.INSERT)
    private String createBy;

    @ApiModelProperty(value = "创建时间")
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @ApiModelProperty(value = "更新人")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateBy;

    @ApiModelProperty(value = "更新时间")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;

    /**
     * Maps to column is_deleted; 0 (CommonConstant.DEL_FLAG_0) means not deleted.
     */
    @ApiModelProperty(value = "是否删除")
    @TableField(value = "is_deleted", fill = FieldFill.INSERT)
    private Integer deleted;
}
