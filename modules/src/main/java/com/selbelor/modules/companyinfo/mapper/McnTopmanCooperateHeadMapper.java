package com.selbelor.modules.companyinfo.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companyinfo.entity.McnTopmanCooperateHead;

/**
 * @Description: 达人合作登记Mapper
 */
public interface McnTopmanCooperateHeadMapper extends ElsBaseMapper<McnTopmanCooperateHead> {

}
