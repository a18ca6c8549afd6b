/*
 * Serves tenant-scoped REST endpoints for investment-intention head records and their two child
 * lists, promotion service fees and promotion commissions. Writes copy the incoming VO onto a
 * fresh entity and hand the child lists, plus a target business status, to the service's saveMain
 * or updateMain. Reads compare each record's elsAccount with the current tenant before returning
 * data. cancel moves an eligible record to the void status. counts groups records by bus_status
 * and lays the totals out in dictionary order behind an overall total.
 */
package com.selbelor.modules.intentioninvest.controller;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.enumerate.AuditStatusEnum;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.vo.CountVO;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.modules.intentioninvest.entity.IntentionInvestHead;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;
import com.selbelor.modules.intentioninvest.enumerate.BusStatusEmun;
import com.selbelor.modules.intentioninvest.service.IntentionInvestHeadService;
import com.selbelor.modules.intentioninvest.service.IntentionServiceCommService;
import com.selbelor.modules.intentioninvest.service.IntentionServiceFeeService;
import com.selbelor.modules.intentioninvest.vo.IntentionInvestHeadVO;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/intentionInvestHead")
@Api(tags="投放意向管理")
public class IntentionInvestHeadController extends BaseController<IntentionInvestHead, IntentionInvestHeadService> {
	private static final Logger log = LoggerFactory.getLogger(IntentionInvestHeadController.class);
	 /**
	  * Most endpoints use this field, but cancel and counts go through the inherited service field
	  * instead.
	  */
	 @Autowired
	 private IntentionInvestHeadService intentionInvestHeadService;

	 @Autowired
	 private IntentionServiceFeeService intentionServiceFeeService;

	 @Autowired
	 private IntentionServiceCommService intentionServiceCommService;

	 /**
	  * Used only by counts, to fetch the status dictionary items.
	  */
	 @Resource
	 private InvokeBaseRpcService invokeBaseRpcService;
	/**
	 * 分页列表查询
	 * @param intentionInvestHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(IntentionInvestHead intentionInvestHead,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// QueryGenerator derives conditions from the bound entity and the raw request parameters,
		// and the tenant condition is added on top of them. Page numbering starts at 1 by default.
		QueryWrapper<IntentionInvestHead> queryWrapper = QueryGenerator.initQueryWrapper(intentionInvestHead, req.getParameterMap());
		Page<IntentionInvestHead> page = new Page<IntentionInvestHead>(pageNo, pageSize);
		queryWrapper.eq("els_account",TenantContext.getTenant());//租户隔离
		IPage<IntentionInvestHead> pageList = intentionInvestHeadService.page(page, queryWrapper);
		return Result.ok(pageList);
	}

	/**
	 *   添加
	 * @param intentionInvestHeadPage
	 * @return
	 */
	@AutoLog(busModule = "投放意向管理", value = "添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/save")
	public Result<?> save(@RequestBody IntentionInvestHeadVO intentionInvestHeadPage) {
		IntentionInvestHead intentionInvestHead = new IntentionInvestHead();
		BeanUtils.copyProperties(intentionInvestHeadPage, intentionInvestHead);
		// A null, empty or whitespace-only id means a new record and takes saveMain. Any other id
		// makes save act like edit and pass NEWLY_BUILD to updateMain.
		if(StrUtil.isBlank(intentionInvestHeadPage.getId())){
			intentionInvestHeadService.saveMain(intentionInvestHead, intentionInvestHeadPage.getIntentionServiceFeeList(),intentionInvestHeadPage.getIntentionServiceCommList());
		}else {
			intentionInvestHeadService.updateMain(intentionInvestHead, intentionInvestHeadPage.getIntentionServiceFeeList(),intentionInvestHeadPage.getIntentionServiceCommList(), BusStatusEmun.NEWLY_BUILD);
		}
		// Replies with the copied entity, unlike edit, submit and quoted, which reply with a fixed
		// success code.
		return Result.ok(intentionInvestHead);
	}

	/**
	 *  编辑
	 * @param intentionInvestHeadPage
	 * @return
	 */
	@AutoLog(busModule = "投放意向管理", value = "编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody IntentionInvestHeadVO intentionInvestHeadPage) {
		IntentionInvestHead intentionInvestHead = new IntentionInvestHead();
		BeanUtils.copyProperties(intentionInvestHeadPage, intentionInvestHead);
		intentionInvestHeadService.updateMain(intentionInvestHead, intentionInvestHeadPage.getIntentionServiceFeeList(),intentionInvestHeadPage.getIntentionServiceCommList(), BusStatusEmun.NEWLY_BUILD);
		// edit, submit and quoted all reply with the same success code 3.
		return commonSuccessResult(3);
	}

