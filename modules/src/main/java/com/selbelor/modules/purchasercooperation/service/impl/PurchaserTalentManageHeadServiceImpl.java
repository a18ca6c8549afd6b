/*
 * Handles the purchaser's talent cooperation bill. It loads a head with its sample and schedule
 * rows, rolls sample quantities up per goods code for the stock mapper, and mirrors the whole bill
 * into the supplier's tables. updateGoodsStock and updateSupplierCooperate both read row lists
 * that are not columns, so the caller must have filled them. Only updateSupplierCooperate is
 * transactional, so its deletes and inserts commit or roll back together.
 */
package com.selbelor.modules.purchasercooperation.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentManageHead;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentSampleItem;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentScheduleItem;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentManageHeadMapper;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentSampleItemMapper;
import com.selbelor.modules.purchasercooperation.mapper.PurchaserTalentScheduleItemMapper;
import com.selbelor.modules.purchasercooperation.service.PurchaserTalentManageHeadService;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;
import com.selbelor.modules.samplesend.mapper.MerchandiseInventoryHeadMapper;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentManageHead;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentSampleItem;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentScheduleItem;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentManageHeadMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentSampleItemMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentScheduleItemMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 采购方人才培养主表
 */
@Service
public class PurchaserTalentManageHeadServiceImpl extends BaseServiceImpl<PurchaserTalentManageHeadMapper, PurchaserTalentManageHead> implements PurchaserTalentManageHeadService {

    /**
     * Purchaser-side row mappers, read by queryById.
     */
    @Autowired
    private PurchaserTalentSampleItemMapper sampleItemMapper;
    @Autowired
    private PurchaserTalentScheduleItemMapper scheduleItemMapper;
    /**
     * Receives the per-goods totals that updateGoodsStock builds.
     */
    @Autowired
    private MerchandiseInventoryHeadMapper merchandiseInventoryHeadMapper;
    /**
     * Supplier-side mappers; updateSupplierCooperate deletes and re-inserts through all three.
     */
    @Autowired
    private SupplierTalentManageHeadMapper supplierTalentManageHeadMapper;
    @Autowired
    private SupplierTalentSampleItemMapper supplierTalentSampleItemMapper;
    @Autowired
    private SupplierTalentScheduleItemMapper supplierTalentScheduleItemMapper;

    /**
     * Takes the sample quantity of each sample row off the stock balance of its goods code.
     */
    @Override
    public void updateGoodsStock(PurchaserTalentManageHead purchaserTalentManageHead) {
        List<PurchaserTalentSampleItem> sampleItems = purchaserTalentManageHead.getSampleItems();
        // A null or empty list returns at once, without touching stock.
        if (CollectionUtils.isEmpty(sampleItems)) {
            return;
        }
        // LinkedHashMap keeps goods codes in first-seen order, so the mapper receives records in
        // the order the rows named them.
        Map<String, MerchandiseInventoryHead> stock = new LinkedHashMap<>();
        for (PurchaserTalentSampleItem item : sampleItems) {
            // A row lacking a goods code or a quantity adds nothing and creates no record.
            if (item.getGoodsCode() == null || item.getSampleQuantity() == null) {
                continue;
            }
            // One transient record per goods code, holding only supplierNo, the head's elsAccount
            // and a running total that starts at 0. For rows (G1, 2), (G2, 5), (G1, 3) the map
            // ends as G1 = 5 and G2 = 5.
            MerchandiseInventoryHead goods = stock.computeIfAbsent(item.getGoodsCode(), code -> {
                MerchandiseInventoryHead g = new MerchandiseInventoryHead();
                g.setSupplierNo(code);
                g.setElsAccount(purchaserTalentManageHead.getElsAccount());
                g.setInventoryBalanceQuantity(0);
                return g;
            });
            goods.setInventoryBalanceQuantity(goods.getInventoryBalanceQuantity() + item.getSampleQuantity());
        }
        // If every row was skipped, the mapper is not called; otherwise it gets all totals in one
        // list, and what happens to the balances is up to that statement.
        if (!stock.isEmpty()) {
            merchandiseInventoryHeadMapper.updateGoodsStock(new ArrayList<>(stock.values()));
        }
    }

