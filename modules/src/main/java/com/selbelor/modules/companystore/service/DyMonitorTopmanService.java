/*
 * Service contract for DyMonitorTopman rows: MyBatis-Plus IService CRUD plus add, edit, delete by
 * id, and batch delete by an id list.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyMonitorTopman;

import java.util.List;

public interface DyMonitorTopmanService extends IService<DyMonitorTopman> {

	/**
	 * 添加一对多
	 *
	 * @param dyMonitorTopman
	 */
	void add(DyMonitorTopman dyMonitorTopman);

	/**
	 * @param dyMonitorTopman
	 */
	void edit(DyMonitorTopman dyMonitorTopman);

	/**
	 * 删除一对多
	 */
	void delete(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatch(List<String> idList);
}
