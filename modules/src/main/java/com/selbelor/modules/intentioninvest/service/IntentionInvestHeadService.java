package com.selbelor.modules.intentioninvest.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.intentioninvest.entity.IntentionInvestHead;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;
import com.selbelor.modules.intentioninvest.enumerate.BusStatusEmun;

import java.util.List;

/**
 * @Description: 投放意向管理
 */
public interface IntentionInvestHeadService extends IService<IntentionInvestHead> {

	/**
	 * 添加一对多（新建状态，当前租户）
	 */
	void saveMain(IntentionInvestHead intentionInvestHead, List<IntentionServiceFee> intentionServiceFeeList, List<IntentionServiceComm> intentionServiceCommList);

	/**
	 * 修改一对多：单头写入给定状态，子表整体替换
	 */
	void updateMain(IntentionInvestHead intentionInvestHead, List<IntentionServiceFee> intentionServiceFeeList, List<IntentionServiceComm> intentionServiceCommList, BusStatusEmun busStatus);

	/**
	 * 删除一对多
	 */
	void deleteMain(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatchMain(List<String> idList);
}
