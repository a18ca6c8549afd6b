/*
 * Keeps the enterprise organ head records of the current tenant. It adds records with defaults,
 * edits them, and deletes them together with their item rows. It also moves their confirm status,
 * pages the MCN and merchant leader lists by platform, and links an organ to a newly created
 * supplier-side account. Status changes and the toEnterprise update match a row on both id and the
 * els_account from TenantContext. edit, delete and deleteBatch match on id alone.
 */
package com.selbelor.modules.enterpriseorgan.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganItem;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganHeadMapper;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganItemMapper;
import com.selbelor.modules.enterpriseorgan.rpc.service.EnterpriseOrganInvokeMainRpcService;
import com.selbelor.modules.enterpriseorgan.rpc.service.EnterpriseOrganInvokeSupplierRpcService;
import com.selbelor.modules.enterpriseorgan.service.ElsTopManEnterpriseOrganHeadService;
import com.selbelor.modules.enterpriseresource.dto.FrozenOrDeleteDTO;
import com.selbelor.modules.enterpriseresource.enumerate.DecideStatusEnum;
import com.selbelor.modules.enterpriseresource.enumerate.DecideStatusStrategy;
import com.selbelor.modules.organ.api.dto.PurchaserOrganHeadDTO;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 企业机构数据-头表实现类
 */
@Service
public class ElsTopManEnterpriseOrganHeadServiceImpl extends BaseServiceImpl<ElsTopManEnterpriseOrganHeadMapper, ElsTopManEnterpriseOrganHead> implements ElsTopManEnterpriseOrganHeadService {
    /**
     * sourcePlatform values whose lists have rows of their own (快手招商团长, 小红书 MCN); 抖音 is
     * PlatformEnum.DOU_YIN, "1"
     */
    private static final String PLATFORM_KS = "2";
    private static final String PLATFORM_XHS = "3";

    /**
     * Used only to remove item rows together with their head.
     */
    @Autowired
    private ElsTopManEnterpriseOrganItemMapper elsTopManEnterpriseOrganItemMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    /**
     * Gives the current subaccount's org code. It is the default company on add and the company
     * passed to both lists.
     */
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    /**
     * Main service side: reads the industry organ and stores the created enterprise account on it.
     */
    @Autowired
    private EnterpriseOrganInvokeMainRpcService enterpriseOrganInvokeMainRpcService;
    /**
     * Supplier side: creates the account whose elsAccount toEnterprise writes back to both the
     * main service and this table.
     */
    @Autowired
    private EnterpriseOrganInvokeSupplierRpcService enterpriseOrganInvokeSupplierRpcService;

    @Override
    public void add(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
        // The tenant always overwrites any elsAccount the caller sent. Confirm status and company
        // are filled only when they are empty.
        elsTopManEnterpriseOrganHead.setElsAccount(TenantContext.getTenant());
        if (StringUtils.isEmpty(elsTopManEnterpriseOrganHead.getConfirmStatus())) {
            elsTopManEnterpriseOrganHead.setConfirmStatus(DecideStatusEnum.TO_BE_CONFIRMED.getCode());
        }
        if (StringUtils.isEmpty(elsTopManEnterpriseOrganHead.getCompany())) {
            elsTopManEnterpriseOrganHead.setCompany(subaccountOrgRpcService.getSubaccountOrgCode());
        }
        baseMapper.insert(elsTopManEnterpriseOrganHead);
    }

    /**
     * Freeze takes confirmed rows to frozen, unfreeze takes frozen rows back to confirmed; rows in
     * another status are left as they are. Remove marks the rows removed and deletes them.
     */
    @Override
    public void frozenOrDelete(FrozenOrDeleteDTO frozenOrDeleteDTO) {
        // Only FROZEN, CONFIRMED and DELETED get through the branches below; any other code throws
        // before anything is updated.
        DecideStatusEnum toStatus = DecideStatusEnum.getDecideStatus(frozenOrDeleteDTO.getStatus());
        UpdateWrapper<ElsTopManEnterpriseOrganHead> updateWrapper = new UpdateWrapper<>();
        // An id of another tenant matches nothing, so it stays unchanged and raises no error.
        updateWrapper.in("id", frozenOrDeleteDTO.getIds()).eq("els_account", TenantContext.getTenant());
        if (toStatus == DecideStatusEnum.FROZEN) {
            // Freezing touches only confirmed rows. For example, with ids [a, b] where a is
            // confirmed and b is pending, only a becomes frozen.
            updateWrapper.eq("confirm_status", DecideStatusEnum.CONFIRMED.getCode());
        } else if (toStatus == DecideStatusEnum.CONFIRMED) {
            updateWrapper.eq("confirm_status", DecideStatusEnum.FROZEN.getCode());
        } else if (toStatus == DecideStatusEnum.DELETED) {
            // Removal applies to rows in any status. Setting is_deleted to 1 makes listWrapper
            // leave these rows out of both lists.
            updateWrapper.set("is_deleted", 1);
        } else {
            throw new ELSBootException("不支持的操作：" + frozenOrDeleteDTO.getStatus());
        }
        // All three actions share this step: the target code itself becomes the new
        // confirm_status.
        updateWrapper.set("confirm_status", toStatus.getCode()).set("update_time", new Date());
        // A null entity means only the set clauses are written. The returned row count is not
        // checked, so a freeze that matches no row ends silently.
        baseMapper.update(null, updateWrapper);
    }

