/*
 * Maps the numeric Kuaishou order status codes to fixed Chinese labels, and getDescByCode turns a
 * code back into its label.
 */
package com.selbelor.modules.companystore.enumerate;

/**
 * 快手订单状态
 */
public enum KsOrderStatusEnum {

    /**
     * 未知状态
     */
    UNKNOWN_STATUS(0, "未知状态"),

    /**
     * 待付款
     */
    TO_BE_PAID(10, "待付款"),

    /**
     * 已付款
     */
    PAID(30, "已付款"),

    /**
     * 已发货
     */
    SHIPPED(40, "已发货"),

    /**
     * 已签收
     */
    SIGNED(50, "已签收"),

    /**
     * 订单成功
     */
    ORDER_SUCCEEDED(70, "订单成功"),

    /**
     * 订单失败
     */
    ORDER_FAILED(80, "订单失败");


    private Integer value;

    private String desc;

    private KsOrderStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Scans every constant for a matching code, so 40 gives "已发货" and 20 gives null; code must not
     * be null, because equals is called on it.
     */
    public static String getDescByCode(Integer code) {
        for (KsOrderStatusEnum value : KsOrderStatusEnum.values()) {
            if (code.equals(value.getValue())) {
                return value.getDesc();
            }
        }
        return null;
    }


    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
