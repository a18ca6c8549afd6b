package com.selbelor.modules.workflow.rpc.service;

import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;

/**
 * 工作流审批回调接口，由业务模块实现，工作流引擎按审批节点调用
 */
public interface AuditOptCallBackService {

    /** 提交审批 */
    void startCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO);

    /** 审批通过（含中间节点） */
    void completeCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO);

    /** 审批驳回 */
    void rejectCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO);

    /** 撤销审批 */
    void cancelCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO);
}
