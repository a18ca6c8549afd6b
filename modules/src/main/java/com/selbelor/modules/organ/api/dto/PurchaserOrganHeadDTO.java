package com.selbelor.modules.organ.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购方机构（行业机构数据）, as the main service hands it over and takes it back.
 */
@Data
public class PurchaserOrganHeadDTO implements Serializable {
    /**
     * Serializable so it can pass between services. enterpriseElsAccount is a separate account
     * from elsAccount and is held alongside it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 机构ID
     */
    private String id;

    /**
     * 采购方ELS账号
     */
    private String elsAccount;

    /**
     * 机构编码
     */
    private String organCode;

    /**
     * 机构名称
     */
    private String organName;

    /**
     * 企业机构的ELS账号（转企业后）
     */
    private String enterpriseElsAccount;
}
