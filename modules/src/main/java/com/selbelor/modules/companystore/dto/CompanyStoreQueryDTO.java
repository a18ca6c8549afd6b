/*
 * Plain pair of store id and store name with Lombok accessors.
 */
package com.selbelor.modules.companystore.dto;

import lombok.Data;

/**
 * 店铺下拉选项
 */
@Data
public class CompanyStoreQueryDTO {

    private String storeId;

    private String storeName;
}
