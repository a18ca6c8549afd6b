package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsOrderBill;

/**
 * @Description: b_ks_order_bill
 */
public interface KsOrderBillMapper extends ElsBaseMapper<KsOrderBill> {

}
