/*
 * Service for the commission rows of an intention sheet; besides the inherited operations, it
 * hands lookups by head id straight to the mapper.
 */
package com.selbelor.modules.intentioninvest.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;
import com.selbelor.modules.intentioninvest.mapper.IntentionServiceCommMapper;
import com.selbelor.modules.intentioninvest.service.IntentionServiceCommService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 推广佣金
 */
@Service
public class IntentionServiceCommServiceImpl extends BaseServiceImpl<IntentionServiceCommMapper, IntentionServiceComm> implements IntentionServiceCommService {

	@Override
	public List<IntentionServiceComm> selectByMainId(String mainId) {
		// No tenant filter or check is added here; the mapper query alone decides which rows come
		// back.
		return baseMapper.selectByMainId(mainId);
	}
}
