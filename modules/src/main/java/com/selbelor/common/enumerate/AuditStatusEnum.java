/*
 * Maps each audit state to the string code stored for it; getValue returns the code, so
 * AUDIT_FINISH gives "2".
 */
package com.selbelor.common.enumerate;

/**
 * Audit status of a document (column audit_status).
 */
public enum AuditStatusEnum {
    AUDIT_NEW("0"),
    AUDIT_DOING("1"),
    AUDIT_FINISH("2"),
    NO_AUDIT_REQUIRED("4");

    private final String value;

    AuditStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
