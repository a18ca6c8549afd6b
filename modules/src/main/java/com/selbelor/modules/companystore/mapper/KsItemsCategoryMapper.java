package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsItemsCategory;

/**
 * @Description: b_ks_items_category
 */
public interface KsItemsCategoryMapper extends ElsBaseMapper<KsItemsCategory> {

}
