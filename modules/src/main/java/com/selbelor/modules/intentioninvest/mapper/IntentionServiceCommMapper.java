package com.selbelor.modules.intentioninvest.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;

import java.util.List;

/**
 * @Description: 推广佣金
 */
public interface IntentionServiceCommMapper extends ElsBaseMapper<IntentionServiceComm> {

	/**
	 * 根据主表id删除子表数据
	 */
	boolean deleteByMainId(String mainId);

	/**
	 * 根据主表id查询子表数据
	 */
	List<IntentionServiceComm> selectByMainId(String mainId);
}
