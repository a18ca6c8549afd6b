package com.selbelor.modules.productpricing.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;

import java.util.List;

/**
 * @Description: 适用的达人
 */
public interface InventoryTopmanItemMapper extends ElsBaseMapper<InventoryTopmanItem> {

	/**
	 * 根据主表id删除子表数据
	 */
	boolean deleteByMainId(String mainId);

	/**
	 * 根据主表id查询子表数据
	 */
	List<InventoryTopmanItem> selectByMainId(String mainId);
}
