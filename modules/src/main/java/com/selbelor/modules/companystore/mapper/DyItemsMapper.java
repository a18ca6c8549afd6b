package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyItems;

/**
 * @Description: d_dy_items
 */
public interface DyItemsMapper extends ElsBaseMapper<DyItems> {

}
