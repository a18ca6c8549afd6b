/*
 * Service contract for video child rows: IService CRUD, a lookup by parent id, and a list filtered
 * by a CompanyGoodsItemQueryDTO.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsVideoItem;

import java.util.List;

/**
 * @Description: 商品视频-子表
 */
public interface CompanyGoodsVideoItemService extends IService<CompanyGoodsVideoItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsVideoItem>
	 */
	public List<CompanyGoodsVideoItem> selectByMainId(String mainId);

	/**
	 * Lists CompanyGoodsVideoItem rows matching the query DTO, without paging.
	 */
	public List<CompanyGoodsVideoItem> videoList(CompanyGoodsItemQueryDTO queryParam);

}
