/*
 * Service contract for the item rows under a sample-goods head. Beyond IService CRUD it adds
 * lookups by head id, by a goods and sku id pair, and by a CompanyGoodsHeadQueryDTO, plus batch
 * delete and grouped batch insert.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsItem;

import java.util.List;

/**
 * @Description: 送样商品-商品明细
 */
public interface CompanyGoodsItemService extends IService<CompanyGoodsItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsItem>
	 */
	public List<CompanyGoodsItem> selectByMainId(String mainId);

	/**
	 * Returns a single CompanyGoodsItem for a goods id and sku id pair.
	 */
	public CompanyGoodsItem queryGoodsItem(String goodsId, String skuId);

	/**
	 * 查询商品明细
	 * @return List<CompanyGoodsItem>
	 */
	List<CompanyGoodsItem> queryList(CompanyGoodsHeadQueryDTO queryForm);
	
	/**
	 * 批量删除
	 * @param idList
	 */
	public void deleteBatch(List<String> idList);

	/**
	 * 批量插入
	 * @param head
	 */
	void insertBatch(List<List<CompanyGoodsItem>> head);

	/**
	 * Takes the same id pair as queryGoodsItem, with the first id named gid, and likewise returns
	 * a single item.
	 */
	CompanyGoodsItem queryCompanyGoodsItem(String gid, String skuId);

}
