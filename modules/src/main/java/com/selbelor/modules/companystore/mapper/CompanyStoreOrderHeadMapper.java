package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;

/**
 * @Description: 数字化直播带货达人主：店铺订单
 */
public interface CompanyStoreOrderHeadMapper extends ElsBaseMapper<CompanyStoreOrderHead> {

}
