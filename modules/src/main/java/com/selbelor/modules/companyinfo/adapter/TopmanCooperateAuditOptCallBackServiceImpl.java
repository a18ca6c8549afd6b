/*
 * Receives the workflow engine's audit callbacks for a cooperate head record, writes the audit
 * outcome onto that record, and sends bus messages to the people who act next. Start, reject and
 * cancel each write the audit status, flow root id and flow type through updateStatus. Complete
 * writes those fields itself, and adds status "1", but only when the audit is finished. Start, and
 * any complete that is not finished, message every next auditor. Reject messages the submitter.
 * Each message's recipient, links and parameters come from parameterAssemble, which reads the
 * current tenant from TenantContext.
 */
package com.selbelor.modules.companyinfo.adapter;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.system.vo.MsgParamsVO;
import com.selbelor.common.util.MqUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.companyinfo.entity.McnTopmanCooperateHead;
import com.selbelor.modules.companyinfo.service.McnTopmanCooperateHeadService;
import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;
import com.selbelor.modules.workflow.enums.WorkFlowType;
import com.selbelor.modules.workflow.rpc.service.AuditOptCallBackService;
import com.selbelor.rpc.service.InvokeAccountRpcService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 达人效能工作流回调接口实现
 *
 */
@Service
public class TopmanCooperateAuditOptCallBackServiceImpl implements AuditOptCallBackService {

    private static final Logger log = LoggerFactory.getLogger(TopmanCooperateAuditOptCallBackServiceImpl.class);

    /**
     * Service for the cooperate head records whose audit fields the callbacks overwrite, looked up
     * by the workflow business id.
     */
    @Autowired
    private McnTopmanCooperateHeadService cooperateHeadService;

    /**
     * Resolves a workflow account string to the sub-account that gets the message; the sub-account
     * also feeds the real name and the pass/reject links.
     */
    @Autowired
    private InvokeAccountRpcService invokeAccountRpcService;

    @Override
    public void startCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
        // 达人效能工作流回调方法
        log.info("come in topmanCooperateAuditOptCallBackServiceImpl to startCallBack："+inputParamVO.getBusinessId());

        // 更新达人效能数据状态
        this.updateStatus(inputParamVO,outputParamVO);

        // Sends one bus message per next auditor. An empty list still updates the record but
        // notifies nobody.
        for (String account :outputParamVO.getNextAuditUserList()) {
            MsgParamsVO msgParamsVO = this.parameterAssemble(inputParamVO, outputParamVO,account);

            String operataion = "submitAudit";

            // The operation name picks the message that is sent. It stays "submitAudit" unless the
            // flow type equals the BPMN value, in which case the type is put in front, e.g. type B
            // gives "B_submitAudit".
            if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
                operataion = outputParamVO.getBpmnType() + "_" + "submitAudit";
            }

