/*
 * Service contract over order vouchers: their edits, freezing and thawing by id, deletion one at a
 * time or in batches, and lookup by voucher number.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.TopmanOrderVoucher;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 达人订单凭证
 */
public interface TopmanOrderVoucherService extends IService<TopmanOrderVoucher> {


    void saveTopmanOrderVoucher(TopmanOrderVoucher topmanOrderVoucher);

    void updateTopmanOrderVoucher(TopmanOrderVoucher topmanOrderVoucher);

    void frozenTopmanOrderVoucher(String id);

    void thawTopmanOrderVoucher(String id);

    /**
     * The charge amount is a BigDecimal, so it keeps the exact decimal value rather than a binary
     * floating-point one.
     */
    void chargeAgainstTopmanOrderVoucher(String id, BigDecimal chargeAmount);

    void delTopmanOrderVoucher(String id);

    void delBatchTopmanOrderVoucher(List<String> ids);

    List<TopmanOrderVoucher> selectByVoucherNum(String voucherNum);
}
