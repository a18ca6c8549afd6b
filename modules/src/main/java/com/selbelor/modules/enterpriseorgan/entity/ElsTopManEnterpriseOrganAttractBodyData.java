package com.selbelor.modules.enterpriseorgan.entity;

import com.selbelor.common.aspect.annotation.Dict;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 抖音招商团长主体信息
 *
 */
@Data
public class ElsTopManEnterpriseOrganAttractBodyData implements Serializable {
    /**
     * ID
     */
    private String id;

    /**
     * 平台
     */
    @Dict(dicCode = "sourcePlatform")
    private String platform;

    /**
     * LOGO
     */
    private String logo;

    /**
     * 招商团长
     */
    private String organName;

    /**
     * 机构ID
     */
    private String orgElsAccount;

    /**
     * 合作商品数
     */
    private BigDecimal goodsNum;

    /**
     * 销售额
     */
    private BigDecimal salesAmount;

    /**
     * 直播单数
     */
    private BigDecimal liveNum;

    /**
     * 线索
     */
    private String lead;

    /**
     * 确认状态
     */
    @Dict(dicCode = "confirmStatus")
    private String confirmStatus;

    /**
     * 关联机构ID
     */
    private String organId;

    /**
     * 公司
     */
    private String company;

    /**
     * 确认时间
     */
    private Date confirmedTime;
}
