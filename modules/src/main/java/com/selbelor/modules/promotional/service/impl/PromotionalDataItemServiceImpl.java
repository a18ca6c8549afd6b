/*
 * Service for promotional data item rows that passes inserts, updates, deletes and queries to the
 * MyBatis-Plus mapper inherited from BaseServiceImpl. Edits fail when no row was changed. The
 * head-id lookups return the child rows that belong to one head or to a set of heads.
 */
package com.selbelor.modules.promotional.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.promotional.entity.PromotionalDataItem;
import com.selbelor.modules.promotional.mapper.PromotionalDataItemMapper;
import com.selbelor.modules.promotional.service.PromotionalDataItemService;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class PromotionalDataItemServiceImpl extends BaseServiceImpl<PromotionalDataItemMapper, PromotionalDataItem> implements PromotionalDataItemService {

    @Override
    public void add(PromotionalDataItem promotionalDataItem){
        baseMapper.insert(promotionalDataItem);
    }

    @Override
    public void edit(PromotionalDataItem promotionalDataItem){
        // updateById returns the number of rows changed. Zero means no row matched this entity, so
        // Spring's Assert throws IllegalArgumentException with the translated message asking the
        // user to refresh and submit again.
        int count = baseMapper.updateById(promotionalDataItem);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id){
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        baseMapper.deleteBatchIds(idList);
    }

    @Override
    public List<PromotionalDataItem> listByHeadId(String id) {
        // Only rows whose deleted flag equals the string "0" are returned for this head.
        return this.list(Wrappers.<PromotionalDataItem>lambdaQuery().eq(PromotionalDataItem::getHeadId,id).eq(PromotionalDataItem::getDeleted,"0"));
    }

    @Override
    public List<PromotionalDataItem> listByHeadIds(Set<String> headIds) {
        // Unlike listByHeadId, this query adds no deleted-flag condition; it matches on head id
        // alone.
        return this.list(Wrappers.<PromotionalDataItem>lambdaQuery().in(PromotionalDataItem::getHeadId,headIds));
    }

    @Override
    public List<PromotionalDataItem> findOrder(String startTime, String endTime, String tenant) {
        return baseMapper.findOrder( startTime,  endTime,  tenant);
    }
}
