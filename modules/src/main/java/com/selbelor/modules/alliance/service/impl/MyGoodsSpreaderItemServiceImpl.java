/*
 * Reads and soft-deletes spreader lines of goods heads. A line is found by head, account and user
 * in the back office, or by head, openId and sub-account on H5. Both lookups skip rows whose
 * deleted flag is not DEL_FLAG_0. softDelete reuses the back-office lookup, so a line that is
 * already removed is simply left alone.
 */
package com.selbelor.modules.alliance.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;
import com.selbelor.modules.alliance.mapper.MyGoodsSpreaderItemMapper;
import com.selbelor.modules.alliance.service.MyGoodsSpreaderItemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 已推广方
 */
@Service
public class MyGoodsSpreaderItemServiceImpl extends BaseServiceImpl<MyGoodsSpreaderItemMapper, MyGoodsSpreaderItem> implements MyGoodsSpreaderItemService {

    @Override
    public List<MyGoodsSpreaderItem> selectByMainId(String mainId) {
        return baseMapper.selectByMainId(mainId);
    }

    /**
     * The line of one goods (id) of a spreader's account and user.
     */
    @Override
    public MyGoodsSpreaderItem getMyGoodsSpreaderItem(String id, String elsAccount, String userId) {
        // With false, getOne yields the first of several matching lines instead of throwing, and
        // null when there is none, so callers must handle null.
        return this.getOne(Wrappers.<MyGoodsSpreaderItem>lambdaQuery().eq(MyGoodsSpreaderItem::getHeadId, id)
                .eq(BaseEntity::getElsAccount, elsAccount).eq(MyGoodsSpreaderItem::getUserId, userId)
                .eq(BaseEntity::getDeleted, CommonConstant.DEL_FLAG_0), false);
    }

    @Override
    public void softDelete(String id, String elsAccount, String userId) {
        // A missing or already deleted line comes back as null here, and the method then does
        // nothing rather than failing.
        MyGoodsSpreaderItem item = getMyGoodsSpreaderItem(id, elsAccount, userId);
        if (item != null) {
            // The row is kept and flagged with 1, so both lookups in this class, which require
            // DEL_FLAG_0, stop seeing it.
            item.setDeleted(1);
            baseMapper.updateById(item);
        }
    }

    @Override
    public MyGoodsSpreaderItem getH5MyGoodsSpreaderItem(String id, String openId, String subElsAccount) {
        // Same first-match-or-null behaviour as the back-office lookup, but keyed on openId and
        // subElsAccount instead of elsAccount and userId.
        return this.getOne(Wrappers.<MyGoodsSpreaderItem>lambdaQuery().eq(MyGoodsSpreaderItem::getHeadId, id)
                .eq(MyGoodsSpreaderItem::getOpenId, openId).eq(MyGoodsSpreaderItem::getSubElsAccount, subElsAccount)
                .eq(BaseEntity::getDeleted, CommonConstant.DEL_FLAG_0), false);
    }
}
