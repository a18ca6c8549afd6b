package com.selbelor.modules.enterpriseorgan.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganItem;

import java.util.List;

/**
 * @Description: 品牌主体信息项目
 */
public interface ElsTopManEnterpriseOrganItemService extends IService<ElsTopManEnterpriseOrganItem> {

	/**
	 * 添加
	 *
	 * @param elsTopManEnterpriseOrganItem
	 */
	public void add(ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem);

	/**
	 * 编辑
	 *
	 * @param elsTopManEnterpriseOrganItem
	 */
	public void edit(ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem);

	/**
	 * @param id main id
	 *
	 * @Description: 通过id删除
	 */
	public void delete(String id);

	/**
	 * @param ids
	 *
	 * @Description: 通过多个id批量删除
	 */
	public void deleteBatch(List<String> ids);
}
