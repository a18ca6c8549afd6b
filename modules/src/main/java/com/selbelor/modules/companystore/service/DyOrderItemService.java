/*
 * Service contract for DyOrderItem rows. It offers IService CRUD with add, edit and delete
 * wrappers, a paged list of DyOrderVO, and a detail lookup.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyOrderItem;
import com.selbelor.modules.companystore.vo.DyOrderDetailVO;
import com.selbelor.modules.companystore.vo.DyOrderVO;

import java.util.List;

/**
 * 抖音订单明细表
 * @Description: dy_order_item
 */
public interface DyOrderItemService extends IService<DyOrderItem> {

    /**
     * 新增
     * @param dyOrderItem
     */
    public void add(DyOrderItem dyOrderItem);

    /**
     * 编辑
     * @param dyOrderItem
     */
    public void edit(DyOrderItem dyOrderItem);

    /**
     * 通过id删除
     * @param id
     */
    public void delete(String id);

    /**
     * 批量删除
     * @param idList
     */
    public void deleteBatch(List<String> idList);


    /**
     * Pages DyOrderVO results using a DyOrderVO as the filter, so one type carries both the
     * criteria and the rows.
     */
    IPage<DyOrderVO> listAll(Page<DyOrderVO> page, DyOrderVO params);

    /**
     * Returns a DyOrderDetailVO for one id.
     */
    DyOrderDetailVO dyDetail(String id);
}
