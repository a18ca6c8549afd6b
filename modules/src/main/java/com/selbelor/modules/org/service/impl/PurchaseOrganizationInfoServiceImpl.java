/*
 * Spring bean that serves organisation rows through BaseServiceImpl alone, with
 * PurchaseOrganizationInfoMapper as its base mapper; it adds no behaviour of its own.
 */
package com.selbelor.modules.org.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.org.entity.PurchaseOrganizationInfo;
import com.selbelor.modules.org.mapper.PurchaseOrganizationInfoMapper;
import com.selbelor.modules.org.service.PurchaseOrganizationInfoService;

import org.springframework.stereotype.Service;

@Service
public class PurchaseOrganizationInfoServiceImpl extends BaseServiceImpl<PurchaseOrganizationInfoMapper, PurchaseOrganizationInfo> implements PurchaseOrganizationInfoService {
}
