/*
 * Stores a pitcher efficiency registration head with its line rows and derives the head's audit
 * and template status from the need-audit flag and from whether lines are present. saveMain
 * inserts the head and then its lines. updateMain validates the view object, runs check against
 * the stored head, updates the head, deletes every stored line for it and inserts the submitted
 * lines again. validated requires the numeric fields on the head and on each line, and sets each
 * conversion rate as orders over visitors. Both save paths prepare lines through insertData, which
 * sets the head id, a generated receipt number and fixed status values.
 */
package com.selbelor.modules.companyinfo.service.impl;

import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherHead;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;
import com.selbelor.modules.companyinfo.enumerate.MediumPitcherTemplateStatusEnum;
import com.selbelor.modules.companyinfo.mapper.McnMediumPitcherHeadMapper;
import com.selbelor.modules.companyinfo.mapper.McnMediumPitcherItemMapper;
import com.selbelor.modules.companyinfo.service.McnMediumPitcherHeadService;
import com.selbelor.modules.companyinfo.vo.McnMediumPitcherHeadVO;
import com.selbelor.modules.popularize.exception.PopularizeProjectDataCheckException;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 媒介投手效能登记单表Service实现类
 */
@Service
public class McnMediumPitcherHeadServiceImpl extends BaseServiceImpl<McnMediumPitcherHeadMapper, McnMediumPitcherHead> implements McnMediumPitcherHeadService {

    /**
     * Head mapper used directly for insert and updateById.
     */
    @Autowired
    private McnMediumPitcherHeadMapper mcnMediumPitcherHeadMapper;
    /**
     * Line mapper used to delete, read and batch insert lines by head id.
     */
    @Autowired
    private McnMediumPitcherItemMapper mcnMediumPitcherItemMapper;

    /**
     * Supplies the next receipt number for each inserted line.
     */
    @Autowired
    private InvokeBaseRpcService invokeBaseRpcService;


