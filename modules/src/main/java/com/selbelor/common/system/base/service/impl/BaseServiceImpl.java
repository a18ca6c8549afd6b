/*
 * Service base over ElsBaseMapper; setHeadDefaultValue stamps the system fields of a head object
 * from the current tenant, signed-in user and clock.
 */
package com.selbelor.common.system.base.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;

import java.util.Date;

/**
 * Base of the service implementations.
 */
public class BaseServiceImpl<M extends ElsBaseMapper<T>, T> extends ServiceImpl<M, T> {

    /**
     * Sets the head's system fields: tenant, creator and updater (the signed-in sub-account), times, not deleted.
     */
    public void setHeadDefaultValue(T head) {
        // Objects that do not extend BaseEntity are left unchanged.
        if (head instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) head;
            LoginUser user = SysUtil.getLoginUser();
            Date now = new Date();
            entity.setElsAccount(TenantContext.getTenant());
            // With no signed-in user on the thread the creator, and so the updater, stays null.
            entity.setCreateBy(user == null ? null : user.getSubAccount());
            entity.setCreateTime(now);
            // Updater and both times copy the creator and one shared now, so a fresh head shows no
            // later edit.
            entity.setUpdateBy(entity.getCreateBy());
            entity.setUpdateTime(now);
            entity.setDeleted(CommonConstant.DEL_FLAG_0);
        }
    }
}
