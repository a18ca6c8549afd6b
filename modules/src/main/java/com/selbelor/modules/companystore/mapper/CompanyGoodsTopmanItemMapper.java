package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyGoodsTopmanItem;

import java.util.List;

/**
 * @Description: 直播带货达人主：达人发布头
 */
public interface CompanyGoodsTopmanItemMapper extends ElsBaseMapper<CompanyGoodsTopmanItem> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyGoodsTopmanItem> selectByMainId(String mainId);
}
