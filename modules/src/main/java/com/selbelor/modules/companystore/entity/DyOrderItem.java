package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: d_dy_order_item. Only the type of DyOrderItemMapper and DyOrderItemService: the DY
 * order jobs read the shop order lines (mcn_company_store_order_item) that the open platform gives.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("d_dy_order_item")
public class DyOrderItem extends BaseEntity {
    /**
     * The class declares no fields of its own, so only the columns inherited from BaseEntity map
     * onto d_dy_order_item.
     */
    private static final long serialVersionUID = 1L;
}