            // The tenant passed to the bus comes from TenantContext, so the callback must run with
            // the tenant already set there.
            MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), operataion, msgParamsVO);
        }

    }

    @Override
    public void completeCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
        // 达人效能工作流回调方法
        if (AuditStatusEnum.AUDIT_FINISH.getValue().equals(outputParamVO.getAuditStatus())) {
            // Finished audit: the record gets the same fields updateStatus writes plus status "1",
            // and no one is notified.
            McnTopmanCooperateHead changeHead = new McnTopmanCooperateHead();
            changeHead.setId(inputParamVO.getBusinessId());
            changeHead.setAuditStatus(outputParamVO.getAuditStatus());
            // 流程根节点id，每次请求都赋值
            changeHead.setFlowId(outputParamVO.getProcessRootId());
            //流程类型
            changeHead.setWorkFlowType(outputParamVO.getBpmnType());
            changeHead.setStatus("1");
            cooperateHeadService.updateById(changeHead);
        } else {
            // Any other status in a complete callback means the flow has moved on to further
            // auditors. This repeats startCallBack's notice loop but does not write to the record.
            for (String account :outputParamVO.getNextAuditUserList()) {
                MsgParamsVO msgParamsVO = this.parameterAssemble(inputParamVO, outputParamVO, account);

                String operataion = "submitAudit";

                if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
                    operataion = outputParamVO.getBpmnType() + "_" + "submitAudit";
                }

                MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), operataion, msgParamsVO);
            }

        }

    }

    @Override
    public void rejectCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
        // 达人效能工作流回调方法
        // 更新状态
        this.updateStatus(inputParamVO,outputParamVO);
        // The rejection notice goes only to the submitter, whose account string goes through the
        // same "_" parsing as an auditor's.
        MsgParamsVO msgParamsVO = this.parameterAssemble(inputParamVO, outputParamVO, (outputParamVO.getSubmitUser()));
        MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(),
                "auditReject", msgParamsVO);
    }

    @Override
    public void cancelCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
        // 达人效能工作流回调方法
        // 更新状态
        this.updateStatus(inputParamVO,outputParamVO);
    }

    /**
     * 更新状态
     *
     * @param inputParamVO
     * @param outputParamVO
     */
    public void updateStatus(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
        // The entity is new, so only the id and the three audit fields are set on it. Status is
        // never set here; only completeCallBack's finished branch sets it.
        McnTopmanCooperateHead changeHead = new McnTopmanCooperateHead();
        changeHead.setId(inputParamVO.getBusinessId());
        changeHead.setAuditStatus(outputParamVO.getAuditStatus());
        // 流程根节点id，每次请求都赋值
        changeHead.setFlowId(outputParamVO.getProcessRootId());
        //流程类型
        changeHead.setWorkFlowType(outputParamVO.getBpmnType());
        cooperateHeadService.updateById(changeHead);
    }

    /**
     * 参数组装
     *
     * @param inputParamVO
     * @param outputParamVO
     * @param account
     * @return
     */
    private MsgParamsVO parameterAssemble(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO,String account) {
        MsgParamsVO msgParamsVO = new MsgParamsVO();
        // 设置消息接收人-elsAccount
        List<ElsSubAccountDTO> accountList = new ArrayList<>();
        Map<String, List<ElsSubAccountDTO>> receiverMap = new HashMap<>();
        // The account string is split on "_". With two or more parts the second part is the
        // sub-account; otherwise the whole string is used. E.g. "a_b_c" gives "b" and "b" gives
        // "b". The lookup is made in the current tenant.
        ElsSubAccountDTO subAccount = invokeAccountRpcService.getAccount(TenantContext.getTenant(),account.split("_").length > 1?account.split("_")[1]:account.split("_")[0]);
        accountList.add(subAccount);
        receiverMap.put(TenantContext.getTenant(), accountList);
        msgParamsVO.setReceiverMap(receiverMap);

        // 设置消息内容参数-paramMap
        String outAuditPassUrl = SysUtil.getOutAuditPassUrl(subAccount, outputParamVO.getProcessRootId(), inputParamVO.getBusinessType(), inputParamVO.getBusinessId());
        // Both links are built for the resolved sub-account from the process root id, the business
        // type and the business id.
        String outAuditRejectUrl = SysUtil.getOutAuditRejectUrl(subAccount, outputParamVO.getProcessRootId(), inputParamVO.getBusinessType(), inputParamVO.getBusinessId());
        // When workflow variables are present, their map becomes the message parameters and gets
        // the real name and both links added. Otherwise a new map holds only those three entries.
        Map<String, Object> paramMap = inputParamVO.getVariables() == null ? new HashMap<>() : inputParamVO.getVariables();
        paramMap.put("userName", subAccount.getRealname());
        paramMap.put("outAuditPassUrl", outAuditPassUrl);
        paramMap.put("outAuditRejectUrl", outAuditRejectUrl);
        msgParamsVO.setParams(paramMap);

        // 设置消息接收参数-receiveParamMap
        Map<String, JSONObject> receiveParamMap = new HashMap<>();
        JSONObject paramObj = new JSONObject();
        paramObj.put("businessId", inputParamVO.getBusinessId());
        paramObj.put("businessType", inputParamVO.getBusinessType());
        // A third "_" part is passed on as taskId, e.g. "a_b_c" gives taskId "c". Shorter strings
        // carry only the business id and type.
        if(account.split("_").length > 2){
            paramObj.put("taskId", account.split("_")[2]);
        }
        // The receivers and the receive params are both keyed by the current tenant alone.
        receiveParamMap.put(TenantContext.getTenant(), paramObj );
        msgParamsVO.setReceiveParamMap(receiveParamMap);
        return msgParamsVO;
    }

}
