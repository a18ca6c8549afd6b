package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;

import java.util.List;

/**
 * @Description: 已推广方
 */
public interface MyGoodsSpreaderItemService extends IService<MyGoodsSpreaderItem> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<MyGoodsSpreaderItem>
	 */
	public List<MyGoodsSpreaderItem> selectByMainId(String mainId);

    /**
     * Looks up one item by id, account and user together.
     */
    MyGoodsSpreaderItem getMyGoodsSpreaderItem(String id, String elsAccount, String userId);

	/**
	 * 软删除
	 * @param id
	 * @param elsAccount
	 * @param userId
	 */
	void softDelete(String id, String elsAccount, String userId);

	/**
	 * H5 lookup keyed by open id and sub account instead of account and user.
	 */
	MyGoodsSpreaderItem getH5MyGoodsSpreaderItem(String id, String openId, String subElsAccount);
}
