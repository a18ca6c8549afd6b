package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsOrderItemInfo;

/**
 * @Description: b_ks_order_item_info
 */
public interface KsOrderItemInfoMapper extends ElsBaseMapper<KsOrderItemInfo> {

}