	@AutoLog(busModule = "投放意向管理", value = "提交")
	@ApiOperation(value="提交", notes="提交")
	@PostMapping(value = "/submit")
	public Result<?> submit(@RequestBody IntentionInvestHeadVO intentionInvestHeadPage) {
		IntentionInvestHead intentionInvestHead = new IntentionInvestHead();
		BeanUtils.copyProperties(intentionInvestHeadPage, intentionInvestHead);
		// Unlike quoted, submit also writes BE_QUOTED onto the entity itself. This overrides
		// whatever busStatus the client sent, besides passing the status to updateMain.
		intentionInvestHead.setBusStatus(BusStatusEmun.BE_QUOTED.getValue());
		intentionInvestHeadService.updateMain(intentionInvestHead, intentionInvestHeadPage.getIntentionServiceFeeList(),intentionInvestHeadPage.getIntentionServiceCommList(), BusStatusEmun.BE_QUOTED);
		return commonSuccessResult(3);
	}

	@AutoLog(busModule = "投放意向管理", value = "已报价")
	@ApiOperation(value="已报价", notes="已报价")
	@PostMapping(value = "/quoted")
	public Result<?> quoted(@RequestBody IntentionInvestHeadVO intentionInvestHeadPage) {
		IntentionInvestHead intentionInvestHead = new IntentionInvestHead();
		BeanUtils.copyProperties(intentionInvestHeadPage, intentionInvestHead);
		// Only the status argument to updateMain carries QUOTED, and the entity keeps the
		// busStatus copied from the request.
		intentionInvestHeadService.updateMain(intentionInvestHead, intentionInvestHeadPage.getIntentionServiceFeeList(),intentionInvestHeadPage.getIntentionServiceCommList(), BusStatusEmun.QUOTED);
		return commonSuccessResult(3);
	}
	
