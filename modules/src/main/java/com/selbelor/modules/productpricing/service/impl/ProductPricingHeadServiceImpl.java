/*
 * Saves, updates and deletes a product pricing sheet together with its two child lists, each call
 * in one transaction. Every head write is bound to the current tenant from TenantContext: saveMain
 * stamps it on the head, and updateMain and deleteMain match rows through tenantScope. Child rows
 * are never edited in place; insertData stamps them and batch-inserts them, and updateMain first
 * deletes all existing children.
 */
package com.selbelor.modules.productpricing.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.productpricing.entity.InventoryItem;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;
import com.selbelor.modules.productpricing.enumerate.ProductPricingStatusEmun;
import com.selbelor.modules.productpricing.mapper.InventoryItemMapper;
import com.selbelor.modules.productpricing.mapper.InventoryTopmanItemMapper;
import com.selbelor.modules.productpricing.mapper.ProductPricingHeadMapper;
import com.selbelor.modules.productpricing.service.ProductPricingHeadService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 产品核价表头Service实现类
 */
@Service
public class ProductPricingHeadServiceImpl extends BaseServiceImpl<ProductPricingHeadMapper, ProductPricingHead> implements ProductPricingHeadService {

	/**
	 * Child rows are written through these mappers directly, not through the child services.
	 */
	@Autowired
	private InventoryItemMapper inventoryItemMapper;
	@Autowired
	private InventoryTopmanItemMapper inventoryTopmanItemMapper;

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveMain(ProductPricingHead productPricingHead, List<InventoryItem> inventoryItemList, List<InventoryTopmanItem> inventoryTopmanItemList) {
		// The tenant is stamped first so that insertData copies the same account onto every child
		// row.
		productPricingHead.setElsAccount(TenantContext.getTenant());
		// A new sheet always starts as "0", whatever status the caller set on the head.
		productPricingHead.setBusStatus(ProductPricingStatusEmun.NEWLY_BUILD.getValue());
		baseMapper.insert(productPricingHead);
		// Runs after the insert because it reads the head's id for each child's headId.
		insertData(productPricingHead, inventoryItemList, inventoryTopmanItemList);
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void updateMain(ProductPricingHead productPricingHead, List<InventoryItem> inventoryItemList, List<InventoryTopmanItem> inventoryTopmanItemList, ProductPricingStatusEmun busStatus) {
		productPricingHead.setElsAccount(TenantContext.getTenant());
		// The argument wins over any status already on the head; for example, APPROVED writes "2".
		productPricingHead.setBusStatus(busStatus.getValue());
		// Only a sheet of the current tenant is updated; zero rows means it is gone or not the tenant's.
		if (baseMapper.update(productPricingHead, tenantScope(productPricingHead.getId())) == 0) {
			// Zero rows updated means nothing has changed yet; the message is looked up by key,
			// with the Chinese text as fallback.
			throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改"));
		}
		//1.先删除子表数据
		inventoryItemMapper.deleteByMainId(productPricingHead.getId());
		// Both child tables are cleared by head id, so the lists passed in become the complete new
		// set, and a null or empty list leaves that table empty.
		inventoryTopmanItemMapper.deleteByMainId(productPricingHead.getId());
		//2.子表数据重新插入
		insertData(productPricingHead, inventoryItemList, inventoryTopmanItemList);
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void deleteMain(String id) {
		// Children are removed only when a head row of this tenant was deleted, so an unknown id
		// or another tenant's id deletes nothing.
		if (baseMapper.delete(tenantScope(id)) > 0) {
			inventoryItemMapper.deleteByMainId(id);
			inventoryTopmanItemMapper.deleteByMainId(id);
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void deleteBatchMain(List<String> idList) {
		// All ids share this method's transaction, so a failure undoes the earlier ones. A
		// duplicate id is harmless because its second pass matches no head.
		idList.forEach(this::deleteMain);
	}

	private QueryWrapper<ProductPricingHead> tenantScope(String id) {
		// Matches on both id and els_account, so an id that belongs to another tenant matches zero
		// rows.
		return new QueryWrapper<ProductPricingHead>().eq("id", id).eq("els_account", TenantContext.getTenant());
	}

	private void insertData(ProductPricingHead productPricingHead, List<InventoryItem> inventoryItemList, List<InventoryTopmanItem> inventoryTopmanItemList) {
		// CollectionUtils.isEmpty treats null as empty, so a missing list just skips that table.
		if (!CollectionUtils.isEmpty(inventoryItemList)) {
			for (InventoryItem entity : inventoryItemList) {
				//外键设置
				entity.setHeadId(productPricingHead.getId());
				// The caller's entities are changed in place before the batch insert.
				entity.setElsAccount(productPricingHead.getElsAccount());
			}
			inventoryItemMapper.insertBatchSomeColumn(inventoryItemList);
		}
		if (!CollectionUtils.isEmpty(inventoryTopmanItemList)) {
			for (InventoryTopmanItem entity : inventoryTopmanItemList) {
				//外键设置
				entity.setHeadId(productPricingHead.getId());
				entity.setElsAccount(productPricingHead.getElsAccount());
			}
			inventoryTopmanItemMapper.insertBatchSomeColumn(inventoryTopmanItemList);
		}
	}
}
