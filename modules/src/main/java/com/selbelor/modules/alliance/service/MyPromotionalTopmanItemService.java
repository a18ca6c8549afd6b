/*
 * Detail rows for MyPromotionalTopmanItem, read by main id, by one topman id, or by a relation id
 * plus a list of topman ids. The rows are deleted in batches by id.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;

import java.util.List;

/**
 * @Description: 我的推广买手置顶明细
 */
public interface MyPromotionalTopmanItemService  extends IService<MyPromotionalTopmanItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<MyPromotionalTopmanItem>
	 */
	public List<MyPromotionalTopmanItem> selectByMainId(String mainId);

    void deleteTopman(List<String> ids);

    MyPromotionalTopmanItem selectByTopmanId(String topmanId);

	List<MyPromotionalTopmanItem> listByTopmanIds(String relationId, List<String> topmanIds);
}
