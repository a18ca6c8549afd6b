/*
 * Status codes for a spreader item; each constant pairs a stored string code from "0" to "3" with
 * a Chinese display label.
 */
package com.selbelor.modules.alliance.enumerate;

public enum MyGoodsSpreaderItemStatusEnum {
    UNCONFIRMED("0","待确认"),
    CONFIRMED("1","已确认"),
    REFUND("2","已拒绝"),
    NEEDLESS("3","不需确认");
    private String value;
    private String desc;

    MyGoodsSpreaderItemStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
