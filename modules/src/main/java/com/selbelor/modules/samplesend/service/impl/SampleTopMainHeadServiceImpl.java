/*
 * Keeps sample-send bills, a head row plus its sample lines, and moves them through the bill
 * statuses. Actions on a stored bill load it through check, which enforces existence, tenant and
 * the not-deleted flag. submit, sampleDelivery and receiveGoods then assert the current status
 * before writing the next one through changeStatus. Lines are stamped and inserted by insertItems
 * and read back by listItems. Delivery and receipt use listItems before restamping the lines, and
 * on delivery their totals per goods code are passed to the stock mapper. Failed assertions throw
 * IllegalArgumentException, a RuntimeException, so the transactional methods roll back.
 */
package com.selbelor.modules.samplesend.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.samplesend.entity.LogisticsCompany;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;
import com.selbelor.modules.samplesend.entity.SampleTopMainHead;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;
import com.selbelor.modules.samplesend.mapper.MerchandiseInventoryHeadMapper;
import com.selbelor.modules.samplesend.mapper.SampleTopMainHeadMapper;
import com.selbelor.modules.samplesend.mapper.SampleTopMainItemMapper;
import com.selbelor.modules.samplesend.service.SampleTopMainHeadService;
import com.selbelor.modules.samplesend.vo.SampleTopMainHeadVo;

import cn.hutool.http.HttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @Description: 寄样管理（头表）
 * The string passed with the head to add, edit and sampleDelivery is the bill status to store:
 * 0 新建, 1 待发货 (submitted), 2 已发货, 3 已收货 (the last one set by receiveGoods).
 */
@Service
public class SampleTopMainHeadServiceImpl extends BaseServiceImpl<SampleTopMainHeadMapper, SampleTopMainHead> implements SampleTopMainHeadService {

    @Autowired
    private SampleTopMainItemMapper sampleTopMainItemMapper;
    @Autowired
    private MerchandiseInventoryHeadMapper merchandiseInventoryHeadMapper;
    /** Address of the logistics-tracking service. */
    @Value("${logistics.server-address}")
    private String logisticsServerAddress;

    /**
     * A missing head becomes an empty one, and the VO's line list replaces the head's even when it
     * is null; insertItems treats null as no lines.
     */
    @Override
    public SampleTopMainHead changeVo(SampleTopMainHeadVo sampleTopMainHeadVo) {
        SampleTopMainHead head = sampleTopMainHeadVo.getSampleTopMainHead() == null ? new SampleTopMainHead() : sampleTopMainHeadVo.getSampleTopMainHead();
        head.setSampleTopMainItemList(sampleTopMainHeadVo.getSampleTopMainItemList());
        return head;
    }

    /**
     * The head is inserted first because insertItems copies head.getId() into each line; a failing
     * line insert rolls back the head too.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void add(String billStatus, SampleTopMainHead head) {
        head.setBillStatus(billStatus);
        baseMapper.insert(head);
        insertItems(head);
    }

    /**
     * Only new (0) or pending (1) bills are edited. The stored tenant overrides whatever the
     * request sent. The head id is passed to deleteMain, and the request's lines are inserted
     * again with the new status.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void edit(String billStatus, SampleTopMainHead head) {
        SampleTopMainHead old = check(head.getId());
        // Shipped or received bills are no longer edited.
        Assert.isTrue("0".equals(old.getBillStatus()) || "1".equals(old.getBillStatus()), I18nUtil.translate("", "只能编辑新建或待发货的寄样单"));
        head.setElsAccount(old.getElsAccount());
        head.setBillStatus(billStatus);
        int count = baseMapper.updateById(head);
        // A zero count aborts and rolls back before the lines are touched.
        Assert.isTrue(0 != count, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
        sampleTopMainItemMapper.deleteMain(head.getId());
        insertItems(head);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void delete(String id) {
        check(id);
        sampleTopMainItemMapper.deleteMain(id);
        baseMapper.deleteById(id);
    }

    /**
     * The whole list runs in one transaction, so an id failing check rolls back the ones already
     * deleted. The calls go through this, so only this outer transaction applies.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void deleteBatch(List<String> idList) {
        idList.forEach(this::delete);
    }

    /**
     * Only 0 becomes 1. The request head serves just for its id, and the stored head is what gets
     * saved.
     */
    @Override
    public void submit(SampleTopMainHead sampleTopMainHead) {
        SampleTopMainHead head = check(sampleTopMainHead.getId());
        Assert.isTrue("0".equals(head.getBillStatus()), I18nUtil.translate("", "只能提交新建的寄样单"));
        changeStatus(head, "1");
    }

