package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.KsItemPlan;

import java.util.List;

/**
 * @Description: ks_item_plan
 */
public interface KsItemPlanService extends IService<KsItemPlan> {

	/**
	 * 添加一对多
	 *
	 * @param ksItemPlan
	 */
	void add(KsItemPlan ksItemPlan);

	/**
	 * @param ksItemPlan
	 */
	void edit(KsItemPlan ksItemPlan);

	/**
	 * 删除一对多
	 */
	void delete(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatch(List<String> idList);
}
