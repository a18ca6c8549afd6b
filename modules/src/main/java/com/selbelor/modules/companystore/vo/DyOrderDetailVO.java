/*
 * Result of DyOrderItemServiceImpl.dyDetail, built from two separate tenant-scoped queries.
 */
package com.selbelor.modules.companystore.vo;

import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;

import java.util.List;

import lombok.Data;

/**
 * 抖店订单详情: the shop order and its lines.
 */
@Data
public class DyOrderDetailVO {

    /**
     * Null when the tenant has no head with the resolved order id.
     */
    private CompanyStoreOrderHead head;

    /**
     * Lines whose parent order id equals the head's order id.
     */
    private List<CompanyStoreOrderItem> items;
}
