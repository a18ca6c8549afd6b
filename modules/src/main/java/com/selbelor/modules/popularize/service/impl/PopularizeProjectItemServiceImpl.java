/*
 * Voids a single plan line after the same three checks the project service applies: the line
 * exists, belongs to the current tenant, and is NEW or DOING. Each failed check throws the
 * matching PopularizeProjectDataCheckException subclass. Only the line itself is written; its
 * project head is neither read nor changed.
 */
package com.selbelor.modules.popularize.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.popularize.entity.PopularizePlanItem;
import com.selbelor.modules.popularize.enumerate.PopularizeStatusEnum;
import com.selbelor.modules.popularize.exception.PopularizeProjectDataCheckException;
import com.selbelor.modules.popularize.mapper.PopularizeProjectItemMapper;
import com.selbelor.modules.popularize.service.PopularizeProjectItemService;

import org.springframework.stereotype.Service;

/**
 * @Description: 推广项目计划行实现类
 */
@Service
public class PopularizeProjectItemServiceImpl extends BaseServiceImpl<PopularizeProjectItemMapper, PopularizePlanItem> implements PopularizeProjectItemService {

    /**
     * Voids one plan line of the tenant that is new or in progress.
     */
    @Override
    public void cancel(String id) {
        // The line is loaded by id alone, and the tenant is compared in Java afterwards.
        PopularizePlanItem item = super.getById(id);
        if (item == null) {
            throw new PopularizeProjectDataCheckException.NotExist("计划行ID" + id + "的记录不存在，请核对该记录是否被删除");
        }
        // A line with a null elsAccount never equals the tenant, so it is refused.
        if (!TenantContext.getTenant().equals(item.getElsAccount())) {
            throw new PopularizeProjectDataCheckException.NoPermission("您无权操作计划行ID" + id + "的数据记录，请确认是否使用正规渠道进行本次操作");
        }
        // A FINISH or CANCELLED line throws InvalidState with the description of its current
        // status.
        if (!PopularizeStatusEnum.NEW.getValue().equals(item.getItemStatus()) && !PopularizeStatusEnum.DOING.getValue().equals(item.getItemStatus())) {
            throw new PopularizeProjectDataCheckException.InvalidState("计划行ID" + id + "操作的记录状态无效：计划行当前状态为"
                    + PopularizeStatusEnum.getDesc(item.getItemStatus()));
        }
        // A fresh entity carrying only the id and the new status, so no other stored values of the
        // line are sent in the update.
        PopularizePlanItem cancelled = new PopularizePlanItem();
        cancelled.setId(id);
        cancelled.setItemStatus(PopularizeStatusEnum.CANCELLED.getValue());
        baseMapper.updateById(cancelled);
    }
}
