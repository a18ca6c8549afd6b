package com.selbelor.modules.enterpriseorgan.entity;

import lombok.Data;

/**
 * 企业机构数据列表的查询条件
 */
@Data
public class ElsTopManEnterpriseOrganHeadQueryVo {
    /**
     * 平台
     */
    private String platform;

    /**
     * 机构名称（模糊）
     */
    private String organName;

    /**
     * 确认状态
     */
    private String confirmStatus;
}
