package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderHead;

/**
 * @description: 供应商达人头表
 */
public interface SupplierTopmanOrderHeadMapper extends ElsBaseMapper<SupplierTopmanOrderHead> {

}