    /**
     * Runs in one transaction, so a runtime exception while lines are inserted also rolls back the
     * head insert.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void saveMain(McnMediumPitcherHead mcnMediumPitcherHead, List<McnMediumPitcherItem> mcnMediumPitcherItemList) {
        // Only the exact string "0" means no audit. Null or any other value takes the audit
        // branch, which starts as AUDIT_NEW with an INVALID template whatever lines are given.
        if ("0".equals(mcnMediumPitcherHead.getNeedAudit())) {
            mcnMediumPitcherHead.setAuditStatus(AuditStatusEnum.NO_AUDIT_REQUIRED.getValue());
            // When no audit is needed, the template takes effect only if at least one line is
            // given. A null or empty list leaves it INVALID.
            if (CollectionUtils.isEmpty(mcnMediumPitcherItemList)) {
                mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.INVALID.getValue());
            } else {
                mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.TAKE_EFFECT.getValue());
            }
        } else {
            mcnMediumPitcherHead.setAuditStatus(AuditStatusEnum.AUDIT_NEW.getValue());
            mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.INVALID.getValue());
        }
        super.setHeadDefaultValue(mcnMediumPitcherHead);
        // insertData reads the head id as the lines' foreign key, so the head is inserted before
        // the lines.
        mcnMediumPitcherHeadMapper.insert(mcnMediumPitcherHead);
        insertData(mcnMediumPitcherHead, mcnMediumPitcherItemList);
    }

    /**
     * Order matters: validated writes the conversion rates into the VO before they are copied onto
     * the new entity, and check rejects the edit before anything is written.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateMain(McnMediumPitcherHeadVO mcnMediumPitcherHeadPage) {
        validated(mcnMediumPitcherHeadPage);
        check(mcnMediumPitcherHeadPage.getId());

        // Head fields come from the VO's same-named properties. The account fields are then
        // overwritten from the logged-in user, not taken from the request.
        McnMediumPitcherHead mcnMediumPitcherHead = new McnMediumPitcherHead();
        BeanUtils.copyProperties(mcnMediumPitcherHeadPage, mcnMediumPitcherHead);
        LoginUser loginUser = SysUtil.getLoginUser();
        mcnMediumPitcherHead.setElsAccount(loginUser.getElsAccount());
        mcnMediumPitcherHead.setSubElsAccount(loginUser.getSubAccount());
        List<McnMediumPitcherItem> mcnMediumPitcherItemList = mcnMediumPitcherHeadPage.getMcnMediumPitcherItemList();
        // Same status rules as saveMain, based on the submitted line list.
        if ("0".equals(mcnMediumPitcherHead.getNeedAudit())) {
            mcnMediumPitcherHead.setAuditStatus(AuditStatusEnum.NO_AUDIT_REQUIRED.getValue());
            if (CollectionUtils.isEmpty(mcnMediumPitcherItemList)) {
                mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.INVALID.getValue());
            } else {
                mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.TAKE_EFFECT.getValue());
            }
        } else {
            mcnMediumPitcherHead.setAuditStatus(AuditStatusEnum.AUDIT_NEW.getValue());
            mcnMediumPitcherHead.setTemplateStatus(MediumPitcherTemplateStatusEnum.INVALID.getValue());
        }
        // Zero rows updated means no head row matched at update time. The method then stops before
        // any line is deleted or inserted.
        int count = mcnMediumPitcherHeadMapper.updateById(mcnMediumPitcherHead);
        if (count == 0) {
            throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改"));
        }
        //1.先删除子表数据
        mcnMediumPitcherItemMapper.deleteByMainId(mcnMediumPitcherHead.getId());
        //2.子表数据重新插入
        insertData(mcnMediumPitcherHead, mcnMediumPitcherItemList);
    }

    /**
     * Guards an edit. The head must exist, its item status must be "0", it must belong to the
     * current tenant account, and every stored line must have status "4", the value insertData
     * writes. A head with no stored lines passes the last step.
     */
    private void check(String id) {
        // 检查修改的记录是否存在
        McnMediumPitcherHead mcnMediumPitcherHead = super.getById(id);
        if (mcnMediumPitcherHead == null) {
            throw new PopularizeProjectDataCheckException.NotExist("头部ID" + id + "的记录不存在，请核对该记录是否被删除");
        }

        // 检查记录状态是否为新建
        if (!"0".equals(mcnMediumPitcherHead.getItemStatus())) {
            throw new PopularizeProjectDataCheckException.InvalidState("头部ID" + id + "操作的记录状态无效：只能编辑成员行状态是新建的媒介投手效能");
        }

        // 检查是否为当前租户
        if (!TenantContext.getTenant().equals(mcnMediumPitcherHead.getElsAccount())) {
            throw new PopularizeProjectDataCheckException.NoPermission("您无权操作头部ID" + id + "的数据记录，请确认是否使用正规渠道进行本次操作");
        }

        //检查明细的单据行状态
        List<McnMediumPitcherItem> mcnMediumPitcherItems = mcnMediumPitcherItemMapper.selectByMainId(id);
        if (CollectionUtils.isEmpty(mcnMediumPitcherItems)) {
            return;
        }
        // flag turns true at the first line whose status is not "4". For example, statuses 4, 4, 2
        // stop at the third line and the edit is refused.
        boolean flag = false;
        for (McnMediumPitcherItem mcnMediumPitcherItem : mcnMediumPitcherItems) {
            if (!"4".equals(mcnMediumPitcherItem.getStatus())) {
                flag = true;
                break;
            }
        }
        if (flag) {
            throw new PopularizeProjectDataCheckException.InvalidState("头部ID" + id + "操作的记录状态无效：只能编辑单据状态是新建的媒介投手效能");
        }
    }


