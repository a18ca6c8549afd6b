/*
 * Service contract for sample-send records that pair topmen with goods, on top of MyBatis-Plus
 * IService. It mixes two DTO types. criteriaQuery builds a wrapper from a
 * CompanyGoodsTopmanItemQueryDTO, while the paging and count methods take a
 * CompanyTopmanItemQueryDTO. A paging method with the same signature, contentTypeCounts and
 * goodsWomCounts are also declared on CompanyStoreTopmanRecordService.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.companystore.dto.CompanyGoodsTopmanItemQueryDTO;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsTopmanRecord;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.vo.CompanyTopmanItemVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 共创送样-送样红人和商品
 */
public interface CompanyGoodsTopmanRecordService extends IService<CompanyGoodsTopmanRecord> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsTopmanRecord>
	 */
	public List<CompanyGoodsTopmanRecord> selectByMainId(String mainId);

    /**
     * The page and wrapper are typed on CompanyStoreOrderItem, not on this service's entity. The
     * result is a plain list of CompanyTopmanItemVO, with no total.
     */
    List<CompanyTopmanItemVO> queryTopmanPage(Page<CompanyStoreOrderItem> page, QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyTopmanItemQueryDTO queryForm);

    /**
     * Fills the given wrapper from the DTO and returns it, typed on CompanyGoodsTopmanRecord so it
     * can be passed to this service's IService queries.
     */
    QueryWrapper<CompanyGoodsTopmanRecord> criteriaQuery(QueryWrapper<CompanyGoodsTopmanRecord> queryWrapper, CompanyGoodsTopmanItemQueryDTO queryDTO);

	/**
	 * Returns CountVO entries for the DTO. Like goodsWomCounts, it also receives the
	 * HttpServletRequest.
	 */
	public List<CountVO> contentTypeCounts(CompanyTopmanItemQueryDTO companyTopmanItemQueryDTO,HttpServletRequest request);

	/**
	 * 分类和商品红人统计数查询
	 * @param companyTopmanItemQueryDTO
	 * @param request
	 * @return
	 */
	public List<CountVO> goodsWomCounts(CompanyTopmanItemQueryDTO companyTopmanItemQueryDTO,HttpServletRequest request);
}
