package com.selbelor.modules.intentioninvest.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;

import java.util.List;

/**
 * @Description: 推广佣金
 */
public interface IntentionServiceCommService extends IService<IntentionServiceComm> {

	/**
	 * 通过主表id查询子表数据
	 */
	List<IntentionServiceComm> selectByMainId(String mainId);
}
