/*
 * Item-row CRUD for sample sending, delegating to the base mapper; only edit checks that a row was
 * actually written.
 */
package com.selbelor.modules.samplesend.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;
import com.selbelor.modules.samplesend.mapper.SampleTopMainItemMapper;
import com.selbelor.modules.samplesend.service.SampleTopMainItemService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 寄样管理（行表）
 */
@Service
public class SampleTopMainItemServiceImpl extends BaseServiceImpl<SampleTopMainItemMapper, SampleTopMainItem> implements SampleTopMainItemService {

    @Override
    public void add(SampleTopMainItem sampleTopMainItem) {
        baseMapper.insert(sampleTopMainItem);
    }

    @Override
    public void edit(SampleTopMainItem sampleTopMainItem) {
        // A zero count means no row with this id was updated. Assert then throws
        // IllegalArgumentException with a message asking the user to refresh and resubmit.
        int count = baseMapper.updateById(sampleTopMainItem);
        Assert.isTrue(0 != count, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        // The whole id list goes to the mapper as one batched delete by ids.
        baseMapper.deleteBatchIds(idList);
    }
}