    /**
     * Prepares each line and then inserts all of them in one batch. Each line gets the head id as
     * its foreign key, a receipt number from the code generator, system parameters copied from the
     * head, status "4" and item status "2". A null or empty list inserts nothing.
     */
    private void insertData(McnMediumPitcherHead mcnMediumPitcherHead, List<McnMediumPitcherItem> mcnMediumPitcherItemList) {
        if (!CollectionUtils.isEmpty(mcnMediumPitcherItemList)) {
            for (McnMediumPitcherItem entity : mcnMediumPitcherItemList) {
                //外键设置
                entity.setHeadId(mcnMediumPitcherHead.getId());
                // The code generator is called once per line and receives the line with its head
                // id already set, so N lines take N calls.
                entity.setReceiptsNum(invokeBaseRpcService.getNextCode("mcnMediumPitcherReceiptsNum", entity));
                SysUtil.setSysParam(entity, mcnMediumPitcherHead);
                entity.setStatus("4");
                entity.setItemStatus("2");
            }
            if (!mcnMediumPitcherItemList.isEmpty()) {
                mcnMediumPitcherItemMapper.insertBatchSomeColumn(mcnMediumPitcherItemList);
            }
        }
    }

    /**
     * Spring Assert throws IllegalArgumentException at the first missing value. Inside
     * updateMain's transaction this happens before any write. The method also changes headVO and
     * its lines by setting their conversion rates.
     */
    @Override
    public void validated(McnMediumPitcherHeadVO headVO) {
        Assert.isTrue(headVO.getCost() != null, I18nUtil.translate("i18n_alert_empty_notCost", "成本不能为空"));
        Assert.isTrue(headVO.getVisitorVolumn() != null, I18nUtil.translate("i18n_alert_empty_notVisitorVolumn", "浏览量不能为空"));
        Assert.isTrue(headVO.getOrderVolumn() != null, I18nUtil.translate("i18n_alert_empty_notOrderVolumn", "下单量不能为空"));
        Assert.isTrue(headVO.getSalesVolumn() != null, I18nUtil.translate("i18n_alert_empty_notSalesVolumn", "销售额不能为空"));
        Assert.isTrue(headVO.getProfit() != null, I18nUtil.translate("i18n_alert_empty_notProfit", "利润不能为空"));
        //下单转化率=下单量/浏览量，无浏览量时为0
        BigDecimal conversionRate = headVO.getVisitorVolumn().signum() == 0 ? BigDecimal.ZERO : headVO.getOrderVolumn().divide(headVO.getVisitorVolumn(), 4, BigDecimal.ROUND_HALF_UP);
        headVO.setConversionRate(conversionRate);

        // Lines are optional. Each line that is given must also have a non-blank tag and a grade,
        // which the head does not need.
        List<McnMediumPitcherItem> itemList = headVO.getMcnMediumPitcherItemList();
        if (!CollectionUtils.isEmpty(itemList)) {
            for (McnMediumPitcherItem item : itemList) {
                Assert.isTrue(item.getCost() != null, I18nUtil.translate("i18n_alert_empty_notCost", "成本不能为空"));
                Assert.isTrue(item.getVisitorVolumn() != null, I18nUtil.translate("i18n_alert_empty_notVisitorVolumn", "浏览量不能为空"));
                Assert.isTrue(item.getOrderVolumn() != null, I18nUtil.translate("i18n_alert_empty_notOrderVolumn", "下单量不能为空"));
                Assert.isTrue(item.getSalesVolumn() != null, I18nUtil.translate("i18n_alert_empty_notSalesVolumn", "销售额不能为空"));
                Assert.isTrue(item.getProfit() != null, I18nUtil.translate("i18n_alert_empty_notProfit", "利润不能为空"));
                Assert.hasText(item.getTag(), I18nUtil.translate("i18n_alert_empty_notTag", "标签不能为空"));
                Assert.isTrue(item.getGrade() != null, I18nUtil.translate("i18n_alert_empty_notGrade", "评分不能为空"));
                //下单转化率=下单量/浏览量，无浏览量时为0
                BigDecimal converRate = item.getVisitorVolumn().signum() == 0 ? BigDecimal.ZERO : item.getOrderVolumn().divide(item.getVisitorVolumn(), 4, BigDecimal.ROUND_HALF_UP);
                item.setConversionRate(converRate);
            }
        }
    }

}
