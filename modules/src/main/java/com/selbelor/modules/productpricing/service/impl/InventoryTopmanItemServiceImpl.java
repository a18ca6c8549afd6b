/*
 * Spring service for applicable-talent rows. BaseServiceImpl supplies the generic CRUD, and
 * selectByMainId hands the head id straight to the mapper.
 */
package com.selbelor.modules.productpricing.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;
import com.selbelor.modules.productpricing.mapper.InventoryTopmanItemMapper;
import com.selbelor.modules.productpricing.service.InventoryTopmanItemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 适用的达人
 */
@Service
public class InventoryTopmanItemServiceImpl extends BaseServiceImpl<InventoryTopmanItemMapper, InventoryTopmanItem> implements InventoryTopmanItemService {

	@Override
	public List<InventoryTopmanItem> selectByMainId(String mainId) {
		// Adds no condition here, no tenant filter included, so the result depends entirely on the
		// mapper statement of the same name.
		return baseMapper.selectByMainId(mainId);
	}
}
