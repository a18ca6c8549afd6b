/*
 * Order-item service with no methods of its own. processKsOrder uses its inherited remove and
 * saveBatch to replace the items of each KUAI_SHOU order.
 */
package com.selbelor.modules.companystore.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.companystore.entity.KsOrderItemInfo;
import com.selbelor.modules.companystore.mapper.KsOrderItemInfoMapper;
import com.selbelor.modules.companystore.service.KsOrderItemInfoService;

import org.springframework.stereotype.Service;

@Service
public class KsOrderItemInfoServiceImpl extends BaseServiceImpl<KsOrderItemInfoMapper, KsOrderItemInfo> implements KsOrderItemInfoService {
}
