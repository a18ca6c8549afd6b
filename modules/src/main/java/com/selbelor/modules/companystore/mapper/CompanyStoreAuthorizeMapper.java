package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.CompanyStoreAuthorize;

/**
 * @Description: 数字化直播带货达人主：平台店铺授权
 */
public interface CompanyStoreAuthorizeMapper extends ElsBaseMapper<CompanyStoreAuthorize> {

}