	/**
	 * 通过id删除
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "投放意向管理", value = "通过id删除")
	@ApiOperation(value="通过id删除", notes="通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id") String id) {
		intentionInvestHeadService.deleteMain(id);
		return commonSuccessResult(4);
	}
	
	/**
	 * 批量删除
	 * @param ids
	 * @return
	 */
	@AutoLog(busModule = "投放意向管理", value = "批量删除")
	@ApiOperation(value="批量删除", notes="批量删除")
	@GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids") String ids) {
		// Splits on commas, so "a,b" gives ["a","b"] and a trailing comma adds no element. An
		// empty string still yields one empty id, [""].
		intentionInvestHeadService.deleteBatchMain(Arrays.asList(ids.split(",")));
		return commonSuccessResult(4);
	}
	
	/**
	 * 通过id查询
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过id查询", notes="通过id查询")
	@GetMapping(value = "/queryById")
	public Result<?> queryById(@RequestParam(name="id") String id) {
		IntentionInvestHead intentionInvestHead = intentionInvestHeadService.getById(id);
		IntentionInvestHeadVO intentionInvestHeadVO = new IntentionInvestHeadVO();
		// A missing record and another tenant's record both return an empty VO rather than an
		// error, so callers cannot tell the two apart. Calling equals on getTenantId() requires a
		// non-null tenant.
		if (intentionInvestHead == null || !getTenantId().equals(intentionInvestHead.getElsAccount())) {
			return Result.ok(intentionInvestHeadVO);
		}
		BeanUtils.copyProperties(intentionInvestHead, intentionInvestHeadVO);
		// Child lists are fetched by head id only after the head passed the tenant check, so they
		// are never attached to a foreign head.
		List<IntentionServiceFee> intentionServiceFeeList = intentionServiceFeeService.selectByMainId(id);
		intentionInvestHeadVO.setIntentionServiceFeeList(intentionServiceFeeList);
		List<IntentionServiceComm> intentionServiceCommList = intentionServiceCommService.selectByMainId(id);
		intentionInvestHeadVO.setIntentionServiceCommList(intentionServiceCommList);
		return Result.ok(intentionInvestHeadVO);
	}
	
	/**
	 * 通过投放意向管理id查询推广服务费
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过投放意向管理id查询推广服务费", notes="通过投放意向管理id查询推广服务费")
	@GetMapping(value = "/queryIntentionServiceFeeByMainId")
	public Result<?> queryIntentionServiceFeeListByMainId(@RequestParam(name="id") String id) {
		List<IntentionServiceFee> intentionServiceFeeList = intentionServiceFeeService.selectByMainId(id);
		// Drops rows whose elsAccount is not the current tenant. removeIf needs selectByMainId to
		// return a mutable list, since an immutable one throws UnsupportedOperationException.
		intentionServiceFeeList.removeIf(line -> !getTenantId().equals(line.getElsAccount()));
		return Result.ok(intentionServiceFeeList);
	}
	
	/**
	 * 通过投放意向管理id查询推广佣金
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过投放意向管理id查询推广佣金", notes="通过投放意向管理id查询推广佣金")
	@GetMapping(value = "/queryIntentionServiceCommByMainId")
	public Result<?> queryIntentionServiceCommListByMainId(@RequestParam(name="id") String id) {
		List<IntentionServiceComm> intentionServiceCommList = intentionServiceCommService.selectByMainId(id);
		// Same tenant filtering as the fee query, applied to commission rows.
		intentionServiceCommList.removeIf(line -> !getTenantId().equals(line.getElsAccount()));
		return Result.ok(intentionServiceCommList);
	}

	/**
	 * 作废
	 * @param intentionInvestHeadPage
	 * @return
	 */
	@AutoLog(busModule = "投放意向管理", value = "作废")
	@ApiOperation(value="作废", notes="作废")
	@PostMapping(value = "/cancel")
	public Result<?> cancel(@RequestBody IntentionInvestHeadVO intentionInvestHeadPage) {
		// Only the id is taken from the request body. The status checks below run against the
		// stored record, not client-supplied fields.
		IntentionInvestHead intentionInvestHeadEntity = service.getById(intentionInvestHeadPage.getId());
		// Hutool's Assert.isTrue throws IllegalArgumentException with the given message when the
		// condition fails, ending the request before any update.
		Assert.isTrue(intentionInvestHeadEntity != null && getTenantId().equals(intentionInvestHeadEntity.getElsAccount()), "该单据不存在");

		//判断单据状态是否支持作废，且不在审批中
		List<String> busStatuss = Arrays.asList(BusStatusEmun.BE_QUOTED.getValue(),BusStatusEmun.QUOTED.getValue(), BusStatusEmun.LAUNCH.getValue());
		// Only BE_QUOTED, QUOTED and LAUNCH records can be voided, and only while the result audit
		// is not AUDIT_DOING. For example, a NEWLY_BUILD record fails here, as does a QUOTED one
		// under audit.
		Assert.isTrue(busStatuss.contains(intentionInvestHeadEntity.getBusStatus()) && !AuditStatusEnum.AUDIT_DOING.getValue().equals(intentionInvestHeadEntity.getResultAuditStatus()),"该单据状态不支持作废");

 		// Only busStatus is changed on the loaded entity, so updateById writes back the rest of
 		// the stored values unchanged.
 		intentionInvestHeadEntity.setBusStatus(BusStatusEmun.TO_VOID.getValue());
		service.updateById(intentionInvestHeadEntity);
 		return commonSuccessResult(7);
	}

	@GetMapping(value="/counts")
	public Result<?> counts(IntentionInvestHead intentionInvestHead,HttpServletRequest req) {
		//初始化返回结果集
		List<CountVO> result=new ArrayList();
		//根据租户id查询
		QueryWrapper<IntentionInvestHead> queryWrapper = QueryGenerator.initQueryWrapper(intentionInvestHead, req.getParameterMap());
		queryWrapper.eq("els_account", getTenantId());
		// select replaces the selected column list, and the per-group row count is read back
		// through the entity's quantity property.
		queryWrapper.select("bus_status", "count(0) as quantity");//修改select中的语句
		queryWrapper.groupBy("bus_status");//根据哪个字段group by
		List<IntentionInvestHead> list = service.list(queryWrapper);
		// toMap throws IllegalStateException on duplicate keys. The group by on bus_status gives
		// one row per status, so each key appears once.
		Map<String, Integer> countMap = list.stream().collect(Collectors.toMap(IntentionInvestHead::getBusStatus, IntentionInvestHead::getQuantity));
		Integer all = 0;
		//统计全部
		for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
			// Sums every group, including statuses the dictionary may not list. For example,
			// groups {A:3, B:2} give 5.
			all += entry.getValue();
		}
		// The overall entry carries a null status value, so it applies no status filter.
		result.add(new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "busStatus", null, all));

		//取字典中的处理状态，根据字典的顺序返回
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("intentionInvestStatus", TenantContext.getTenant());
		for (DictDTO status : statusDictItems) {
			// With countMap {A:3, B:2} and dictionary values [A, C], this yields A=3 and C=0. The
			// entries follow the overall total of 5.
			Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
			result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "busStatus", status.getValue(), total));
		}
		return Result.ok(result);
	}
 }
