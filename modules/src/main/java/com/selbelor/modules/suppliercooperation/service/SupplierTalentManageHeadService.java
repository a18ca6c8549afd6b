/*
 * Service contract for talent heads: a paged, filtered list and a lookup of one head that comes
 * back together with its line collections.
 */
package com.selbelor.modules.suppliercooperation.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.suppliercooperation.entity.SupplierTalentManageHead;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 供应商人才培养主表
 */
public interface SupplierTalentManageHeadService extends IService<SupplierTalentManageHead> {
    /**
     * Filters come from the example entity and the request parameters, and the page object carries
     * paging in and results out.
     */
    Page<SupplierTalentManageHead> queryPageList(SupplierTalentManageHead supplierTalentManageHead, Page<SupplierTalentManageHead> page, HttpServletRequest req);
    /**
     * Returns null when no head matches the id.
     */
    SupplierTalentManageHead queryById(String id);
}
