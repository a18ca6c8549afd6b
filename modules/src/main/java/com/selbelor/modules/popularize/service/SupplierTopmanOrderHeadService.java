package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderCost;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderHead;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderItem;

import java.util.List;

/**
 * @description: 供应商达人头表
 */
public interface SupplierTopmanOrderHeadService extends IService<SupplierTopmanOrderHead> {

	/**
	 * 添加一对多
	 *
	 * @param supplierTopmanOrderHead
	 * @param supplierTopmanOrderItemList
	 * @param supplierTopmanOrderCostList
	 */
	public void saveMain(SupplierTopmanOrderHead supplierTopmanOrderHead, List<SupplierTopmanOrderItem> supplierTopmanOrderItemList, List<SupplierTopmanOrderCost> supplierTopmanOrderCostList);

	/**
	 * 修改一对多
	 *
	 * @param supplierTopmanOrderHead
	 * @param supplierTopmanOrderItemList
	 * @param supplierTopmanOrderCostList
	 */
	public void updateMain(SupplierTopmanOrderHead supplierTopmanOrderHead, List<SupplierTopmanOrderItem> supplierTopmanOrderItemList, List<SupplierTopmanOrderCost> supplierTopmanOrderCostList);

	/**
	 * 删除一对多
	 *
	 * @param id
	 */
	public void delMain(String id);

	/**
	 * 批量删除一对多
	 *
	 * @param idList
	 */
	public void delBatchMain(List<String> idList);

	/**
	 * 供应商单行确认
	 *
	 * @param supplierTopmanOrderItemId
	 */
	public void confirm(String supplierTopmanOrderItemId);

	/**
	 * 供应商单行驳回
	 *
	 * @param supplierTopmanOrderItemId
	 */
	public void reject(String supplierTopmanOrderItemId);

	/**
	 * 达人提交
	 *
	 * @param id
	 */
	public void submit(String id);
	/**
	 * 供应商全部确认
	 *
	 * @param id
	 */
	public void confirmAll(String id);
	/**
	 * 供应商全部驳回
	 *
	 * @param id
	 */
	public void rejectAll(String id);
}
