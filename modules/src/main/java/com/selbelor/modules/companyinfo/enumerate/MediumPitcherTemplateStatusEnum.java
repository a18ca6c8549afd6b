/*
 * Two template states with string codes: INVALID is "0" and TAKE_EFFECT is "1", both read through
 * getValue.
 */
package com.selbelor.modules.companyinfo.enumerate;

/**
 * 媒介投手效能模板状态
 */
public enum MediumPitcherTemplateStatusEnum {
    INVALID("0"),
    TAKE_EFFECT("1");

    private final String value;

    MediumPitcherTemplateStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
