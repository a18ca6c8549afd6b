package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreTopmanItem;

import java.util.List;

/**
 * @Description: 商品共创
 */
public interface CompanyStoreTopmanItemService extends IService<CompanyStoreTopmanItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyStoreTopmanItem>
	 */
	public List<CompanyStoreTopmanItem> selectByMainId(String mainId);

	/**
	 * 根据商品ID和达人ID查询对应明细
	 * @param gid 商品ID
	 * @param topmanId 达人ID
	 * @return 对应明细
	 */
	CompanyStoreTopmanItem queryTopmanItem(String gid, String topmanId);

	/**
	 * 查询共创内容
	 * @param companyTopmanItemQueryDTO
	 * @return
	 */
	List<CompanyStoreTopmanItem> queryList(CompanyTopmanItemQueryDTO companyTopmanItemQueryDTO);
}
