/*
 * Persistence for GoodsWechat rows, the WeChat profiles saved by the login callback, with a custom
 * save statement.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.GoodsWechat;

public interface GoodsWechatMapper extends ElsBaseMapper<GoodsWechat> {

    void saveGoodsWechat(GoodsWechat goodsWechat);
}
