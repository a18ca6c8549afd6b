package com.selbelor.modules.productpricing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.productpricing.entity.InventoryItem;

import java.util.List;

/**
 * @Description: 产品清单
 */
public interface InventoryItemService extends IService<InventoryItem> {

	/**
	 * 通过主表id查询子表数据
	 */
	List<InventoryItem> selectByMainId(String mainId);
}
