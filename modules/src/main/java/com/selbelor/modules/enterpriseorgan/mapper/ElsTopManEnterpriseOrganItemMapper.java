package com.selbelor.modules.enterpriseorgan.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganItem;

/**
 * @Description: 企业机构行信息Mapper
 */
public interface ElsTopManEnterpriseOrganItemMapper extends ElsBaseMapper<ElsTopManEnterpriseOrganItem> {

}
