/*
 * Confirms or refuses supplier project schedule lines. Inside one transaction, every line must
 * currently be "1". Its row, found by id within the current tenant, gets the requested status and
 * the audit fields. When the flag is set and the row changed, the purchaser schedule line that has
 * the same id is given the same status through updateById.
 */
package com.selbelor.modules.suppliercooperation.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentScheduleItem;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentScheduleItemMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentScheduleItem;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentScheduleItemMapper;
import com.selbelor.modules.suppliercooperation.service.SupplierTalentScheduleItemService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @Description: 供应商人才培养项目计划通知行表
 */
@Service
public class SupplierTalentScheduleItemServiceImpl extends BaseServiceImpl<SupplierTalentScheduleItemMapper, SupplierTalentScheduleItem> implements SupplierTalentScheduleItemService {

    /**
     * Despite its name, this field holds the purchaser-side schedule mapper. The supplier rows go
     * through the inherited baseMapper.
     */
    @Autowired
    private PurchaserTalentScheduleItemMapper scheduleItemMapper;

    /**
     * A line that is not "1" throws, and the transaction then rolls back the rows already updated
     * for earlier lines. Example: lines A and B are both "1" and the status is "2". A and B
     * change, and with the flag set both purchaser rows also get "2".
     */
    @Override
    @Transactional
    public void affirmTakeAndRefuseById(boolean isTrue, String status, List<SupplierTalentScheduleItem> supplierTalentScheduleItems){
        // A null or empty list ends the call without making any database call.
        if(CollectionUtils.isNotEmpty(supplierTalentScheduleItems)){
            supplierTalentScheduleItems.forEach(
                    item->{
                        // The status is read from the passed-in object, so a caller that sends
                        // stale objects can pass this check.
                        Assert.isTrue("1".equals(item.getItemStatus()),I18nUtil.translate("","只能操作待确认状态的数据，请检查所选数据!"));
                        UpdateWrapper<SupplierTalentScheduleItem> updateWrapper =new UpdateWrapper<>();
                        updateWrapper.lambda().eq(BaseEntity::getId,item.getId())
                                .set(SupplierTalentScheduleItem::getItemStatus,status)
                                .set(BaseEntity::getUpdateBy, SysUtil.getLoginUser().getSubAccount())
                                .set(BaseEntity::getUpdateTime,new Date());
                        updateWrapper.eq("els_account", TenantContext.getTenant());
                        // A count of 0 means no row matched the id in this tenant, and in that
                        // case no purchaser row is changed.
                        int updated = baseMapper.update(null,updateWrapper);
                        if(isTrue && updated > 0){
                            // Only the id, the status and the update time are filled in, so this
                            // record carries no audit user.
                            PurchaserTalentScheduleItem purchaserTalentScheduleItem =new PurchaserTalentScheduleItem();

                            purchaserTalentScheduleItem.setItemStatus(status);
                            purchaserTalentScheduleItem.setId(item.getId());
                            purchaserTalentScheduleItem.setUpdateTime(new Date());
                            // updateById addresses the purchaser row by the supplier line's id, so
                            // the two rows must share that key.
                            scheduleItemMapper.updateById(purchaserTalentScheduleItem);

                        }
                    }
            );
        }
    }
}
