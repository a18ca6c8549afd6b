/*
 * Service for the service-fee rows of an intention sheet; besides the inherited operations, it
 * hands lookups by head id straight to the mapper.
 */
package com.selbelor.modules.intentioninvest.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;
import com.selbelor.modules.intentioninvest.mapper.IntentionServiceFeeMapper;
import com.selbelor.modules.intentioninvest.service.IntentionServiceFeeService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 推广服务费
 */
@Service
public class IntentionServiceFeeServiceImpl extends BaseServiceImpl<IntentionServiceFeeMapper, IntentionServiceFee> implements IntentionServiceFeeService {

	@Override
	public List<IntentionServiceFee> selectByMainId(String mainId) {
		// No tenant filter or check is added here; the mapper query alone decides which rows come
		// back.
		return baseMapper.selectByMainId(mainId);
	}
}
