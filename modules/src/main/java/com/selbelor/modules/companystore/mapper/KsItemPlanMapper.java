package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsItemPlan;

/**
 * @Description: b_ks_item_plan
 */
public interface KsItemPlanMapper extends ElsBaseMapper<KsItemPlan> {

}
