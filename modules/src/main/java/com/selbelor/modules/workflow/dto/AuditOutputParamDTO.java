/*
 * Result a workflow callback receives: audit status, root node, process type, and the submitter
 * and next approvers as underscore-joined account strings.
 */
package com.selbelor.modules.workflow.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 工作流回调出参：审批结果与下一步审批人
 */
@Data
public class AuditOutputParamDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 审批状态 */
    private String auditStatus;

    /** 流程根节点id */
    private String processRootId;

    /** 流程类型 */
    private String bpmnType;

    /** 下一步审批人，格式 elsAccount_subAccount[_taskId[_processInstanceId]] */
    private List<String> nextAuditUserList;

    /** 提交人，格式同上 */
    private String submitUser;
}
