/*
 * Defines six confirmation states, each with a numeric code and a Chinese label. It maps a code, a
 * label or a constant name back to a constant, with an optional fallback when nothing matches.
 */
package com.selbelor.modules.enterpriseresource.enumerate;

public enum DecideStatusEnum {
    /**
     * 已确认
     */
    CONFIRMED("1", "已确认"),

    /**
     * 待确认
     */
    TO_BE_CONFIRMED("2", "待确认"),

    /**
     * 已撤销
     */
    CANCELLED("3", "已撤销"),

    /**
     * 已拒绝
     */
    DENIED("4", "已拒绝"),

    /**
     * 已冻结
     */
    FROZEN("5", "已冻结"),

    /**
     * 已移除
     */
    DELETED("6", "已移除");


    private final String code;

    private final String desc;

    DecideStatusEnum(String code, String desc) {
        this.code = code;
        this.desc =desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code, label or name
     * equals mark. For example "2", "待确认" and "TO_BE_CONFIRMED" all give TO_BE_CONFIRMED, while a
     * null or unknown mark returns null.
     */
    public static DecideStatusEnum getDecideStatus(String mark) {
        // 按编码、描述或枚举名匹配
        DecideStatusEnum[] values = DecideStatusEnum.values();
        for (DecideStatusEnum value : values) {
            if (value.getCode().equals(mark)
                    || value.getDesc().equals(mark)
                    || value.name().equals(mark)
            ) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same lookup, but an unmatched mark yields defaultStatus, which may itself be null.
     */
    public static DecideStatusEnum getDecideStatus(String mark, DecideStatusEnum defaultStatus) {
        DecideStatusEnum decideStatus = getDecideStatus(mark);
        if(decideStatus != null) {
            return decideStatus;
        } else {
            return defaultStatus;
        }
    }

}
