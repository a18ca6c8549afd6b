package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsOrderRefund;

/**
 * @Description: b_ks_order_refund
 */
public interface KsOrderRefundMapper extends ElsBaseMapper<KsOrderRefund> {

}