    @Override
    public SampleTopMainHead queryById(String id) {
        SampleTopMainHead head = check(id);
        head.setSampleTopMainItemList(listItems(id));
        return head;
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void sampleDelivery(String billStatus, SampleTopMainHead sampleTopMainHead) {
        SampleTopMainHead head = check(sampleTopMainHead.getId());
        Assert.isTrue("1".equals(head.getBillStatus()), I18nUtil.translate("", "只能对待发货的寄样单发货"));
        head.setExpressCompany(sampleTopMainHead.getExpressCompany());
        head.setExpressNumber(sampleTopMainHead.getExpressNumber());
        // Express data is saved for any target. Only target 2 stamps the delivery time, reloads
        // the lines from the database (the request's lines are ignored), sets them to 2 and sends
        // their totals to stock. Any other target, e.g. 1, just saves the express data with that
        // status.
        if ("2".equals(billStatus)) {
            head.setDeliveryTime(new Date());
            head.setSampleTopMainItemList(listItems(head.getId()));
            updatePurchaserTalenSampleStatus(billStatus, head);
            updateGoodsStock(head);
        }
        changeStatus(head, billStatus);
    }

    @Override
    public void submitAudit(SampleTopMainHead sampleTopMainHead) {
        SampleTopMainHead head = check(sampleTopMainHead.getId());
        head.setAuditStatus(AuditStatusEnum.AUDIT_FINISH.getValue());
        // changeStatus only saves here, since it is given the status the head already has.
        changeStatus(head, head.getBillStatus());
    }

    @Override
    public LogisticsCompany selectExpress(String expressNumber) throws Exception {
        // Sends a GET with query parameter number and maps the data field of the JSON answer onto
        // LogisticsCompany.
        String body = HttpUtil.get(logisticsServerAddress + "/express/query", Collections.singletonMap("number", expressNumber));
        return JSON.parseObject(body).getObject("data", LogisticsCompany.class);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void receiveGoods(String id) {
        SampleTopMainHead head = check(id);
        // Only shipped (2) bills are accepted; the receipt time, the lines and the head then
        // become 3 in one transaction.
        Assert.isTrue("2".equals(head.getBillStatus()), I18nUtil.translate("", "只能对已发货的寄样单确认收货"));
        head.setReceiveTime(new Date());
        head.setSampleTopMainItemList(listItems(id));
        updatePurchaserTalenSampleStatus("3", head);
        changeStatus(head, "3");
    }

    /**
     * Gives the lines of the head the item status passed as the first argument.
     */
    @Override
    public void updatePurchaserTalenSampleStatus(String itemStatus, SampleTopMainHead sampleTopMainHead) {
        List<SampleTopMainItem> items = sampleTopMainHead.getSampleTopMainItemList();
        // Returns before the login user is read, so a bill without lines needs no signed-in user.
        if (items == null || items.isEmpty()) {
            return;
        }
        // One template item carries status, updater and time, and the mapper applies it to the
        // whole list in one call.
        SampleTopMainItem sampleItem = new SampleTopMainItem();
        sampleItem.setItemStatus(itemStatus);
        sampleItem.setUpdateBy(SysUtil.getLoginUser().getSubAccount());
        sampleItem.setUpdateTime(new Date());
        sampleTopMainItemMapper.updateStatus(sampleItem, items);
    }

    /**
     * The mall's stock subscription is an outside service that nothing here calls.
     */
    @Override
    public void setSubclass(String orgCode, SampleTopMainHead sampleTopMainHead) {
    }

    /**
     * Takes the shipped quantity of each line off the stock balance of its goods code.
     */
    @Override
    public void updateGoodsStock(SampleTopMainHead sampleTopMainHead) {
        // Totals are built per goods code in first-seen order, skipping lines without a code or a
        // quantity. For example, lines A:2, B:1, A:3 give A with 5 and B with 1, with the total in
        // inventoryBalanceQuantity and the code in supplierNo.
        Map<String, MerchandiseInventoryHead> stock = new LinkedHashMap<>();
        for (SampleTopMainItem item : sampleTopMainHead.getSampleTopMainItemList()) {
            if (item.getGoodsCode() == null || item.getSampleQuantity() == null) {
                continue;
            }
            MerchandiseInventoryHead goods = stock.computeIfAbsent(item.getGoodsCode(), code -> {
                MerchandiseInventoryHead g = new MerchandiseInventoryHead();
                g.setSupplierNo(code);
                g.setElsAccount(sampleTopMainHead.getElsAccount());
                g.setInventoryBalanceQuantity(0);
                return g;
            });
            goods.setInventoryBalanceQuantity(goods.getInventoryBalanceQuantity() + item.getSampleQuantity());
        }
        // With no usable line the mapper is not called.
        if (!stock.isEmpty()) {
            merchandiseInventoryHeadMapper.updateGoodsStock(new ArrayList<>(stock.values()));
        }
    }

    /**
     * The bill must exist, not be deleted, and belong to the current tenant.
     */
    private SampleTopMainHead check(String id) {
        // A null id fails without a query. Another tenant or a set deleted flag gets the same
        // not-found message.
        SampleTopMainHead head = id == null ? null : baseMapper.selectById(id);
        Assert.isTrue(head != null && TenantContext.getTenant().equals(head.getElsAccount()) && CommonConstant.DEL_FLAG_0.equals(head.getDeleted()),
                I18nUtil.translate("", "寄样单不存在"));
        return head;
    }

    /**
     * Writes the whole head by id, so fields set beforehand (express data, times, audit status)
     * are saved together with the status.
     */
    private void changeStatus(SampleTopMainHead head, String billStatus) {
        head.setBillStatus(billStatus);
        baseMapper.updateById(head);
    }

    private List<SampleTopMainItem> listItems(String headId) {
        QueryWrapper<SampleTopMainItem> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(SampleTopMainItem::getHeadId, headId);
        return sampleTopMainItemMapper.selectList(queryWrapper);
    }

    private void insertItems(SampleTopMainHead head) {
        // Each line takes the head's id, its tenant and its bill status, so lines start in the
        // status their bill was saved with.
        List<SampleTopMainItem> items = head.getSampleTopMainItemList() == null ? Collections.emptyList() : head.getSampleTopMainItemList();
        for (SampleTopMainItem item : items) {
            item.setHeadId(head.getId());
            item.setItemStatus(head.getBillStatus());
            item.setElsAccount(head.getElsAccount());
            sampleTopMainItemMapper.insert(item);
        }
    }
}
