/*
 * Confirms potency notice lines. For each line passed in, one UPDATE is issued that finds the row
 * by id within the current tenant and writes item status "2" together with the login sub-account
 * and the current time. There is no check of the line's present status, and no other table is
 * touched.
 */
package com.selbelor.modules.suppliercooperation.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentPotencyItem;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentPotencyItemMapper;
import com.selbelor.modules.suppliercooperation.service.SupplierTalentPotencyItemService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * @Description: 供应商人才培养潜能通知行表
 */
@Service
public class SupplierTalentPotencyItemServiceImpl extends BaseServiceImpl<SupplierTalentPotencyItemMapper, SupplierTalentPotencyItem> implements SupplierTalentPotencyItemService {
    /**
     * A null or empty list does nothing. Otherwise there is one database round trip per line, in
     * list order.
     */
    @Override
    public void affirmTakeById(List<SupplierTalentPotencyItem> supplierTalentPotencyItems){
        if(CollectionUtils.isNotEmpty(supplierTalentPotencyItems)){
            supplierTalentPotencyItems.forEach(
                    item->{
                        UpdateWrapper<SupplierTalentPotencyItem> updateWrapper =new UpdateWrapper<>();
                        // Passing a null entity to update means only these set clauses and the
                        // where conditions decide the SQL.
                        updateWrapper.lambda().eq(BaseEntity::getId,item.getId())
                                .set(SupplierTalentPotencyItem::getItemStatus,"2")
                                .set(BaseEntity::getUpdateBy, SysUtil.getLoginUser().getSubAccount())
                                .set(BaseEntity::getUpdateTime,new Date());
                        // The tenant filter uses the raw column name and is ANDed with the id
                        // condition. An id that belongs to another account matches no row.
                        updateWrapper.eq("els_account", TenantContext.getTenant());
                        // The count of updated rows is not checked, so ids that do not match are
                        // passed over without any signal.
                        baseMapper.update(null,updateWrapper);
                    }
            );
        }

    }
}
