/*
 * Reads supplier talent heads for the current tenant. The paged list combines the generic filters
 * built from the request with a fixed tenant condition and a deleted flag equal to "0". A
 * single-head lookup first loads the head by key and then fills its four line collections, each
 * queried by the head id and the tenant account. Both reads depend on TenantContext already
 * holding the current tenant, because that value decides which rows are returned.
 */
package com.selbelor.modules.suppliercooperation.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentManageHead;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentPotencyItem;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentSampleItem;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentScheduleItem;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentWorksItem;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentManageHeadMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentPotencyItemMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentSampleItemMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentScheduleItemMapper;
import com.selbelor.modules.suppliercooperation.mapper.SupplierTalentWorksItemMapper;
import com.selbelor.modules.suppliercooperation.service.SupplierTalentManageHeadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 供应商人才培养主表
 */
@Service
public class SupplierTalentManageHeadServiceImpl extends BaseServiceImpl<SupplierTalentManageHeadMapper, SupplierTalentManageHead> implements SupplierTalentManageHeadService {
    /**
     * Same mapper type as the inherited base mapper, injected under its own name and used for
     * every head query here.
     */
    @Autowired
    private SupplierTalentManageHeadMapper manageHeadMapper;
    /**
     * The four line mappers are used only by queryById, each one to load a single collection of
     * the head.
     */
    @Autowired
    private SupplierTalentPotencyItemMapper potencyItemMapper;
    @Autowired
    private SupplierTalentSampleItemMapper sampleItemMapper;
    @Autowired
    private SupplierTalentScheduleItemMapper scheduleItemMapper;
    @Autowired
    private SupplierTalentWorksItemMapper worksItemMapper;

    /**
     * QueryGenerator first turns the example entity and the request parameters into conditions,
     * and two fixed conditions are then added. For example, a request filtered by bill number in
     * tenant T returns only T's rows that match the number and have deleted = "0".
     */
    @Override
    public Page<SupplierTalentManageHead> queryPageList(SupplierTalentManageHead supplierTalentManageHead, Page<SupplierTalentManageHead> page, HttpServletRequest req) {

        QueryWrapper<SupplierTalentManageHead> queryWrapper = QueryGenerator.initQueryWrapper(supplierTalentManageHead, req.getParameterMap());

        // The tenant condition is added after the generated conditions, so a request parameter
        // cannot replace it; both conditions must hold.
        queryWrapper.lambda().eq(SupplierTalentManageHead::getElsAccount,TenantContext.getTenant());
        // The flag is compared as the string "0", so rows carrying any other value are left out of
        // the page.
        queryWrapper.lambda().eq(SupplierTalentManageHead::getDeleted,"0");

        // selectPage fills in the given page object and returns it, with its records and total
        // taken from this wrapper.
        return manageHeadMapper.selectPage(page, queryWrapper);
    }

    /**
     * Builds the full head view. The head row is read by primary key alone, and the tenant value
     * is applied only to the line queries.
     */
    @Override
    public SupplierTalentManageHead queryById(String id) {
        SupplierTalentManageHead supplierTalentManageHead = manageHeadMapper.selectById(id);
        // An unknown id returns null at once, before any line query runs.
        if (supplierTalentManageHead == null) {
            return null;
        }

        // selectByMap treats the keys as column names and matches them by equality. That is why
        // the keys are written as head_id and els_account and not as property names.
        Map paramMap = new HashMap();
        paramMap.put("head_id", id);
        paramMap.put("els_account", TenantContext.getTenant());
        // The same map is reused for all four line tables, so each table must have both columns.
        List<SupplierTalentPotencyItem> potencyItemList = potencyItemMapper.selectByMap(paramMap);
        List<SupplierTalentSampleItem> sampleItemList = sampleItemMapper.selectByMap(paramMap);
        List<SupplierTalentScheduleItem> scheduleItemList = scheduleItemMapper.selectByMap(paramMap);
        List<SupplierTalentWorksItem> worksItemList = worksItemMapper.selectByMap(paramMap);

        // The lists are attached as returned, so a head with no lines of one kind gets that kind's
        // result as is.
        supplierTalentManageHead.setPotencyItems(potencyItemList);
        supplierTalentManageHead.setSampleItems(sampleItemList);
        supplierTalentManageHead.setScheduleItems(scheduleItemList);
        supplierTalentManageHead.setWorksItems(worksItemList);

        return supplierTalentManageHead;
    }

}
