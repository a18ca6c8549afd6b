/*
 * Spring service for product-list rows. BaseServiceImpl supplies the generic CRUD, and
 * selectByMainId hands the head id straight to the mapper.
 */
package com.selbelor.modules.productpricing.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.productpricing.entity.InventoryItem;
import com.selbelor.modules.productpricing.mapper.InventoryItemMapper;
import com.selbelor.modules.productpricing.service.InventoryItemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 产品清单
 */
@Service
public class InventoryItemServiceImpl extends BaseServiceImpl<InventoryItemMapper, InventoryItem> implements InventoryItemService {

	@Override
	public List<InventoryItem> selectByMainId(String mainId) {
		// Adds no filter of its own, so which rows come back rests wholly on the mapper statement
		// of the same name.
		return baseMapper.selectByMainId(mainId);
	}
}
