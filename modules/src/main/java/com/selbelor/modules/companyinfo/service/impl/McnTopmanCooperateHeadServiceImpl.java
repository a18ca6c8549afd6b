/*
 * Creates and updates single cooperation registration records that have no line rows. Both paths
 * first run validated, which rejects missing required fields and sets the conversion rate on the
 * entity. Saving then assigns a generated receipt number and inserts the record. Updating runs
 * check against the stored record before updateById. When check fails or no row is updated, an
 * exception is thrown and the stored row keeps its old values.
 */
package com.selbelor.modules.companyinfo.service.impl;

import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.companyinfo.entity.McnTopmanCooperateHead;
import com.selbelor.modules.companyinfo.mapper.McnTopmanCooperateHeadMapper;
import com.selbelor.modules.companyinfo.service.McnTopmanCooperateHeadService;
import com.selbelor.modules.popularize.exception.PopularizeProjectDataCheckException;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 达人合作登记实现类
 */
@Service
public class McnTopmanCooperateHeadServiceImpl extends BaseServiceImpl<McnTopmanCooperateHeadMapper, McnTopmanCooperateHead> implements McnTopmanCooperateHeadService {

    /**
     * Used only on save. Updates keep whatever receipt number the entity already carries.
     */
    @Autowired
    private InvokeBaseRpcService invokeBaseRpcService;

    /**
     * validated runs before the code request, so a record with missing fields never requests a
     * receipt number.
     */
    @Override
    public void saveMcnTopmanCooperateHead(McnTopmanCooperateHead mcnTopmanCooperateHead) {
        validated(mcnTopmanCooperateHead);
        //单据编码
        mcnTopmanCooperateHead.setReceiptsNum(invokeBaseRpcService.getNextCode("mcnTopmanCooperateReceiptsNum", mcnTopmanCooperateHead));
        baseMapper.insert(mcnTopmanCooperateHead);
    }

    @Override
    public void updateMcnTopmanCooperateHead(McnTopmanCooperateHead mcnTopmanCooperateHead) {
        // Validation runs before check, so bad input is reported without a database read.
        validated(mcnTopmanCooperateHead);
        check(mcnTopmanCooperateHead.getId());
        // Zero updated rows means the record is gone or changed since it was read, so the user must
        // refresh before saving again.
        int count = baseMapper.updateById(mcnTopmanCooperateHead);
        if (count == 0) {
            throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改"));
        }
    }

    /**
     * An edit is allowed only when the stored record exists, has status "0" and belongs to the
     * current tenant. The checks run in that order, so a missing record is reported before a wrong
     * tenant.
     */
    private void check(String id) {
        // 检查修改的记录是否存在
        McnTopmanCooperateHead mcnTopmanCooperateHead = super.getById(id);
        if (mcnTopmanCooperateHead == null) {
            throw new PopularizeProjectDataCheckException.NotExist("头部ID" + id + "的记录不存在，请核对该记录是否被删除");
        }

        // 检查记录状态是否为新建
        if (!"0".equals(mcnTopmanCooperateHead.getStatus())) {
            throw new PopularizeProjectDataCheckException.InvalidState("头部ID" + id + "操作的记录状态无效：只能编辑单据状态是新建的达人效能");
        }

        // 检查是否为当前租户
        if (!TenantContext.getTenant().equals(mcnTopmanCooperateHead.getElsAccount())) {
            throw new PopularizeProjectDataCheckException.NoPermission("您无权操作头部ID" + id + "的数据记录，请确认是否使用正规渠道进行本次操作");
        }
    }

    /**
     * Unlike the pitcher head, this record itself must carry a non-blank tag and a grade.
     */
    private void validated(McnTopmanCooperateHead mcnTopmanCooperateHead) {
        // Id and name must both be non-blank. They share one message key, so the message does not
        // say which of the two failed.
        Assert.hasText(mcnTopmanCooperateHead.getTopmanId(), I18nUtil.translate("i18n_alert_empty_notTopman", "达人不能为空"));
        Assert.hasText(mcnTopmanCooperateHead.getTopmanName(), I18nUtil.translate("i18n_alert_empty_notTopman", "达人不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getCost() != null, I18nUtil.translate("i18n_alert_empty_notCost", "成本不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getVisitorVolumn() != null, I18nUtil.translate("i18n_alert_empty_notVisitorVolumn", "浏览量不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getOrderVolumn() != null, I18nUtil.translate("i18n_alert_empty_notOrderVolumn", "下单量不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getSalesVolumn() != null, I18nUtil.translate("i18n_alert_empty_notSalesVolumn", "销售额不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getProfit() != null, I18nUtil.translate("i18n_alert_empty_notProfit", "利润不能为空"));
        Assert.hasText(mcnTopmanCooperateHead.getTag(), I18nUtil.translate("i18n_alert_empty_notTag", "标签不能为空"));
        Assert.isTrue(mcnTopmanCooperateHead.getGrade() != null, I18nUtil.translate("i18n_alert_empty_notGrade", "评分不能为空"));

        //下单转化率=下单量/浏览量，无浏览量时为0
        BigDecimal conversionRate = mcnTopmanCooperateHead.getVisitorVolumn().signum() == 0 ? BigDecimal.ZERO : mcnTopmanCooperateHead.getOrderVolumn().divide(mcnTopmanCooperateHead.getVisitorVolumn(), 4, BigDecimal.ROUND_HALF_UP);
        // The rate is set on the entity passed in, so it is written by both the insert and the
        // update. For example, 5 orders over 20 visitors gives 0.2500, and zero visitors gives
        // ZERO instead of a division error.
        mcnTopmanCooperateHead.setConversionRate(conversionRate);
    }

}
