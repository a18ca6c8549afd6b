/*
 * Pinning records for goods. They can be removed singly or in batches by id, by a four-field
 * combination, or by openId scoped to an account and sub-account.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.MyGoodsTop;

import java.util.List;

/**
 * @Description: 商品置顶
 */
public interface MyGoodsTopService extends IService<MyGoodsTop> {
    void saveMyGoodsTop(MyGoodsTop myGoodsTop);

    void updateMyGoodsTop(MyGoodsTop myGoodsTop);

    void delMyGoodsTop(String id);

    void deleteTop(String id,String userOrder,String topmanId,String topType);

    void delBatchMyGoodsTop(List<String> idList);

	void removeByOpenId(String openId,String elsAccount,String subElsAccount);
}
