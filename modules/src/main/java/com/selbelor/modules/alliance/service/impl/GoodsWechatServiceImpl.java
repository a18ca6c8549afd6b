package com.selbelor.modules.alliance.service.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.alliance.entity.GoodsWechat;
import com.selbelor.modules.alliance.mapper.GoodsWechatMapper;
import com.selbelor.modules.alliance.service.GoodsWechatService;

import org.springframework.stereotype.Service;

/**
 * @Description: 达人微信号
 */
@Service
public class GoodsWechatServiceImpl extends BaseServiceImpl<GoodsWechatMapper, GoodsWechat> implements GoodsWechatService {

    /**
     * Each sign-in saves the user again: a user already known to the account (elsAccount, openId) is updated.
     */
    @Override
    public void saveGoodsWechat(GoodsWechat goodsWechat) {
        // A new id is set on every call, before the mapper decides between insert and update.
        goodsWechat.setId(IdWorker.getIdStr());
        baseMapper.saveGoodsWechat(goodsWechat);
    }
}
