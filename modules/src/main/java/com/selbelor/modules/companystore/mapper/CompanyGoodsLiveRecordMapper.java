package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyGoodsLiveRecord;

import java.util.List;

/**
 * @Description: 直播带货达人主：直播逐条记录头
 */
public interface CompanyGoodsLiveRecordMapper extends ElsBaseMapper<CompanyGoodsLiveRecord> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyGoodsLiveRecord> selectByMainId(String mainId);
}
