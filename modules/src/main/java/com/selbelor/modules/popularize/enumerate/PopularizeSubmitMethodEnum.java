/*
 * Names the three save modes ADD, EDIT and UPDATE, each carrying only a display description.
 */
package com.selbelor.modules.popularize.enumerate;

/**
 * 保存方法
 */
public enum PopularizeSubmitMethodEnum {
    ADD("添加"),
    EDIT("编辑"),
    UPDATE("更新")
    ;
    private final String desc;

    PopularizeSubmitMethodEnum(String desc) {
        this.desc = desc;
    }


    public String getDesc() {
        return desc;
    }
}
