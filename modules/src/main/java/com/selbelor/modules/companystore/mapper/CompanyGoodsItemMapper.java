package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyGoodsItem;

import java.util.List;

/**
 * @Description: 直播带货达人主：商品头
 */
public interface CompanyGoodsItemMapper extends ElsBaseMapper<CompanyGoodsItem> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyGoodsItem> selectByMainId(String mainId);

	/**
	 * 根据id批量删除
	 */
	public void deleteBatch(List<String> ids);

	/**
	 * 子表  批量插入
	 */
	public void insertBatch(List<CompanyGoodsItem> goodsItemList);
}
