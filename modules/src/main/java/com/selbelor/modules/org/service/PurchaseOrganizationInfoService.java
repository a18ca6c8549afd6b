/*
 * Service contract for organisation rows, limited to the generic IService operations.
 */
package com.selbelor.modules.org.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.org.entity.PurchaseOrganizationInfo;

public interface PurchaseOrganizationInfoService extends IService<PurchaseOrganizationInfo> {
}
