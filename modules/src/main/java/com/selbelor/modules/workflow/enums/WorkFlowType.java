/*
 * Process types, each carrying the lowercase string that getValue returns.
 */
package com.selbelor.modules.workflow.enums;

/**
 * 流程类型
 */
public enum WorkFlowType {

    BPMN("bpmn");

    private final String value;

    WorkFlowType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
