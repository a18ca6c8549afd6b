package com.selbelor.modules.companystore.vo;

import java.util.Date;

import lombok.Data;

/**
 * 快手订单: a row of the Kuaishou order list and the order detail; as a query, shopId, status and
 * keyWord (order id) filter the list. Amounts of the detail are in yuan, rates in percent.
 */
@Data
public class KsOrderVO {

    private String id;

    private Long oid;

    private String shopId;

    private String shopName;

    private Integer status;

    private String statusDesc;

    private Long totalFee;

    private String buyerNick;

    private Date orderTime;

    private Date payTime;

    private Long distributorId;

    private String distributorName;

    private Date settlementDate;

    /**
     * Amount and rate fields below are strings, in yuan and percent, unlike the Long totalFee
     * above.
     */
    private String actualPayAmount;

    private String topManComm;

    private String topManCommRate;

    private String headId;

    private String headComm;

    private String headCommRate;

    private String elsAccount;

    /**
     * Query input only; it is matched against the order id when filtering the list.
     */
    private String keyWord;
}
