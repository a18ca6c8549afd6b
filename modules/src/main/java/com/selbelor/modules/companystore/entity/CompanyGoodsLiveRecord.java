package com.selbelor.modules.companystore.entity;

import lombok.Data;

/**
 * Named only in signatures of CompanyStoreOrderItemMapper and CompanyGoodsLiveRecordService that no job runs; no member
 * of it is used.
 */
@Data
public class CompanyGoodsLiveRecord {
}
