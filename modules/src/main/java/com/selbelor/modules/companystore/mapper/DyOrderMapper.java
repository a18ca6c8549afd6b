package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyOrder;

/**
 * @Description: d_dy_order
 */
public interface DyOrderMapper extends ElsBaseMapper<DyOrder> {

}
