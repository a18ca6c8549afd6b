/*
 * Maps a link table row that pairs an amateur head record id with an ELS account string. Lombok
 * generates the accessors, equality that ignores parent fields, and setters that return the object
 * for chaining. The fastjson names are the snake_case column names, so serialized output uses
 * amateur_head_id and sysn_els_account rather than the Java field names.
 */
package com.selbelor.modules.amateur.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseHeadEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: 关联中间表
 */
@TableName("mcn_purchase_amateur_relation")
@ApiModel(value = "mcn_purchase_amateur_relation对象", description = "关联中间表")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class PurchaseAmateurRelation extends BaseHeadEntity {

    private static final long serialVersionUID = 1L;

	/**素人Id*/
    @ApiModelProperty(value = "素人Id", position = 2)
	@TableField("amateur_head_id")
	@JSONField(name = "amateur_head_id")
    private String amateurHeadId;
	/**els账号*/
    @ApiModelProperty(value = "els账号", position = 3)
    @TableField("sysn_els_account")
    @JSONField(name = "sysn_els_account")
    private String sysnElsAccount;
}
