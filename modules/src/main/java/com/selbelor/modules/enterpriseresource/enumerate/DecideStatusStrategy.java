/*
 * Names three decisions on a pending record, each pairing the status it must start from with the
 * status it moves to; all three start from TO_BE_CONFIRMED.
 */
package com.selbelor.modules.enterpriseresource.enumerate;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * With OBJECT shape, Jackson writes each constant as an object of its getter properties,
 * fromStatus and toStatus, rather than as its name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DecideStatusStrategy {

    /**
     * 确认
     */
    confirmed(DecideStatusEnum.TO_BE_CONFIRMED, DecideStatusEnum.CONFIRMED),

    /**
     * 撤销
     */
    cancel(DecideStatusEnum.TO_BE_CONFIRMED, DecideStatusEnum.CANCELLED),

    /**
     * 拒绝
     */
    deny(DecideStatusEnum.TO_BE_CONFIRMED, DecideStatusEnum.DENIED);

    public DecideStatusEnum getFromStatus() {
        return fromStatus;
    }

    public DecideStatusEnum getToStatus() {
        return toStatus;
    }

    private final DecideStatusEnum fromStatus;
    private final DecideStatusEnum toStatus;

    DecideStatusStrategy(DecideStatusEnum fromStatus, DecideStatusEnum toStatus) {
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
    }


}
