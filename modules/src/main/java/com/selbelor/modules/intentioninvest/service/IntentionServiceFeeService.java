package com.selbelor.modules.intentioninvest.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;

import java.util.List;

/**
 * @Description: 推广服务费
 */
public interface IntentionServiceFeeService extends IService<IntentionServiceFee> {

	/**
	 * 通过主表id查询子表数据
	 */
	List<IntentionServiceFee> selectByMainId(String mainId);
}
