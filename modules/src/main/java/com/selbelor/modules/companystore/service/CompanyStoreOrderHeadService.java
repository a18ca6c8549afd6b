/*
 * Service contract for store order heads. It offers IService CRUD with add, edit and delete
 * wrappers, a lookup by order id plus shop id, and several parameterless jobs that pull or process
 * orders and categories.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.vo.KsOrderDetailVO;

import java.util.List;
import java.util.Map;

/**
 * 店铺订单
 * @Description: company_store_order_head
 */
public interface CompanyStoreOrderHeadService extends IService<CompanyStoreOrderHead> {

    /**
     * 新增
     * @param companyStoreOrderHead
     */
    public void add(CompanyStoreOrderHead companyStoreOrderHead);

    /**
     * 编辑
     * @param companyStoreOrderHead
     */
    public void edit(CompanyStoreOrderHead companyStoreOrderHead);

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
     * 拉取订单
     */
    void initPull();

    /**
     * 根据订单编号和店铺id查询
     * @param orderId 订单编号
     * @param shopId 店铺id
     * @return CompanyStoreOrderHead
     */
    public CompanyStoreOrderHead getByOrderIdAndShopId(String orderId, String shopId);

    /**
     * Takes no arguments and returns nothing, so which orders it processes is selected inside the
     * implementation.
     */
    void processKsOrder();

    /**
     * Also parameterless, so the set of orders handled is decided by the implementation.
     */
    void processDyOrders();

    /**
     * Parameterless; the category data it initializes is chosen by the implementation.
     */
    void initKsItemCategory();

    /**
     * Returns a KsOrderDetailVO for one id.
     */
    KsOrderDetailVO getKsOrderDetail(String id);

    /**
     * Returns a map from string to string; which keys it holds is defined by the implementation.
     */
    Map<String, String> getToken();

    /**
     * Pulls a bill for one order in one shop. The time is passed as a boxed Long rather than a
     * primitive long.
     */
    void pullOrderBill(String shopId, Long timeNow, String orderId);
}
