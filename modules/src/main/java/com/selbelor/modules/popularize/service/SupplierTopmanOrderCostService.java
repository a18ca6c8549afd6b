/*
 * Service over supplier service-fee rules, adding a lookup of the rule rows that belong to one
 * head id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderCost;

import java.util.List;

/**
 * @description: 供应商达人服务费规则
 */
public interface SupplierTopmanOrderCostService extends IService<SupplierTopmanOrderCost> {

	public List<SupplierTopmanOrderCost> selectByMainId(String mainId);
}
