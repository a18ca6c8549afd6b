/*
 * Defines voucher movement types, each with a numeric string code, a description and a sign.
 */
package com.selbelor.modules.popularize.enumerate;

/**
 * @Description: 主播订单凭证移动类型
 */
public enum TopmanOrderVoucherMoveTypeEnum {
    RECEIVE("101","收货","+"),
    CHARGE_AGAINST_RECEIVE("102","冲销收货","-"),
    SALES_RETURN("103","退货","-"),
    CHARGE_AGAINST_RETURN("104","冲销退货","+")
    ;
    private final String value;
    private final String desc;
    /**
     * Holds the sign of the movement: receipt and return reversal carry +, while receipt reversal
     * and return carry -.
     */
    private final String text;

    TopmanOrderVoucherMoveTypeEnum(String value, String desc, String text) {
        this.value = value;
        this.desc = desc;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public String getText() {
        return text;
    }
}
