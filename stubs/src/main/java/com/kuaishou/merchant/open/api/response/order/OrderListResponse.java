package com.kuaishou.merchant.open.api.response.order;

import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Kuaishou merchant SDK: orders of one seller; amounts in fen, times in epoch
 * milliseconds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderListResponse extends KsMerchantResponse {

    private List<Order> orders;

    @Data
    public static class Order {
        private Long oid;
        private Integer status;
        private Long totalFee;
        private String buyerNick;
        private Long createTime;
        private Long payTime;
        private Long distributorId;
        private String distributorName;
        private List<Item> items;
    }

    @Data
    public static class Item {
        private Long itemId;
        private Long skuId;
        private String itemTitle;
        private String itemPicUrl;
        private Integer num;
        private Long price;
    }
}
