package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyGoodsVideoItem;

import java.util.List;

/**
 * @Description: 直播带货达人主：视频信息头
 */
public interface CompanyGoodsVideoItemMapper extends ElsBaseMapper<CompanyGoodsVideoItem> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyGoodsVideoItem> selectByMainId(String mainId);
}