    /**
     * The mall's stock subscription is an outside service that nothing here calls.
     */
    @Override
    public void setSubclass(String orgCode, PurchaserTalentManageHead purchaserTalentManageHead) {
    }

    @Override
    public PurchaserTalentManageHead queryById(String id) {
        PurchaserTalentManageHead head = baseMapper.selectById(id);
        // A missing head returns null before any row query runs.
        if (head == null) {
            return null;
        }
        // Rows are matched on head_id alone; selectList gives an empty list, not null, when the
        // bill has no rows.
        head.setSampleItems(sampleItemMapper.selectList(new QueryWrapper<PurchaserTalentSampleItem>().eq("head_id", id)));
        head.setScheduleItems(scheduleItemMapper.selectList(new QueryWrapper<PurchaserTalentScheduleItem>().eq("head_id", id)));
        return head;
    }

    /**
     * Replaces the supplier's copy of the bill (the supplier is the head's toElsAccount) by the purchaser's bill:
     * head, sample and schedule rows keep their ids on both sides.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateSupplierCooperate(boolean isTrue, PurchaserTalentManageHead purchaserTalentManageHead) {
        // A false flag or a null head does nothing, and the supplier copy stays as it was.
        if (!isTrue || purchaserTalentManageHead == null) {
            return;
        }
        String headId = purchaserTalentManageHead.getId();
        String supplierAccount = purchaserTalentManageHead.getToElsAccount();
        SupplierTalentManageHead supplierHead = new SupplierTalentManageHead();
        // Copies same-named properties except the two row lists, which are rebuilt below as
        // supplier row types.
        BeanUtils.copyProperties(purchaserTalentManageHead, supplierHead, "sampleItems", "scheduleItems");
        // The accounts swap sides: a head with elsAccount A and toElsAccount B becomes a supplier
        // head with elsAccount B and toElsAccount A.
        supplierHead.setElsAccount(supplierAccount);
        supplierHead.setToElsAccount(purchaserTalentManageHead.getElsAccount());
        // Deleted by id before the insert, so the copy does not collide with the old supplier
        // head.
        supplierTalentManageHeadMapper.deleteById(headId);
        supplierTalentManageHeadMapper.insert(supplierHead);

        // Only this supplier account's rows under the head are cleared before the new set goes in.
        supplierTalentSampleItemMapper.deleteByHeadId(headId, supplierAccount);
        List<SupplierTalentSampleItem> sampleItems = new ArrayList<>();
        for (PurchaserTalentSampleItem item : purchaserTalentManageHead.getSampleItems()) {
            SupplierTalentSampleItem supplierItem = new SupplierTalentSampleItem();
            // headId and the other same-named fields carry over; only elsAccount is rewritten to
            // the supplier account.
            BeanUtils.copyProperties(item, supplierItem);
            supplierItem.setElsAccount(supplierAccount);
            sampleItems.add(supplierItem);
        }
        // An empty row list still clears the old supplier rows but inserts nothing.
        if (!sampleItems.isEmpty()) {
            supplierTalentSampleItemMapper.insertList(sampleItems);
        }

        // Uses the same delete-then-insert order as the sample rows.
        supplierTalentScheduleItemMapper.deleteByHeadId(headId, supplierAccount);
        List<SupplierTalentScheduleItem> scheduleItems = new ArrayList<>();
        for (PurchaserTalentScheduleItem item : purchaserTalentManageHead.getScheduleItems()) {
            SupplierTalentScheduleItem supplierItem = new SupplierTalentScheduleItem();
            BeanUtils.copyProperties(item, supplierItem);
            supplierItem.setElsAccount(supplierAccount);
            scheduleItems.add(supplierItem);
        }
        if (!scheduleItems.isEmpty()) {
            supplierTalentScheduleItemMapper.insertList(scheduleItems);
        }
    }
}
