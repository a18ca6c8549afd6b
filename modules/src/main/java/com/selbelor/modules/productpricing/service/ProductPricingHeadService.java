package com.selbelor.modules.productpricing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.productpricing.entity.InventoryItem;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;
import com.selbelor.modules.productpricing.enumerate.ProductPricingStatusEmun;

import java.util.List;

/**
 * @Description: 产品核价表头
 */
public interface ProductPricingHeadService extends IService<ProductPricingHead> {

	/**
	 * 添加一对多（新建状态，当前租户）
	 */
	void saveMain(ProductPricingHead productPricingHead, List<InventoryItem> inventoryItemList, List<InventoryTopmanItem> inventoryTopmanItemList);

	/**
	 * 修改一对多：单头写入给定状态，子表整体替换
	 */
	void updateMain(ProductPricingHead productPricingHead, List<InventoryItem> inventoryItemList, List<InventoryTopmanItem> inventoryTopmanItemList, ProductPricingStatusEmun busStatus);

	/**
	 * 删除一对多
	 */
	void deleteMain(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatchMain(List<String> idList);
}
