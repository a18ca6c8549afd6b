package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.KsOrderItemInfo;

/**
 * @Description: b_ks_order_item_info
 */
public interface KsOrderItemInfoService extends IService<KsOrderItemInfo> {
}
