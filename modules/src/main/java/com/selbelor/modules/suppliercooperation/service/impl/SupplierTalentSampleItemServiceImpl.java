/*
 * Sets the status of supplier sample development lines and, when asked, passes the change on to
 * the purchaser side. Inside one transaction, each line is updated by id within the current tenant
 * with the new status and its sample assessment. Lines that really changed are gathered into
 * purchaser-line and sample-line records that carry the same ids. These are then written in bulk,
 * and the sample header linked to the purchaser head's bill number is set to bill status "3". When
 * the target status is "3", every line must currently be "2".
 */
package com.selbelor.modules.suppliercooperation.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentManageHead;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentSampleItem;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentManageHeadMapper;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentSampleItemMapper;
import com.selbelor.modules.samplesend.entity.SampleTopMainHead;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;
import com.selbelor.modules.samplesend.mapper.SampleTopMainHeadMapper;
import com.selbelor.modules.samplesend.mapper.SampleTopMainItemMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentSampleItem;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentSampleItemMapper;
import com.selbelor.modules.suppliercooperation.service.SupplierTalentSampleItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @Description: 供应商人才培养样件开发通知行表
 */
@Service
public class SupplierTalentSampleItemServiceImpl extends BaseServiceImpl<SupplierTalentSampleItemMapper, SupplierTalentSampleItem> implements SupplierTalentSampleItemService {
    /**
     * Writes the purchaser copies of the sample lines; the records it gets reuse the supplier line
     * ids.
     */
    @Autowired
    PurchaserTalentSampleItemMapper purchaserTalentSampleItemMapper;

    /**
     * Loads the purchaser head, whose bill number and account pick the sample header to update.
     */
    @Autowired
    PurchaserTalentManageHeadMapper purchaserTalentManageHeadMapper;

    /**
     * Writes the sample lines. These records also reuse the supplier line ids.
     */
    @Autowired
    SampleTopMainItemMapper sampleTopMainItemMapper;
    /**
     * Updates the sample header rows that are found through the purchaser bill number.
     */
    @Autowired
    SampleTopMainHeadMapper sampleTopMainHeadMapper;

    /**
     * Because the method runs in a transaction, an Assert failure on a later line rolls back the
     * updates already made for earlier lines. Example with status "3": line A has "2" and line B
     * has "1". A is updated, then B's check throws IllegalArgumentException, and A's update is
     * undone.
     */
    @Override
    @Transactional
    public void affirmTakeById(boolean isTrue, String status, List<SupplierTalentSampleItem> supplierTalentSampleItems){
        // A null or empty list skips everything, including the header update.
        if(CollectionUtils.isNotEmpty(supplierTalentSampleItems)){
            // The two lists are always appended together, so they keep the same size and the same
            // order.
            List<PurchaserTalentSampleItem> purchaserTalentSampleItems = new ArrayList<>();
            List<SampleTopMainItem> sampleTopMainItems = new ArrayList<>();
            supplierTalentSampleItems.forEach(
                    item->{
                        // The check uses the status held on the passed-in object, not a fresh read
                        // from the database.
                        if("3".equals(status)){
                            // Assert.isTrue throws IllegalArgumentException carrying the
                            // translated message when the line's status is not "2".
                            Assert.isTrue("2".equals(item.getItemStatus()), I18nUtil.translate("","只能操作已发货状态的数据，请检查所选数据!"));
                        }
                        UpdateWrapper<SupplierTalentSampleItem> updateWrapper =new UpdateWrapper<>();
                        // The sample assessment from the input is written even when it is null,
                        // because set assigns the value unconditionally.
                        updateWrapper.lambda().eq(BaseEntity::getId,item.getId())
                                .set(SupplierTalentSampleItem::getItemStatus,status)
                                .set(BaseEntity::getUpdateBy, SysUtil.getLoginUser().getSubAccount())
                                .set(BaseEntity::getUpdateTime,new Date())
                                .set(SupplierTalentSampleItem::getSampleAssess,item.getSampleAssess());
                        // An id outside the current tenant matches no row, which gives an update
                        // count of 0.
                        updateWrapper.eq("els_account", TenantContext.getTenant());
                        int updated = baseMapper.update(null,updateWrapper);
                        // A line is mirrored only when the flag is set and its own row actually
                        // changed. Lines that match no row are left off the purchaser and sample
                        // sides.
                        if(isTrue && updated > 0){
                            PurchaserTalentSampleItem purchaserTalentSampleItem = new PurchaserTalentSampleItem();
                            // The purchaser line is addressed by the supplier line's own id and
                            // keeps the supplier's head id.
                            purchaserTalentSampleItem.setId(item.getId());
                            purchaserTalentSampleItem.setHeadId(item.getHeadId());
                            purchaserTalentSampleItem.setSampleAssess(item.getSampleAssess());
                            purchaserTalentSampleItem.setUpdateTime(new Date());
                            purchaserTalentSampleItem.setItemStatus(status);
                            purchaserTalentSampleItem.setUpdateBy(SysUtil.getLoginUser().getSubAccount());
                            purchaserTalentSampleItems.add(purchaserTalentSampleItem);
                            // The sample line also takes the supplier line's id and gets only the
                            // status and audit fields.
                            SampleTopMainItem sampleTopMainItem = new SampleTopMainItem();
                            sampleTopMainItem.setId(item.getId());
                            sampleTopMainItem.setItemStatus(status);
                            sampleTopMainItem.setUpdateTime(new Date());
                            sampleTopMainItem.setUpdateBy(SysUtil.getLoginUser().getSubAccount());
                            sampleTopMainItems.add(sampleTopMainItem);

                        }
                    }
            );
            // Since both lists grow together, this test is true exactly when at least one line was
            // mirrored.
            if(CollectionUtils.isNotEmpty(purchaserTalentSampleItems) && CollectionUtils.isNotEmpty(sampleTopMainItems)){
                // Each updateStatus call receives the first record of its list as a separate
                // argument, together with the full list.
                purchaserTalentSampleItemMapper.updateStatus(purchaserTalentSampleItems.get(0),purchaserTalentSampleItems);
                sampleTopMainItemMapper.updateStatus(sampleTopMainItems.get(0),sampleTopMainItems);
                // Only the first mirrored line's head id is used, so one purchaser head decides
                // which sample header is updated.
                PurchaserTalentManageHead purchaserTalentManageHead = purchaserTalentManageHeadMapper.selectById(purchaserTalentSampleItems.get(0).getHeadId());
                UpdateWrapper<SampleTopMainHead> updateWrapper = new UpdateWrapper();
                // Every sample header whose source bill code equals the purchaser head's bill
                // number under that head's account gets bill status "3", whatever status was
                // requested for the lines.
                updateWrapper.lambda().eq(SampleTopMainHead::getSourceBillCode, purchaserTalentManageHead.getBillNumber())
                        .eq(SampleTopMainHead::getElsAccount, purchaserTalentManageHead.getElsAccount())
                        .set(SampleTopMainHead::getBillStatus, "3")
                        .set(BaseEntity::getUpdateBy, SysUtil.getLoginUser().getSubAccount())
                        .set(BaseEntity::getUpdateTime,new Date());
                sampleTopMainHeadMapper.update(null,updateWrapper);

            }
        }

    }
}
