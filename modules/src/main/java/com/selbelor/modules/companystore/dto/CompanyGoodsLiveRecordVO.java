package com.selbelor.modules.companystore.dto;

import lombok.Data;

/**
 * Named only in CompanyStoreOrderItemMapper signatures of statements that no job runs; no member
 * of it is used.
 */
@Data
public class CompanyGoodsLiveRecordVO {
}
