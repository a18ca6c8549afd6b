/*
 * Service contract for live summary child rows: IService CRUD, a lookup by parent id, and a paged
 * query that returns view objects.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsItemQueryDTO;
import com.selbelor.modules.companystore.dto.CompanyGoodsLiveRecordVO;
import com.selbelor.modules.companystore.entity.CompanyGoodsLiveRecord;

import java.util.List;

/**
 * @Description: 商品直播汇总-子表
 */
public interface CompanyGoodsLiveRecordService extends IService<CompanyGoodsLiveRecord> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsLiveRecord>
	 */
	public List<CompanyGoodsLiveRecord> selectByMainId(String mainId);

	/**
	 * Takes a Page and a QueryWrapper typed on CompanyGoodsLiveRecord but returns a plain List of
	 * CompanyGoodsLiveRecordVO. Any total count is therefore not part of the return value.
	 */
	List<CompanyGoodsLiveRecordVO> queryLivePage(Page<CompanyGoodsLiveRecord> page, QueryWrapper<CompanyGoodsLiveRecord> queryWrapper, CompanyGoodsItemQueryDTO queryForm);
}
