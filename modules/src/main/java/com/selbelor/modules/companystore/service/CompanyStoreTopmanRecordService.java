/*
 * Service contract for co-creation records of topmen on store goods, and it declares two paging
 * methods. queryTopmanPage pages CompanyStoreTopmanRecord rows and returns an IPage.
 * queryTopmanPageNew pages CompanyStoreOrderItem rows and returns a plain list of
 * CompanyTopmanItemVO. criteriaQuery builds the record wrapper from the DTO, and replenish takes
 * already-fetched records back together with the DTO.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.entity.CompanyStoreTopmanRecord;
import com.selbelor.modules.companystore.vo.CompanyTopmanItemVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 商品共创
 */
public interface CompanyStoreTopmanRecordService extends IService<CompanyStoreTopmanRecord> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyStoreTopmanRecord>
	 */
	public List<CompanyStoreTopmanRecord> selectByMainId(String mainId);

	/**
	 * 分页列表查询
	 * @param page
	 * @param queryWrapper
	 * @param queryDTO
	 * @return
	 */
	IPage<CompanyStoreTopmanRecord> queryTopmanPage(Page<CompanyStoreTopmanRecord> page, QueryWrapper<CompanyStoreTopmanRecord> queryWrapper, CompanyTopmanItemQueryDTO queryDTO);

    /**
     * Has the same signature as queryTopmanPage on CompanyGoodsTopmanRecordService. Unlike
     * queryTopmanPage above, its returned list carries no total.
     */
    List<CompanyTopmanItemVO> queryTopmanPageNew(Page<CompanyStoreOrderItem> page, QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyTopmanItemQueryDTO queryDTO);

	/**
	 * Fills the given wrapper from the DTO and returns it; it is typed on
	 * CompanyStoreTopmanRecord, which is what queryTopmanPage takes.
	 */
	QueryWrapper<CompanyStoreTopmanRecord> criteriaQuery(QueryWrapper<CompanyStoreTopmanRecord> queryWrapper, CompanyTopmanItemQueryDTO queryDTO);

	/**
	 * Takes a list of already-fetched records plus the DTO and returns a list of the same type, so
	 * records must be loaded before this call.
	 */
	List<CompanyStoreTopmanRecord> replenish(List<CompanyStoreTopmanRecord> companyGoodsTopmanRecords,CompanyTopmanItemQueryDTO queryDTO);

	/**
	 * Returns CountVO entries for the DTO, with the HttpServletRequest passed alongside.
	 */
	public List<CountVO> contentTypeCounts(CompanyTopmanItemQueryDTO companyTopmanItemQueryDTO, HttpServletRequest request);

	/**
	 * Has the same inputs as contentTypeCounts and also returns CountVO entries.
	 */
	public List<CountVO> goodsWomCounts(CompanyTopmanItemQueryDTO companyTopmanItemQueryDTO,HttpServletRequest request);
}
