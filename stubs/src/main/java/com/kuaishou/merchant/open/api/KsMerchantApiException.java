package com.kuaishou.merchant.open.api;

/**
 * Stand-in for the Kuaishou merchant SDK (no registry serves it): the error every call of the
 * SDK throws when the platform refuses a call or its answer cannot be read.
 */
public class KsMerchantApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public KsMerchantApiException(String message) {
        super(message);
    }

    public KsMerchantApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
