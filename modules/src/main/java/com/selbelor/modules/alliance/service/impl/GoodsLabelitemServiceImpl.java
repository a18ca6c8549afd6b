/*
 * Adds, edits and deletes label rows through the base mapper. Only edit checks its result.
 */
package com.selbelor.modules.alliance.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.alliance.entity.GoodsLabelitem;
import com.selbelor.modules.alliance.mapper.GoodsLabelitemMapper;
import com.selbelor.modules.alliance.service.GoodsLabelitemService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 商品标签明细
 */
@Service
public class GoodsLabelitemServiceImpl extends BaseServiceImpl<GoodsLabelitemMapper, GoodsLabelitem> implements GoodsLabelitemService {

    @Override
    public void add(GoodsLabelitem commodityLabelitem) {
        baseMapper.insert(commodityLabelitem);
    }

    @Override
    public void edit(GoodsLabelitem commodityLabelitem) {
        // updateById returns the number of rows changed, so 0 means no row has this id any more.
        // Assert.isTrue then throws an IllegalArgumentException carrying the stale-data message.
        int count = baseMapper.updateById(commodityLabelitem);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        // Deleting an id that is already gone changes nothing and raises no error.
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> ids) {
        baseMapper.deleteBatchIds(ids);
    }
}
