/*
 * Persistence for pinned-goods rows; deleteTop is keyed by top type, goods id, elsAccount and
 * openId together.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyGoodsTop;

/**
 * @Description: 置顶商品
 */
public interface MyGoodsTopMapper extends ElsBaseMapper<MyGoodsTop> {

    void deleteTop(String topType,String goodsId,String elsAccount,String openId);
}
