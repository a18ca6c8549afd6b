/*
 * Handles workflow callbacks for a product pricing head, covering start, completion, rejection and
 * cancellation. Each callback first writes the returned audit status and process root id onto the
 * head through updateStatus. Start, and completion that is not yet final, then send a message to
 * each next auditor. Final completion and rejection notify the submitter instead. Every message is
 * built by parameterAssemble from an underscore-separated account string and the reloaded head,
 * and is sent through MqUtil under the tenant held in TenantContext.
 */
package com.selbelor.modules.productpricing.adapter;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.aspect.DictAspect;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.vo.MsgParamsVO;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.MqUtil;
import com.selbelor.common.util.SpringContextUtils;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;
import com.selbelor.modules.productpricing.enumerate.ProductPricingStatusEmun;
import com.selbelor.modules.productpricing.service.ProductPricingHeadService;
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

/**
 * 报价单的审核回调
 *
 */
@Service
public class ProductPricingAuditOptCallBackServiceImpl implements AuditOptCallBackService {

	private static final Logger log = LoggerFactory.getLogger(ProductPricingAuditOptCallBackServiceImpl.class);

	/**
	 * Used both to load the head for checks and message fields and to write the status updates.
	 */
	@Autowired
	private ProductPricingHeadService productPricingHeadService;

