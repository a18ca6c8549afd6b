/*
 * Data access for the talent lines of promotions, used by the promotion head service. Lines are
 * listed by head, deleted by an id list, and looked up by talent id. Both methods that take a list
 * handle empty input by doing nothing or returning nothing.
 */
package com.selbelor.modules.alliance.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;
import com.selbelor.modules.alliance.mapper.MyPromotionalTopmanItemMapper;
import com.selbelor.modules.alliance.service.MyPromotionalTopmanItemService;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 我的推广买手置顶明细
 */
@Service
public class MyPromotionalTopmanItemServiceImpl extends BaseServiceImpl<MyPromotionalTopmanItemMapper, MyPromotionalTopmanItem> implements MyPromotionalTopmanItemService {

    @Override
    public List<MyPromotionalTopmanItem> selectByMainId(String mainId) {
        return baseMapper.selectByMainId(mainId);
    }

    @Override
    public void deleteTopman(List<String> ids) {
        // A null or empty list deletes nothing, so callers can pass what they collected without
        // checking it first.
        if (CollUtil.isNotEmpty(ids)) {
            baseMapper.deleteTopman(ids);
        }
    }

    @Override
    public MyPromotionalTopmanItem selectByTopmanId(String topmanId) {
        // Matches on the talent id alone, across all heads; with false, getOne returns the first
        // of several lines, or null.
        return this.getOne(Wrappers.<MyPromotionalTopmanItem>lambdaQuery().eq(MyPromotionalTopmanItem::getTopmanId, topmanId), false);
    }

    @Override
    public List<MyPromotionalTopmanItem> listByTopmanIds(String relationId, List<String> topmanIds) {
        // Returns without querying on a null or empty list, since an IN clause without values is
        // not valid SQL.
        if (CollUtil.isEmpty(topmanIds)) {
            return Collections.emptyList();
        }
        // Matches by relation id, not head id, so lines of other heads with the same relation can
        // come back; addTopman filters them out.
        return this.list(Wrappers.<MyPromotionalTopmanItem>lambdaQuery().eq(MyPromotionalTopmanItem::getRelationId, relationId)
                .in(MyPromotionalTopmanItem::getTopmanId, topmanIds));
    }
}