    @Override
    public void edit(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
        // Updates by the entity's id, with no tenant condition.
        baseMapper.updateById(elsTopManEnterpriseOrganHead);
    }

    @Override
    public ElsTopManEnterpriseOrganHead queryLastRecordInfo(String platform, String organId) {
        QueryWrapper<ElsTopManEnterpriseOrganHead> queryWrapper = new QueryWrapper<>();
        // Takes the newest row by create_time for this tenant, platform and organ id. limit 1
        // stops selectOne from failing when several rows match, and null comes back when none
        // match.
        queryWrapper.eq("els_account", TenantContext.getTenant()).eq("platform", platform).eq("organ_id", organId)
                .orderByDesc("create_time").last("limit 1");
        return baseMapper.selectOne(queryWrapper);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(String id) {
        baseMapper.deleteById(id);
        elsTopManEnterpriseOrganItemMapper.delete(new QueryWrapper<ElsTopManEnterpriseOrganItem>().eq("head_id", id));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<String> ids) {
        baseMapper.deleteBatchIds(ids);
        elsTopManEnterpriseOrganItemMapper.delete(new QueryWrapper<ElsTopManEnterpriseOrganItem>().in("head_id", ids));
    }

    @Override
    public Object pageMcnList(IPage<ElsTopManEnterpriseOrganHead> page, HttpServletRequest req, ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo) {
        // req is not used here. companyList comes from the permission service for the
        // companyResource key.
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper = listWrapper(elsTopManEnterpriseOrganHeadQueryVo);
        // Type "2" is an organisation that is both an MCN and a merchant leader, so it is listed
        // here alongside "0".
        queryWrapper.in("organ_type", Arrays.asList("0", "2"));
        String platform = elsTopManEnterpriseOrganHeadQueryVo.getPlatform();
        // An empty platform adds no platform condition, so rows of every platform are listed
        // through pageMcnList.
        queryWrapper.eq(StringUtils.isNotEmpty(platform), "platform", platform);
        List<String> companyList = permissionDataRpcService.getCompany("companyResource");
        String company = subaccountOrgRpcService.getSubaccountOrgCode();
        // Xiaohongshu ("3") has a row shape of its own. Every other value, empty included, goes to
        // pageMcnList.
        if (PLATFORM_XHS.equals(platform)) {
            return baseMapper.xhsPageMcnList(page, queryWrapper, null, companyList, company);
        }
        return baseMapper.pageMcnList(page, queryWrapper, null, companyList, company, elsTopManEnterpriseOrganHeadQueryVo);
    }

    @Override
    public Object pageAttractList(IPage<ElsTopManEnterpriseOrganHead> page, HttpServletRequest req, ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo) {
        // This list adds no organ type or platform condition to the wrapper. platform is handed to
        // the mapper as its own parameter, and "2" picks the Kuaishou query.
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper = listWrapper(elsTopManEnterpriseOrganHeadQueryVo);
        String platform = elsTopManEnterpriseOrganHeadQueryVo.getPlatform();
        List<String> companyList = permissionDataRpcService.getCompany("companyResource");
        String company = subaccountOrgRpcService.getSubaccountOrgCode();
        if (PLATFORM_KS.equals(platform)) {
            return baseMapper.ksPageAttractList(page, queryWrapper, platform, null, companyList, company);
        }
        return baseMapper.pageAttractList(page, queryWrapper, platform, null, companyList, company);
    }

    @Override
    public void confirmStatus(String id) {
        // If the row is not in the confirmed strategy's from status, changeStatus throws.
        changeStatus(id, DecideStatusStrategy.confirmed);
    }

    @Override
    public void refuseStatus(String id) {
        // Uses the deny strategy. Unlike confirming, it writes no confirmed_time.
        changeStatus(id, DecideStatusStrategy.deny);
    }

    /**
     * Takes the industry organ of the main service, creates its account on the supplier service,
     * hands the account back to the main service and keeps it on the enterprise organ (a new one
     * when the given record has no id).
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, String> toEnterprise(ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
        String organId = elsTopManEnterpriseOrganHead.getOrganId();
        // organId must name an industry organ of this tenant on the main service. Otherwise the
        // call throws before any account is created.
        PurchaserOrganHeadDTO organHead = enterpriseOrganInvokeMainRpcService.getOrganHeadById(organId, TenantContext.getTenant());
        if (organHead == null) {
            throw new ELSBootException("机构ID" + organId + "的行业机构数据不存在");
        }
        // The map is expected to hold elsAccount. The same value goes to the main service and to
        // this table, and the whole map is returned to the caller.
        Map<String, String> account = enterpriseOrganInvokeSupplierRpcService.createAccount(organHead.getOrganCode(), organHead.getOrganName());
        organHead.setEnterpriseElsAccount(account.get("elsAccount"));
        enterpriseOrganInvokeMainRpcService.updateEnterpriseOrganById(organHead);
        // With no id, a new head row is added through add, so it gets the tenant, the default
        // status and the default company. Its organ name falls back to the main service's name.
        if (StringUtils.isEmpty(elsTopManEnterpriseOrganHead.getId())) {
            if (StringUtils.isEmpty(elsTopManEnterpriseOrganHead.getOrganName())) {
                elsTopManEnterpriseOrganHead.setOrganName(organHead.getOrganName());
            }
            elsTopManEnterpriseOrganHead.setOrgElsAccount(account.get("elsAccount"));
            add(elsTopManEnterpriseOrganHead);
        } else {
            // With an id, only org_els_account and update_time change, and only when that id
            // belongs to the tenant. No error is raised if nothing matches.
            baseMapper.update(null, new UpdateWrapper<ElsTopManEnterpriseOrganHead>()
                    .eq("id", elsTopManEnterpriseOrganHead.getId()).eq("els_account", TenantContext.getTenant())
                    .set("org_els_account", account.get("elsAccount")).set("update_time", new Date()));
        }
        return account;
    }

    /**
     * Moves one record of the tenant from the strategy's status to its target; any other status is
     * refused.
     */
    private void changeStatus(String id, DecideStatusStrategy strategy) {
        UpdateWrapper<ElsTopManEnterpriseOrganHead> updateWrapper = new UpdateWrapper<>();
        // The from-status condition makes the update conditional: the row changes only if it is
        // still in that status when the update runs.
        updateWrapper.eq("id", id).eq("els_account", TenantContext.getTenant())
                .eq("confirm_status", strategy.getFromStatus().getCode())
                .set("confirm_status", strategy.getToStatus().getCode()).set("update_time", new Date());
        if (strategy == DecideStatusStrategy.confirmed) {
            updateWrapper.set("confirmed_time", new Date());
        }
        // Zero updated rows means an unknown id, another tenant's row, or a different status. For
        // example, confirming a frozen record throws with the from status's description.
        if (baseMapper.update(null, updateWrapper) == 0) {
            throw new ELSBootException("ID" + id + "的机构不是" + strategy.getFromStatus().getDesc() + "状态");
        }
    }

    /**
     * Conditions both lists share: the tenant's live rows, the name and status asked for, newest
     * first.
     */
    private QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> listWrapper(ElsTopManEnterpriseOrganHeadQueryVo queryVo) {
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("els_account", TenantContext.getTenant());
        // is_deleted is compared with the string "0". Rows removed by frozenOrDelete hold 1, so
        // they drop out.
        queryWrapper.eq("is_deleted", "0");
        // The like condition puts wildcards on both sides of the name, so "abc" matches any organ
        // name that contains it.
        queryWrapper.like(StringUtils.isNotEmpty(queryVo.getOrganName()), "organ_name", queryVo.getOrganName());
        queryWrapper.eq(StringUtils.isNotEmpty(queryVo.getConfirmStatus()), "confirm_status", queryVo.getConfirmStatus());
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }
}
