package com.selbelor.modules.productpricing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;

import java.util.List;

/**
 * @Description: 适用的达人
 */
public interface InventoryTopmanItemService extends IService<InventoryTopmanItem> {

	/**
	 * 通过主表id查询子表数据
	 */
	List<InventoryTopmanItem> selectByMainId(String mainId);
}
