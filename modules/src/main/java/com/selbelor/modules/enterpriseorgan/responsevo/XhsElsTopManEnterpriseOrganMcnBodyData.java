package com.selbelor.modules.enterpriseorgan.responsevo;

import com.selbelor.common.aspect.annotation.Dict;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * MCN主体信息
 *
 */
@Data
public class XhsElsTopManEnterpriseOrganMcnBodyData implements Serializable {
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
     * MCN机构
     */
    private String organName;

    /**
     * 机构ID
     */
    private String orgElsAccount;

    /**
     * 机构签约数
     */
    private BigDecimal signerNum;

    /**
     * 机构粉丝数
     */
    private BigDecimal fanNum;

    /**
     * 笔记数
     */
    private BigDecimal noteNum;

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
