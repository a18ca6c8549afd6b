/*
 * Persistence for expenditure head rows, plus statements over expenditure data items. Items are
 * selected or updated by the combination of elsAccount, openId and main id, or updated in bulk
 * from a list of item ids.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyExpenditureDataItem;
import com.selbelor.modules.alliance.entity.MyExpenditureHead;

import java.util.List;

/**
 * @Description: 各种费用支出项目单头
 */
public interface MyExpenditureHeadMapper extends ElsBaseMapper<MyExpenditureHead> {

    /**
     * 获取申请费用数据项目
     */
    List<MyExpenditureDataItem> getPromotionalDataItem(String elsAccount,String openId,String mainId);

    void updateMyExpenditureDataItem(String elsAccount,String openId,String mainId);

    void updateMyExpenditureDataItemByIds(List<String> ids);
}
