/*
 * Service contract for DyProductCategory rows: IService CRUD plus add, edit and delete wrappers,
 * and a tree view of the categories.
 */
package com.selbelor.modules.companystore.service;

import cn.hutool.core.lang.tree.Tree;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyProductCategory;

import java.util.List;

/**
 * @Description: 抖音商品类目
 */
public interface DyProductCategoryService extends IService<DyProductCategory> {

	/**
	 * 添加一对多
	 *
	 * @param dyProductCategory
	 */
	void add(DyProductCategory dyProductCategory);

	/**
	 * @param dyProductCategory
	 */
	void edit(DyProductCategory dyProductCategory);

	/**
	 * 删除一对多
	 */
	void delete(String id);

	/**
	 * 批量删除一对多
	 */
	void deleteBatch(List<String> idList);

	/**
	 * Returns categories as hutool Tree nodes whose ids are Integers and which can nest child
	 * nodes.
	 */
	List<Tree<Integer>> dyCategory();
}
