/*
 * Extends the generic MyBatis-Plus CRUD service for GoodsWechat entities with one dedicated save
 * method.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.GoodsWechat;

/**
 * @Description: 达人微信号
 */
public interface GoodsWechatService extends IService<GoodsWechat> {

    void saveGoodsWechat(GoodsWechat goodsWechat);
}
