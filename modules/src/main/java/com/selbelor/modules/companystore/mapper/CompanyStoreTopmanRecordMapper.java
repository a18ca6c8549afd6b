package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyStoreTopmanRecord;

import java.util.List;

/**
 * @Description: 数字化直播带货达人主：店铺关联达人逐条记录表
 */
public interface CompanyStoreTopmanRecordMapper extends ElsBaseMapper<CompanyStoreTopmanRecord> {

	/**
	 * 根据父表主键删除子表数据
	 */
	public boolean deleteByMainId(String mainId);
    
	/**
	 * 根据主表id查询子表数据
	 */
	public List<CompanyStoreTopmanRecord> selectByMainId(String mainId);
}
