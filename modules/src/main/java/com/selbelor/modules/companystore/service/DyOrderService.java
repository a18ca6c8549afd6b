package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyOrder;

import java.util.List;

/**
 * @Description: dy_order
 */
public interface DyOrderService extends IService<DyOrder> {

	/**
	 * 添加一对多
	 *
	 * @param dyOrder
	 */
	void add(DyOrder dyOrder);

	/**
	 * @param dyOrder
	 */
	void edit(DyOrder dyOrder);

	/**
	 * 删除一对多
	 */
	void delete(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatch(List<String> idList);
}