	/**
	 * Resolves the account string's second segment to the sub-account that receives the message
	 * and whose name fills the template.
	 */
	@Resource
	private InvokeAccountRpcService invokeAccountRpcService;
	/**
	 * 提交前的回调接口
	 *
	 * @param inputParamVO  业务层提供的参数
	 * @param outputParamVO 调用审批层接口出入的参数（包含审批层返回的参数<如审批状态、流程根编号、下一审人编码等>）
	 */
	@Override
	public void startCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		// The head is looked up by the workflow's business id; a missing head stops the start with
		// an ELSBootException before anything is written or sent.
		ProductPricingHead productPricingHead = productPricingHeadService.getById(inputParamVO.getBusinessId());
		if (productPricingHead == null) {
			throw new ELSBootException("该信息不存在");
		}
		// Hutool's Assert throws when the head's audit status equals NO_AUDIT_REQUIRED, and this
		// check runs before updateStatus, so such a head is left unchanged and no messages go out.
		Assert.isTrue(!AuditStatusEnum.NO_AUDIT_REQUIRED.getValue().equals(productPricingHead.getResultAuditStatus()), I18nUtil.translate("", "该订单不需要审批!"));
		// 更新当前报价的状态
		updateStatus(inputParamVO, outputParamVO);
		// 对每个节点的每个用户发送消息
		for (String account : outputParamVO.getNextAuditUserList()) {
			// One message is built per next auditor, so each receiver gets its own links and its
			// own task parameters.
			MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO, outputParamVO, account);
			// The operation defaults to submitAudit; when the flow type equals the BPMN value, the
			// type itself is prefixed, giving bpmnType followed by _submitAudit.
			String operataion = "submitAudit";
			if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
				// 存在自定义节点处理消息
				operataion = outputParamVO.getBpmnType() + "_" + "submitAudit";
			}
			// The business type from the input names the message category, and the tenant comes
			// from the current TenantContext.
			MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), operataion, msgParamsVO);
		}
	}

	/**
	 * 审批流完成后的回调
	 *
	 * @param inputParamVO  业务层提供的参数
	 * @param outputParamVO 调用审批层接口出入的参数（包含审批层返回的参数<如审批状态、流程根编号、下一审人编码等>）
	 */
	@Override
	public void completeCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		// 更新单据状态
		updateStatus(inputParamVO, outputParamVO);
		// 是否审批完成
		if (AuditStatusEnum.AUDIT_FINISH.getValue().equals(outputParamVO.getAuditStatus())) {
			// Only a final AUDIT_FINISH status reaches this branch, and then the submitter, not
			// the auditors, receives the pass message.
			MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO, outputParamVO, outputParamVO.getSubmitUser());
			MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), "auditPass", msgParamsVO);
		} else {
			// 如果是 驳回重办、跳转节点、加签，完成后重新开始向下审核
			// 对每个节点的每个用户发送消息
			for (String account : outputParamVO.getNextAuditUserList()) {
				// For other statuses the flow is still running, so each next auditor receives a
				// submit message chosen in the same way as at start.
				MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO, outputParamVO, account);
				String operataion = "submitAudit";
				if (WorkFlowType.BPMN.getValue().equals(outputParamVO.getBpmnType())) {
					// 存在自定义节点处理消息
					operataion = outputParamVO.getBpmnType() + "_" + "submitAudit";
				}
				MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), operataion, msgParamsVO);
			}
		}
	}

	/**
	 * 审核拒绝后的回调接口
	 *
	 * @param inputParamVO  业务层提供的参数
	 * @param outputParamVO 调用审批层接口出入的参数（包含审批层返回的参数<如审批状态、流程根编号、下一审人编码等>）
	 */
	@Override
	public void rejectCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		// 更新单据状态
		updateStatus(inputParamVO, outputParamVO);
		// A rejection always notifies the submitter; the submit user string goes through the same
		// underscore split as auditor accounts.
		MsgParamsVO msgParamsVO = parameterAssemble(inputParamVO, outputParamVO, outputParamVO.getSubmitUser());
		MqUtil.sendBusMsg(TenantContext.getTenant(), inputParamVO.getBusinessType(), "auditReject", msgParamsVO);
	}

	/**
	 * 取消提交后的回调接口
	 *
	 * @param inputParamVO  业务层提供的参数
	 * @param outputParamVO 调用审批层接口出入的参数（包含审批层返回的参数<如审批状态、流程根编号、下一审人编码等>）
	 */
	@Override
	public void cancelCallBack(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		// 更新当前报价的状态
		updateStatus(inputParamVO, outputParamVO);
	}

	/**
	 * 更新状态
	 *
	 * @param inputParamVO
	 * @param outputParamVO
	 */
	private void updateStatus(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO) {
		// Only id, audit status and flow id are set, so under MyBatis-Plus's default not-null
		// field strategy the update writes just these columns.
		ProductPricingHead head = new ProductPricingHead();
		head.setId(inputParamVO.getBusinessId());
		head.setResultAuditStatus(outputParamVO.getAuditStatus());
		head.setResultFlowId(outputParamVO.getProcessRootId());
		productPricingHeadService.updateById(head);
		// 审批完成，更新单据状态
		if (AuditStatusEnum.AUDIT_FINISH.getValue().equals(outputParamVO.getAuditStatus())) {
			// On AUDIT_FINISH the same object, still holding the audit fields, gains the APPROVAL
			// business status and is written a second time.
			head.setBusStatus(ProductPricingStatusEmun.APPROVAL.getValue());
			productPricingHeadService.updateById(head);
		}
	}

	/**
	 * 组装消息参数
	 *
	 * @param inputParamVO
	 * @param outputParamVO
	 * @return MsgParamsVO
	 */
	private MsgParamsVO parameterAssemble(AuditInputParamDTO inputParamVO, AuditOutputParamDTO outputParamVO,String account) {
		// The message carries three maps: receivers keyed by tenant, template fields, and workflow
		// parameters keyed by tenant.
		MsgParamsVO msgParamsVO = new MsgParamsVO();
		List<ElsSubAccountDTO> accountList=new ArrayList<>();
		Map<String,List<ElsSubAccountDTO>>receiverMap=new HashMap<>();
		// Index 1 of the underscore split is the sub-account, so an account string without an
		// underscore throws ArrayIndexOutOfBoundsException; for a_b_c_d the account looked up is
		// b.
		ElsSubAccountDTO subAccount = invokeAccountRpcService.getAccount(TenantContext.getTenant(), account.split("_")[1]);
		accountList.add(subAccount);
		// Each message has exactly one receiver, the sub-account resolved above, under the current
		// tenant.
		receiverMap.put(TenantContext.getTenant(),accountList);
		msgParamsVO.setReceiverMap(receiverMap);
		// 无登录状态访问接口鉴权参数
		String outAuditPassUrl = SysUtil.getOutAuditPassUrl(subAccount, outputParamVO.getProcessRootId(), inputParamVO.getBusinessType(), inputParamVO.getBusinessId());
		// The reject link takes the same arguments from the reject builder.
		String outAuditRejectUrl = SysUtil.getOutAuditRejectUrl(subAccount, outputParamVO.getProcessRootId(), inputParamVO.getBusinessType(), inputParamVO.getBusinessId());
		// 消息模板替换字段
		String headId = inputParamVO.getBusinessId();
		// The head is reloaded after updateStatus has run, so the template fields show the newly
		// written statuses.
		ProductPricingHead head=productPricingHeadService.getById(headId);
		// 字段字典翻译
		Result<?> result = Result.ok(head);
		// DictAspect is fetched from the Spring context and fills in dictionary text on the
		// wrapped head.
		DictAspect dictAspect = SpringContextUtils.getBean(DictAspect.class);
		dictAspect.parseDictText(result);
		// The cast relies on parseDictText having replaced the entity in the result with a
		// JSONObject; if it did not, this line throws ClassCastException.
		JSONObject jsonObject = (JSONObject) result.getResult();
		// The round trip through JSON text yields a separate map, so the extra keys added below do
		// not change the result object.
		Map<String, Object> paramMap = (Map<String, Object>) JSON.parse(jsonObject.toString());
		// These three keys are added last, so they overwrite any head fields with the same names.
		paramMap.put("userName", subAccount.getRealname());
		paramMap.put("outAuditPassUrl", outAuditPassUrl);
		paramMap.put("outAuditRejectUrl", outAuditRejectUrl);
		msgParamsVO.setParams(paramMap);
		// 流程根编号、流程实例iD、页面审批
		Map<String, JSONObject> receiveParamMap = new HashMap<>();
		JSONObject paramObj = new JSONObject();
		paramObj.put("businessId", inputParamVO.getBusinessId());
		paramObj.put("businessType",inputParamVO.getBusinessType());
		// Optional parts follow the account: a third segment is the taskId and a fourth is the
		// processInstanceId, so x_y adds neither and x_y_z adds only the taskId.
		if (account.split("_").length > 2) {
			paramObj.put("taskId", account.split("_")[2]);
		}
		if (account.split("_").length > 3) {
			paramObj.put("processInstanceId", account.split("_")[3]);
		}
		// Like the receivers, the workflow parameters are keyed by the current tenant.
		receiveParamMap.put(TenantContext.getTenant(), paramObj);
		msgParamsVO.setReceiveParamMap(receiveParamMap);
		return msgParamsVO;
	}
}
