/*
 * Child-row service for MyGoodsTopmanItem that loads rows by their main record id. It saves,
 * updates or deletes rows one at a time or in batches.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;

import java.util.List;

/**
 * @Description: 媒体置顶商品
 */
public interface MyGoodsTopmanItemService extends IService<MyGoodsTopmanItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<MyGoodsTopmanItem>
	 */
	public List<MyGoodsTopmanItem> selectByMainId(String mainId);
	public void saveMyGoodsTopmanItem(MyGoodsTopmanItem myGoodsTopmanItem);

	public void updateMyGoodsTopmanItem(MyGoodsTopmanItem myGoodsTopmanItem);

	public void delMyGoodsTopmanItem(String id);

	public void delBatchMyGoodsTopmanItem(List<String> idList);

    /**
     * Deletes by the pair of goods head id and topman id instead of by the row's own id.
     */
    void deleteMyGoodsTopman(String myGoodsHeadId, String topmanId);
}
