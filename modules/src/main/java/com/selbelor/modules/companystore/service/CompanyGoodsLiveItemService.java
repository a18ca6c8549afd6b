/*
 * Service contract for live-stream child rows, giving IService CRUD plus a lookup by parent id and
 * a filtered list.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsLiveItem;

import java.util.List;

/**
 * @Description: 商品直播-子表
 */
public interface CompanyGoodsLiveItemService extends IService<CompanyGoodsLiveItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsLiveItem>
	 */
	public List<CompanyGoodsLiveItem> selectByMainId(String mainId);

    /**
     * Under the name videoList, returns CompanyGoodsLiveItem rows filtered by a
     * CompanyGoodsItemQueryDTO.
     */
    List<CompanyGoodsLiveItem> videoList(CompanyGoodsItemQueryDTO queryForm);

}
