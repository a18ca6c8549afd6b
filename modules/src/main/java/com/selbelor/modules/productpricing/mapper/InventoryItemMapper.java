package com.selbelor.modules.productpricing.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.productpricing.entity.InventoryItem;

import java.util.List;

/**
 * @Description: 产品清单
 */
public interface InventoryItemMapper extends ElsBaseMapper<InventoryItem> {

	/**
	 * 根据主表id删除子表数据
	 */
	boolean deleteByMainId(String mainId);

	/**
	 * 根据主表id查询子表数据
	 */
	List<InventoryItem> selectByMainId(String mainId);
}
