/*
 * Holds one influencer's display row of identity, content category and sales figures. Lombok @Data
 * generates the accessors, equals, hashCode and toString, so every field below is read and written
 * through generated methods.
 */
package com.selbelor.modules.companystore.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TopMansVO {

    private String avatar;

    //名称
    private String topManName;

    //达人id
    private String topManId;

    //内容分类
    private String contentClass;

    //粉丝数量
    private String fansNum;

    //商品数量
    private String productsGoodsNum;

    //订单数量
    private String ordersNum;

    //销售金额
    private BigDecimal salesVal;

    //销售件数
    private Long salesNum;

    //退款金额
    private String refundAmount;
}
