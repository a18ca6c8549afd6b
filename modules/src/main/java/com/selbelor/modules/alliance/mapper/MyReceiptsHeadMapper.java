/*
 * Persistence for receipt head rows. Its item statements match those of the expenditure mapper,
 * reading and updating MyExpenditureDataItem rows by elsAccount, openId and main id, or by a list
 * of ids.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyExpenditureDataItem;
import com.selbelor.modules.alliance.entity.MyReceiptsHead;

import java.util.List;

/**
 * @Description: 费用收入项目单头
 */
public interface MyReceiptsHeadMapper extends ElsBaseMapper<MyReceiptsHead> {

    /**
     * 获取申请费用数据项目
     */
    List<MyExpenditureDataItem> getPromotionalDataItem(String elsAccount,String openId,String mainId);

    void updateMyExpenditureDataItem(String elsAccount,String openId,String mainId);

    void updateMyExpenditureDataItemByIds(List<String> ids);
}
