package com.selbelor.modules.org.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An organisation (company) of a tenant: its code and name.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("mcn_purchase_organization_info")
public class PurchaseOrganizationInfo extends BaseEntity {
    /**
     * Maps to mcn_purchase_organization_info. orgCode and orgName follow MyBatis-Plus camel-case
     * to underscore column naming.
     */
    private static final long serialVersionUID = 1L;

    private String orgCode;
    private String orgName;
}
