/*
 * Lists the order states as string codes 0 to 7, each with a display description.
 */
package com.selbelor.modules.popularize.enumerate;

/**
 * @Description: 订单状态
 *
 */
public enum TopmanOrderStatusEnum {

    CONTRACT_NEW("0","新建"),
    CONTRACT_CONFIRMING("1","待供应商确认"),
    CONFIRMED("2","已确认"),
    REFUND("3","已拒绝"),
    PARTIAL_DELIVERY("4","部分交付"),
    FINISH("5","已完成"),
    CLOSE("6","关闭"),
    CANCEL("7","作废")
    ;

    /**
     * The fields are not final, but with no setters here they keep the values given in the
     * constructor.
     */
    private String value;
    private String desc;

    TopmanOrderStatusEnum(String value, String desc){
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
