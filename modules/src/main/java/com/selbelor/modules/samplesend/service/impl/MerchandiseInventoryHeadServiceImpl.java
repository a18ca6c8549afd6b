/*
 * Reads and writes inventory heads scoped to the tenant held in TenantContext. getById loads a
 * head, rejects it unless it belongs to that tenant and is not deleted, then attaches as items the
 * samples, schedules and sent samples found by its supplier number. listByMaterialNumbers feeds
 * the import's existence check, and the batch methods pass whole collections straight to the
 * mapper.
 */
package com.selbelor.modules.samplesend.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryItem;
import com.selbelor.modules.samplesend.mapper.MerchandiseInventoryHeadMapper;
import com.selbelor.modules.samplesend.mapper.MerchandiseInventoryItemMapper;
import com.selbelor.modules.samplesend.service.MerchandiseInventoryHeadService;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 商品库存管理
 */
@Service
public class MerchandiseInventoryHeadServiceImpl extends BaseServiceImpl<MerchandiseInventoryHeadMapper, MerchandiseInventoryHead> implements MerchandiseInventoryHeadService {
    @Autowired
    private MerchandiseInventoryItemMapper merchandiseInventoryItemMapper;

    @Override
    public MerchandiseInventoryHead getById(Serializable id) {
        MerchandiseInventoryHead merchandiseInventoryHead = super.getById(id);
        if (merchandiseInventoryHead == null) {
            return null;
        }
        // 租户隔离
        String tenant = TenantContext.getTenant();
        // A head from another tenant, or with any deleted flag other than DEL_FLAG_0, is returned
        // as null exactly like a missing id, so callers cannot tell these cases apart.
        if (!tenant.equals(merchandiseInventoryHead.getElsAccount()) || !CommonConstant.DEL_FLAG_0.equals(merchandiseInventoryHead.getDeleted())) {
            return null;
        }
        String headId = merchandiseInventoryHead.getId();
        // 获取商品货号
        String supplierNo = merchandiseInventoryHead.getSupplierNo();
        QueryWrapper<MerchandiseInventoryItem> queryWrapper = new QueryWrapper<>();
        // 查询子表
        queryWrapper.lambda().eq(MerchandiseInventoryItem::getHeadId,headId);
        merchandiseInventoryItemMapper.selectList(queryWrapper);
        // 查询样品
        List<MerchandiseInventoryItem> sampleList = merchandiseInventoryItemMapper.getSampleByGoodCode(supplierNo,tenant);
        // 查询排期
        List<MerchandiseInventoryItem> scheduleList = merchandiseInventoryItemMapper.getScheduleByGoodCode(supplierNo,tenant);
        // 查询已寄送的样品
        List<MerchandiseInventoryItem> sampleSendList = merchandiseInventoryItemMapper.getSampleSendByGoodCode(supplierNo,tenant);
        //整合数据
        sampleList.addAll(scheduleList);
        sampleList.addAll(sampleSendList);
        merchandiseInventoryHead.setBaseItem(sampleList);
        return merchandiseInventoryHead;
    }

    @Override
    public List<MerchandiseInventoryHead> listByMaterialNumbers(List<String> materialNumberList) {
        QueryWrapper<MerchandiseInventoryHead> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                .eq(BaseEntity::getElsAccount,TenantContext.getTenant())
                .in(MerchandiseInventoryHead::getSupplierNo,materialNumberList);
        return super.list(queryWrapper);
    }

    @Override
    public int insertBatch(Collection<MerchandiseInventoryHead> entityList) {
        // Returns the affected-row count the mapper reports.
        return baseMapper.insertBatch(entityList);
    }

    @Override
    public int updateBatch(Collection<MerchandiseInventoryHead> entityList) {
        return baseMapper.updateBatch(entityList);
    }
}
