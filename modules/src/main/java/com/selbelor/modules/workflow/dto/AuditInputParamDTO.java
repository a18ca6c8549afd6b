/*
 * Input a workflow callback receives: the business bill's id and type, the process variables, and
 * the bill as submitted in JSON text.
 */
package com.selbelor.modules.workflow.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 工作流回调入参：业务单据与流程变量
 */
@Data
public class AuditInputParamDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 业务单据id */
    private String businessId;

    /** 业务类型（消息模板） */
    private String businessType;

    /** 流程变量 */
    private Map<String, Object> variables;

    /** 提交时的单据 JSON */
    private String params;
}
