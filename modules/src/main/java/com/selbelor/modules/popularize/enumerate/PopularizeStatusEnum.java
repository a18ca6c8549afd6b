/*
 * Lists the four states of a project head, each pairing a stored code with a display description.
 */
package com.selbelor.modules.popularize.enumerate;

/**
 * 推广项目头表状态
 */
public enum PopularizeStatusEnum {
    NEW("0", "新建"),
    DOING("1", "进行中"),
    FINISH("2", "已完成"),
    CANCELLED("3", "作废");

    private final String value;
    private final String desc;

    PopularizeStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the description of the first code that
     * matches, or null when none does; a null argument throws NullPointerException.
     */
    public static String getDesc(String value) {
        for (PopularizeStatusEnum enums : PopularizeStatusEnum.values()) {
            if (value.equals(enums.getValue())) {
                return enums.getDesc();
            }
        }
        return null;
    }
}
