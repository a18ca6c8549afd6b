/*
 * Service contract for store item rows: IService CRUD, a lookup by parent id, a list by
 * CompanyStoreHeadQueryDTO, and a single-row lookup.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreItem;

import java.util.List;

/**
 * @Description: 商品共创
 */
public interface CompanyStoreItemService extends IService<CompanyStoreItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyStoreItem>
	 */
	public List<CompanyStoreItem> selectByMainId(String mainId);

	/**
	 * 查询店铺商品明细
	 * @return List<CompanyStoreItem>
	 */
	List<CompanyStoreItem> queryList(CompanyStoreHeadQueryDTO queryForm);

	/**
	 * Returns one CompanyStoreItem for a gid and sku id pair, matching the shape of the goods-item
	 * lookups.
	 */
	CompanyStoreItem queryStoreItem(String gid, String skuId);
}
