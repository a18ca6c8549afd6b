/*
 * Service contract for sample-send child rows linking goods and topmen. It offers lookups by
 * parent id, by DTO, and by a goods id and topman id pair, plus a statistics step over records the
 * caller already holds.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsTopmanItem;
import com.selbelor.modules.companystore.entity.CompanyGoodsTopmanRecord;

import java.util.List;

/**
 * @Description: 共创送样-送样子表
 */
public interface CompanyGoodsTopmanItemService extends IService<CompanyGoodsTopmanItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsTopmanItem>
	 */
	public List<CompanyGoodsTopmanItem> selectByMainId(String mainId);

	/**
	 * Takes CompanyGoodsTopmanRecord rows the caller has already loaded, together with a query
	 * DTO, and returns a list of the same type. Records must be fetched first and then passed in.
	 */
	List<CompanyGoodsTopmanRecord> statisticsList(List<CompanyGoodsTopmanRecord> companyGoodsTopmanRecords,CompanyGoodsTopmanItemQueryDTO companyTopmanItemQueryDTO);

	/**
	 * Lists CompanyGoodsTopmanItem rows matching the query DTO, without paging.
	 */
	List<CompanyGoodsTopmanItem> queryList(CompanyGoodsTopmanItemQueryDTO queryParam);


	/**
	 * 根据商品ID和达人ID查询对应明细
	 * @param goodsId 商品ID
	 * @param topmanId 达人ID
	 * @return 对应明细
	 */
	CompanyGoodsTopmanItem queryTopmanItem(String goodsId, String topmanId);

}
