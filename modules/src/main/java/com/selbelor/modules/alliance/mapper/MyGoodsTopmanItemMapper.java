/*
 * Persistence for the audience rows of pinned goods; deleteMyGoodsTopman is keyed by main id and
 * openId.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;

/**
 * @Description: 置顶商品人群
 */
public interface MyGoodsTopmanItemMapper extends ElsBaseMapper<MyGoodsTopmanItem> {

    void deleteMyGoodsTopman(String mainId,String openId);
}
