/*
 * Holds one order record: prices, amounts, settlement and commission fields, with query fields and
 * a company list alongside; @Data generates accessors, equals, hashCode and toString over every
 * field.
 */
package com.selbelor.modules.companystore.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DyOrderVO {

    private static final long serialVersionUID =  1L;

    private String orderId;
    private String parentOrderId;
    private String name;
    private String img;
    /**
     * Money and count values here are Strings, so no numeric parsing or validation happens in this
     * class.
     */
    private String goodsPrice;
    private String itemNum;
    private String cBizDesc;
    private String shopName;
    private String authorAccount;
    private String orderStatusDesc;
    private String payGoodsAmount;
    private String orderAmount;
    private Date orderCreateTime;
    private String elsAccount;
    private String company;
    private String companyName;
    private String dyShopQuery;
    private String dyOrderStatusQuery;
    private String dyOrderChannelQuery;
    private String keyWord;
    private String settlementStatusShow;
    private String settlementDate;
    private String admin;
    private String commRate;
    private String commAmount;
    private Date countTime;

    /**
     * Included in the generated equals and hashCode like every other field.
     */
    private List<String> companyList;

}
