/*
 * Service over supplier talent detail rows, adding a lookup of the rows that belong to one head
 * id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderItem;

import java.util.List;

/**
 * @description: 供应商达人明细
 */
public interface SupplierTopmanOrderItemService extends IService<SupplierTopmanOrderItem> {

	public List<SupplierTopmanOrderItem> selectByMainId(String mainId);
}
