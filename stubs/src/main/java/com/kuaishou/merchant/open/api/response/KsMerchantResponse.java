package com.kuaishou.merchant.open.api.response;

import lombok.Data;

/**
 * Stand-in for the Kuaishou merchant SDK: the common part of every answer (result 1 is success).
 */
@Data
public class KsMerchantResponse {

    private Integer result;

    private String errorMsg;

    public boolean isSuccess() {
        return Integer.valueOf(1).equals(result);
    }
}
