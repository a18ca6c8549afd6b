/*
 * Handles workflow callbacks for a purchaser talent management head. Each callback (start,
 * advance, reject, cancel) first writes the new audit status, process root id and workflow type
 * onto the head through updateStatus. Start and advance then send a bus message to every next
 * approver, completion sends auditPass to the submitter, rejection sends auditReject to the
 * submitter, and cancel sends nothing. When the status reaches audit finish, updateStatus also
 * marks the head as cooperating and submitted, then feeds the submitted head JSON into the stock,
 * subclass and supplier-cooperation updates. parameterAssemble builds each message's recipient,
 * template fields and callback parameters, all keyed by the current tenant.
 */
package com.selbelor.modules.purchasercooperation.adapter;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.selbelor.aspect.DictAspect;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.vo.MsgParamsVO;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.MqUtil;
import com.selbelor.common.util.SpringContextUtils;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentManageHead;
import com.selbelor.modules.purchasercooperation.service.PurchaserTalentManageHeadService;
import com.selbelor.modules.workflow.dto.AuditInputParamDTO;
import com.selbelor.modules.workflow.dto.AuditOutputParamDTO;
import com.selbelor.modules.workflow.enums.WorkFlowType;
import com.selbelor.modules.workflow.rpc.service.AuditOptCallBackService;
import com.selbelor.rpc.service.InvokeAccountRpcService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaserTalentManageAuditOptCallBackServiceImpl implements AuditOptCallBackService{
	private static final Logger log = LoggerFactory.getLogger(PurchaserTalentManageAuditOptCallBackServiceImpl.class);

    @Autowired
    private PurchaserTalentManageHeadService purchaserTalentManageHeadService;
    /**
     * Looks up a sub-account of the current tenant by its account code when message recipients are
     * built.
     */
    @Resource
    private InvokeAccountRpcService invokeAccountRpcService;
	@Override
	public void startCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		log.info("come in PurchaserTalentManageAuditOptCallBackServiceImpl to startCallBack："+inputParamVO.getBusinessId());
		// The head is loaded here only to check that it exists and whether it needs approval;
		// updateStatus writes a fresh entity rather than this one.
		PurchaserTalentManageHead purchaserTalentManageHead = purchaserTalentManageHeadService.getById(inputParamVO.getBusinessId());

        if(purchaserTalentManageHead==null){
            throw new ELSBootException("该信息不存在");
        }
		// 审批状态为4时单据不需要审批
		Assert.isTrue(!AuditStatusEnum.NO_AUDIT_REQUIRED.getValue().equals(purchaserTalentManageHead.getAuditStatus()), I18nUtil.translate("","该订单不需要审批!"));

		//更新状态
		this.updateStatus(inputParamVO,outputParamVO);

		//发送消息
		for(String account: outputParamVO.getNextAuditUserList()){
			MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO,outputParamVO,account);
			String operataion = "submitAudit";
			// For BPMN flows the operation is prefixed with the flow type, e.g. a bpmnType of T
			// gives "T_submitAudit"; other types keep "submitAudit".
			if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
				operataion = outputParamVO.getBpmnType() + "_" + operataion;
			}
			MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(),operataion,msgParamsVO);
		}
	}

	@Override
	public void completeCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		//更新状态
		this.updateStatus(inputParamVO,outputParamVO);

		//发送消息
		if(AuditStatusEnum.AUDIT_FINISH.getValue().equals(outputParamVO.getAuditStatus())){
			MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO,outputParamVO,outputParamVO.getSubmitUser());
			MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(),"auditPass",msgParamsVO);
		}else{
			for(String account: outputParamVO.getNextAuditUserList()){
				MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO,outputParamVO,account);
				String operataion = "submitAudit";
				if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
					operataion = outputParamVO.getBpmnType() + "_" + operataion;
				}
				MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(),operataion,msgParamsVO);
			}
		}
	}

	@Override
	public void rejectCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		//更新状态
		this.updateStatus(inputParamVO,outputParamVO);

		//发送消息
		MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO,outputParamVO,outputParamVO.getSubmitUser());
		// Rejection always notifies the submitter, whose account string must also contain an
		// underscore because parameterAssemble reads its second segment.
		MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(),"auditReject",msgParamsVO);
	}

	/**
	 * Cancelling only records the new status; no one is notified.
	 */
	@Override
	public void cancelCallBack(AuditInputParamDTO inputParamVO,
			AuditOutputParamDTO outputParamVO) {
		//更新状态
		this.updateStatus(inputParamVO, outputParamVO);
	}

	/**
	 * 更新工作流状态
	 * @param inputParamVO
	 * @param outputParamVO
	 */
    private void updateStatus(AuditInputParamDTO inputParamVO,AuditOutputParamDTO outputParamVO){
    	log.info("updateStatus111111:"+inputParamVO);
	    log.info("updateStatus22222:"+outputParamVO);

		PurchaserTalentManageHead purchaserTalentManageHead = new PurchaserTalentManageHead();
		purchaserTalentManageHead.setId(inputParamVO.getBusinessId());
		purchaserTalentManageHead.setAuditStatus(outputParamVO.getAuditStatus());
		purchaserTalentManageHead.setFlowId(outputParamVO.getProcessRootId());
		purchaserTalentManageHead.setWrkFlowType(outputParamVO.getBpmnType());
		purchaserTalentManageHeadService.updateById(purchaserTalentManageHead);
		//审批通过的业务
		if(AuditStatusEnum.AUDIT_FINISH.getValue().equals(outputParamVO.getAuditStatus())){
			// 审批通过后，单据状态 cooperate_bill_status 置为 1，提交状态置为 1
			UpdateWrapper<PurchaserTalentManageHead> updateWrapper = new UpdateWrapper<>();
			updateWrapper.lambda()
					.eq(BaseEntity::getId, inputParamVO.getBusinessId())
					.set(PurchaserTalentManageHead::getCooperateBillStatus, "1")
					.set(PurchaserTalentManageHead::getSubmitStatus, "1");
			purchaserTalentManageHeadService.update(updateWrapper);

			String params = inputParamVO.getParams();
			// params must hold the head as JSON. The parsed copy is given the same workflow fields
			// as the stored row, so the downstream updates see the finished status.
			PurchaserTalentManageHead submittedHead = JSONObject.parseObject(params, PurchaserTalentManageHead.class);
			log.info("bbbbbbbbbbbbbbbbbbbbbbbbb="+submittedHead);
			submittedHead.setFlowId(outputParamVO.getProcessRootId());
			submittedHead.setAuditStatus(outputParamVO.getAuditStatus());
			submittedHead.setWrkFlowType(outputParamVO.getBpmnType());
			log.info("aaaaaaaaaaaaaaaaaaaaa="+submittedHead);

			// The stock and subclass updates use the submitted JSON copy, while the
			// supplier-cooperation update receives the head that queryById re-reads after both
			// writes above.
			purchaserTalentManageHeadService.updateGoodsStock(submittedHead);
			purchaserTalentManageHeadService.setSubclass("1", submittedHead);
			purchaserTalentManageHeadService.updateSupplierCooperate(true, purchaserTalentManageHeadService.queryById(inputParamVO.getBusinessId()));
		}
    }

	/**
	 * 消息参数
	 * @param inputParamVO
	 * @param outputParamVO
	 * @param account
	 * @return
	 */
	private MsgParamsVO parameterAssemble(AuditInputParamDTO inputParamVO,AuditOutputParamDTO outputParamVO,String account){
		MsgParamsVO msgParamsVO = new MsgParamsVO();

		List<ElsSubAccountDTO> accountList = new ArrayList<>();
		Map<String, List<ElsSubAccountDTO>> receiverMap = new HashMap<>();
		// account is split on "_" and its second segment is the sub-account code, e.g.
		// "x_sub01_t9_p3" looks up sub01. An account with no underscore throws
		// ArrayIndexOutOfBoundsException.
		ElsSubAccountDTO subAccount = invokeAccountRpcService.getAccount(TenantContext.getTenant(), account.split("_")[1]);
		accountList.add(subAccount);
		// The receiver map has a single entry: the current tenant mapped to this one sub-account.
		receiverMap.put(TenantContext.getTenant(), accountList);
		msgParamsVO.setReceiverMap(receiverMap);

		//审批通过和驳回的链接
		String outAuditPassUrl = SysUtil.getOutAuditPassUrl(subAccount,outputParamVO.getProcessRootId(),inputParamVO.getBusinessType(),inputParamVO.getBusinessId());
		// The reject link is built with getOutAuditRejectUrl from the same arguments as the pass link.
		String outAuditRejectUrl = SysUtil.getOutAuditRejectUrl(subAccount,outputParamVO.getProcessRootId(),inputParamVO.getBusinessType(),inputParamVO.getBusinessId());

		String headId = inputParamVO.getBusinessId();
		// The head is read again so the message fields reflect the row after updateStatus, which
		// every callback runs before building messages.
		PurchaserTalentManageHead head=purchaserTalentManageHeadService.getById(headId);
		Result<?> result = Result.ok(head);
		//字典值转文本
		DictAspect dictAspect = SpringContextUtils.getBean(DictAspect.class);
		// parseDictText works on the result in place. The cast below relies on its payload now
		// being a JSONObject in which dictionary codes have been turned into text.
		dictAspect.parseDictText(result);
		JSONObject jsonObject = (JSONObject) result.getResult();
		// Serialising and parsing again gives a plain Map copy of the head fields. The recipient's
		// real name and the pass and reject links are then added to it for the message template.
		Map<String, Object> paramMap = (Map<String, Object>) JSON.parse(jsonObject.toString());
		paramMap.put("userName", subAccount.getRealname());
		paramMap.put("outAuditPassUrl",outAuditPassUrl);
		paramMap.put("outAuditRejectUrl",outAuditRejectUrl);
		msgParamsVO.setParams(paramMap);

		// Unlike params, receiveParamMap holds only identifiers: the business id and type, plus
		// the task and process ids when present, keyed by the current tenant.
		Map<String, JSONObject> receiveParamMap = new HashMap<>();
		JSONObject paramObj = new JSONObject();
		paramObj.put("businessId", inputParamVO.getBusinessId());
		paramObj.put("businessType", inputParamVO.getBusinessType());

		// account 以 "_" 分隔：第2段为子账号，第3段为 taskId，第4段为 processInstanceId
		if (account.split("_").length > 2) {
			paramObj.put("taskId", account.split("_")[2]);
		}
		if (account.split("_").length > 3) {
			paramObj.put("processInstanceId", account.split("_")[3]);
		}
		receiveParamMap.put(TenantContext.getTenant(), paramObj);
		msgParamsVO.setReceiveParamMap(receiveParamMap);
		return msgParamsVO;
	}
}
