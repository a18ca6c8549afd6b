package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyStoreItem;

import java.util.List;

/**
 * @Description: 数字化直播带货达人主：店铺关联商品项明细
 */
public interface CompanyStoreItemMapper extends ElsBaseMapper<CompanyStoreItem> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyStoreItem> selectByMainId(String mainId);
}
