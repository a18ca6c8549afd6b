/*
 * Carries one item line of a Kuaishou shop order, with its quantity and a unit price held in fen.
 */
package com.selbelor.modules.companystore.vo;

import lombok.Data;

/**
 * 快手订单商品行
 */
@Data
public class KsShopItemsVO {

    private String id;

    private Long oid;

    private Long itemId;

    private Long skuId;

    private String itemTitle;

    private String itemPicUrl;

    private Integer num;

    /**
     * 单价（分）
     */
    private Long price;
}
