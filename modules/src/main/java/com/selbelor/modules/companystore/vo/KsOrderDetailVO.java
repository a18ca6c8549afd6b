package com.selbelor.modules.companystore.vo;

import lombok.Data;

/**
 * Named only by CompanyStoreOrderHeadService.getKsOrderDetail, which no job calls (the detail
 * endpoint uses KsOrderBaseInfoService.ksDetail); no member of it is used.
 */
@Data
public class KsOrderDetailVO {
}
