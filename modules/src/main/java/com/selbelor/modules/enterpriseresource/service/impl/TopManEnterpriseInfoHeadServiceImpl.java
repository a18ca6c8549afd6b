/*
 * Keeps per-tenant head rows in step with TopManAddElsRecordEntity records and serves the edit and
 * list operations on them. insertOrUpdateRecordToHead creates or refreshes a head row from a
 * record. editRecord loads a row through getEditRecord, which rejects rows of other tenants, and
 * changes only its contact, owner and status fields. listTopManInfo pages head rows through the
 * mapper, passing the login user and the company scope.
 */
package com.selbelor.modules.enterpriseresource.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseresource.entity.TopManAddElsRecordEntity;
import com.selbelor.modules.enterpriseresource.entity.TopManEnterpriseInfoHeadEntity;
import com.selbelor.modules.enterpriseresource.exception.EnterpriseTopManException;
import com.selbelor.modules.enterpriseresource.mapper.TopManEnterpriseInfoHeadMapper;
import com.selbelor.modules.enterpriseresource.service.TopManEnterpriseInfoHeadService;
import com.selbelor.modules.enterpriseresource.utils.EnterpriseTopManBaseUtils;
import com.selbelor.modules.enterpriseresource.vo.EnterpriseTopManInfoVO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TopManEnterpriseInfoHeadServiceImpl extends BaseServiceImpl<TopManEnterpriseInfoHeadMapper, TopManEnterpriseInfoHeadEntity>
        implements TopManEnterpriseInfoHeadService {


    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;

    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    @Override
    public void insertOrUpdateRecordToHead(TopManAddElsRecordEntity recordEntity) {
        // A head row is identified by tenant, platform, record id and topman id together, and at
        // most one match is expected.
        QueryWrapper<TopManEnterpriseInfoHeadEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                // 多账套
                .eq(TopManEnterpriseInfoHeadEntity::getElsAccount, TenantContext.getTenant())
                .eq(TopManEnterpriseInfoHeadEntity::getPlatform, recordEntity.getPlatform())
                .eq(TopManEnterpriseInfoHeadEntity::getRecordId, recordEntity.getId())
                .eq(TopManEnterpriseInfoHeadEntity::getTopmanId, recordEntity.getTopmanId());
        TopManEnterpriseInfoHeadEntity headEntity = this.baseMapper.selectOne(queryWrapper);

        boolean newOne = false;
        if (headEntity == null) {
            headEntity = new TopManEnterpriseInfoHeadEntity();
            headEntity.setRecordId(recordEntity.getId());
            newOne = true;
        }

        // 拷贝属性
        BeanUtils.copyProperties(recordEntity, headEntity, new String[]{"id", "createBy", "createTime"});

        // Runs after the copy, so the values it sets are not overwritten by same-named properties
        // of the record.
        EnterpriseTopManBaseUtils.initSysPram(headEntity);

        // Because platform and topman id are part of the lookup, a record that changes either one
        // gets a second head row instead of updating the old one.
        if (newOne) {
            this.baseMapper.insert(headEntity);
        } else {
            this.baseMapper.updateById(headEntity);
        }
    }

    /**
     * Only these five fields are taken from the input and everything else stays as stored; the row
     * must belong to the current tenant, or getEditRecord throws.
     */
    @Override
    public void editRecord(TopManEnterpriseInfoHeadEntity headEntity) {
        String recordId = headEntity.getRecordId();
        TopManEnterpriseInfoHeadEntity headEntityOld = this.getEditRecord(recordId);
        headEntityOld.setContactPerson(headEntity.getContactPerson());
        headEntityOld.setWechat(headEntity.getWechat());
        headEntityOld.setContactPhone(headEntity.getContactPhone());
        headEntityOld.setSubAccount(headEntity.getSubAccount());
        headEntityOld.setStatus(headEntity.getStatus());

        EnterpriseTopManBaseUtils.initSysPram(headEntityOld);
        this.baseMapper.updateById(headEntityOld);
    }

    @Override
    public TopManEnterpriseInfoHeadEntity getEditRecord(String recordId) {
        QueryWrapper<TopManEnterpriseInfoHeadEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                .eq(TopManEnterpriseInfoHeadEntity::getRecordId, recordId);

        TopManEnterpriseInfoHeadEntity headEntity = this.baseMapper.selectOne(queryWrapper);

        // The row is found by recordId alone and the tenant is checked afterwards, so a missing
        // row and another tenant's row raise the same exception.
        if (headEntity == null || !TenantContext.getTenant().equals(headEntity.getElsAccount())) {
            throw new EnterpriseTopManException("修改的记录不存在");
        }
        return headEntity;
    }

    @Override
    public IPage<EnterpriseTopManInfoVO> listTopManInfo(Integer pageNo, Integer pageSize, String keyWord, String platform) {
        Page<TopManEnterpriseInfoHeadEntity> page = new Page<>(pageNo, pageSize);

        LoginUser loginUser = SysUtil.getLoginUser();
        return this.baseMapper.listTopManInfo(page, loginUser, keyWord, platform,
                permissionDataRpcService.getCompany("companyResource"));
    }
}
