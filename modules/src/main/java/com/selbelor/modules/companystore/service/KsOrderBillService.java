/*
 * Service contract over KsOrderBill entities: the IService operations plus add, edit, delete by id
 * and batch delete by a list of ids.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.KsOrderBill;

import java.util.List;

/**
 * @Description: mcn_ks_order_bill
 */
public interface KsOrderBillService extends IService<KsOrderBill> {

    void add(KsOrderBill ksOrderBill);

    void edit(KsOrderBill ksOrderBill);

    void delete(String id);

    void deleteBatch(List<String> idList);
}
