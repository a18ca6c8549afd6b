package com.selbelor.modules.intentioninvest.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;

import java.util.List;

/**
 * @Description: 推广服务费
 */
public interface IntentionServiceFeeMapper extends ElsBaseMapper<IntentionServiceFee> {

	/**
	 * 根据主表id删除子表数据
	 */
	boolean deleteByMainId(String mainId);

	/**
	 * 根据主表id查询子表数据
	 */
	List<IntentionServiceFee> selectByMainId(String mainId);
}
