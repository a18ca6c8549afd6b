/*
 * Maps each shop platform to its string code; getValue returns it, so KUAI_SHOU gives "2".
 */
package com.selbelor.common.enumerate;

/**
 * Shop platforms.
 */
public enum PlatformEnum {
    DOU_YIN("1"),
    KUAI_SHOU("2");

    private final String value;

    PlatformEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
