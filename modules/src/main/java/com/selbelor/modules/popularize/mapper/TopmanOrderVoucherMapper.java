/*
 * Mapper for order vouchers, with two lookups by voucher number, one of them also narrowed by
 * order code.
 */
package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.TopmanOrderVoucher;

import java.util.List;

/**
 * @description: 达人订单凭证
 */
public interface TopmanOrderVoucherMapper extends ElsBaseMapper<TopmanOrderVoucher> {

    List<TopmanOrderVoucher> selectByVoucherNum(String voucherNum);

    List<TopmanOrderVoucher> selectTopmanOrderVoucher(String voucherNum, String topmanOrderCode);
}
