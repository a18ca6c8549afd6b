package com.kuaishou.merchant.open.api.response.bill;

import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Kuaishou merchant SDK: settlement bills; amounts in fen, rates in per mille,
 * times in epoch milliseconds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BillListResponse extends KsMerchantResponse {

    private List<Bill> bills;

    @Data
    public static class Bill {
        private Long oid;
        private Integer orderStatus;
        private Long actualPayAmount;
        private Long distributorId;
        private Long distributorCommissionAmount;
        private Long distributorCommissionRate;
        private Long activityUserId;
        private Long activityUserCommissionAmount;
        private Long investmentPromotionRate;
        private String settlementStatus;
        private Long settlementTime;
    }
}
