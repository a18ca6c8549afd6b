package com.selbelor.modules.companystore.vo;

import lombok.Data;

/**
 * Named only in CompanyStoreHeadService and CompanyStoreHeadMapper signatures that no job calls;
 * no member of it is used.
 */
@Data
public class CompanyStoreHeadVO {
}
