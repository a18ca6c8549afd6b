/*
 * Create, update and delete for the talent lines of a goods head through the base mapper. The
 * lines of a head are listed by headId. One talent is removed from a head by a mapper statement
 * that takes the head id and the talent id.
 */
package com.selbelor.modules.alliance.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;
import com.selbelor.modules.alliance.mapper.MyGoodsTopmanItemMapper;
import com.selbelor.modules.alliance.service.MyGoodsTopmanItemService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 媒体置顶商品
 */
@Service
public class MyGoodsTopmanItemServiceImpl extends BaseServiceImpl<MyGoodsTopmanItemMapper, MyGoodsTopmanItem> implements MyGoodsTopmanItemService {

    @Override
    public List<MyGoodsTopmanItem> selectByMainId(String mainId) {
        // No deleted-flag condition is added here, unlike the other head lookups in this module,
        // so the list holds every row with this headId.
        return this.list(Wrappers.<MyGoodsTopmanItem>lambdaQuery().eq(MyGoodsTopmanItem::getHeadId, mainId));
    }

    @Override
    public void saveMyGoodsTopmanItem(MyGoodsTopmanItem myGoodsTopmanItem) {
        baseMapper.insert(myGoodsTopmanItem);
    }

    @Override
    public void updateMyGoodsTopmanItem(MyGoodsTopmanItem myGoodsTopmanItem) {
        int count = baseMapper.updateById(myGoodsTopmanItem);
        // Zero rows updated means the id no longer exists; Assert then throws
        // IllegalArgumentException carrying the translated refresh message.
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delMyGoodsTopmanItem(String id) {
        baseMapper.deleteById(id);
    }

    @Override
    public void delBatchMyGoodsTopmanItem(List<String> idList) {
        baseMapper.deleteBatchIds(idList);
    }

    /**
     * The topman is known by the openId of his line.
     */
    @Override
    public void deleteMyGoodsTopman(String myGoodsHeadId, String topmanId) {
        baseMapper.deleteMyGoodsTopman(myGoodsHeadId, topmanId);
    }
}
