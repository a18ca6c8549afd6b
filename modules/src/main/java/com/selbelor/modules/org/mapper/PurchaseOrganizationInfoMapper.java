/*
 * Mapper for organisation rows; it declares nothing beyond what ElsBaseMapper provides.
 */
package com.selbelor.modules.org.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.org.entity.PurchaseOrganizationInfo;

public interface PurchaseOrganizationInfoMapper extends ElsBaseMapper<PurchaseOrganizationInfo> {
}
