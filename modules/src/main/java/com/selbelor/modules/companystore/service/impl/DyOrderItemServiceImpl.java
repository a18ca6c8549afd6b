/*
 * Serves reads of DOU_YIN orders within the current tenant: a paged list limited to the companies
 * the user may see, and a detail view. The detail takes either a line's order id or a shop order
 * id, resolves it to the shop order id, and returns that head with all its lines. The write
 * methods throw UnsupportedOperationException.
 */
package com.selbelor.modules.companystore.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.entity.DyOrderItem;
import com.selbelor.modules.companystore.mapper.DyOrderItemMapper;
import com.selbelor.modules.companystore.service.CompanyStoreOrderHeadService;
import com.selbelor.modules.companystore.service.CompanyStoreOrderItemService;
import com.selbelor.modules.companystore.service.DyOrderItemService;
import com.selbelor.modules.companystore.vo.DyOrderDetailVO;
import com.selbelor.modules.companystore.vo.DyOrderVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DyOrderItemServiceImpl extends BaseServiceImpl<DyOrderItemMapper, DyOrderItem> implements DyOrderItemService {

    /**
     * Supplies the company list written into the list query.
     */
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Autowired
    private CompanyStoreOrderHeadService companyStoreOrderHeadService;
    @Autowired
    private CompanyStoreOrderItemService companyStoreOrderItemService;

    /**
     * The tenant's DY order lines within the companies the user may see.
     */
    @Override
    public IPage<DyOrderVO> listAll(Page<DyOrderVO> page, DyOrderVO params) {
        // Overwrites any companyList the caller sent, so only the permitted list reaches the
        // mapper. The params object is modified in place.
        params.setCompanyList(permissionDataRpcService.getCompany("companyStore"));
        return baseMapper.listAll(page, params);
    }

    /**
     * The shop order of a shop order id, or of the line with that order id, with all its lines.
     */
    @Override
    public DyOrderDetailVO dyDetail(String id) {
        // getOne with false returns the first match or null instead of throwing when several lines
        // share the order id.
        CompanyStoreOrderItem line = companyStoreOrderItemService.getOne(Wrappers.<CompanyStoreOrderItem>lambdaQuery()
                .eq(CompanyStoreOrderItem::getOrderId, id).eq(BaseEntity::getElsAccount, TenantContext.getTenant()), false);
        // Example: if id is a line's order id, that line's parent order id is used. If no line has
        // it, id itself is taken as the shop order id.
        String shopOrderId = line == null ? id : line.getParentOrderId();
        DyOrderDetailVO vo = new DyOrderDetailVO();
        // The head and the lines are read separately with the tenant condition. A missing head
        // leaves head null while the lines are still returned, and no lines gives an empty list.
        vo.setHead(companyStoreOrderHeadService.getOne(Wrappers.<CompanyStoreOrderHead>lambdaQuery()
                .eq(CompanyStoreOrderHead::getOrderId, shopOrderId).eq(BaseEntity::getElsAccount, TenantContext.getTenant()), false));
        vo.setItems(companyStoreOrderItemService.list(Wrappers.<CompanyStoreOrderItem>lambdaQuery()
                .eq(CompanyStoreOrderItem::getParentOrderId, shopOrderId).eq(BaseEntity::getElsAccount, TenantContext.getTenant())));
        return vo;
    }

    // The methods below are declared by the interface but no job calls them.

    @Override
    public void add(DyOrderItem dyOrderItem) {
        throw new UnsupportedOperationException("add");
    }

    @Override
    public void edit(DyOrderItem dyOrderItem) {
        throw new UnsupportedOperationException("edit");
    }

    @Override
    public void delete(String id) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public void deleteBatch(List<String> idList) {
        throw new UnsupportedOperationException("deleteBatch");
    }
}
