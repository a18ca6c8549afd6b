/*
 * Serves the HTTP endpoints for sample-shipment head records and turns each request into one or
 * two calls on SampleTopMainHeadService, wrapping the outcome in a Result. Read endpoints build a
 * MyBatis-Plus QueryWrapper from the bound entity and the request parameters. They always narrow
 * it to the current tenant from TenantContext and to rows whose deleted flag is "0". Write
 * endpoints pass a string flag ("0", "1" or "2") to the service to choose the variant of save,
 * edit or delivery. The tab-count endpoint merges grouped row counts with the billStatus
 * dictionary, which it fetches over RPC.
 */
package com.selbelor.modules.samplesend.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.vo.CountVO;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.modules.samplesend.entity.LogisticsCompany;
import com.selbelor.modules.samplesend.entity.SampleTopMainHead;
import com.selbelor.modules.samplesend.service.SampleTopMainHeadService;
import com.selbelor.modules.samplesend.vo.SampleTopMainHeadVo;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 样品寄送管理
 */

@Api(tags="样品寄送管理")
@RestController
@RequestMapping("/samplesend/sampleTopMainHead")
public class SampleTopMainHeadController extends BaseController<SampleTopMainHead, SampleTopMainHeadService> {
	@Autowired
	private SampleTopMainHeadService sampleTopMainHeadService;
	/**
	 * RPC client, used here only to read the billStatus dictionary items for the tab counts.
	 */
	@Resource
	private InvokeBaseRpcService invokeBaseRpcService;
	
	/*---------------------------------主表处理-begin-------------------------------------*/
	
	/**
	 * 分页列表查询
	 *
	 * @param sampleTopMainHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	@PermissionDataView(businessType = "cooperativeExtension")
	public Result<?> queryPageList(SampleTopMainHead sampleTopMainHead,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// Fields set on the bound entity and the raw request parameters both become conditions.
		// The tenant and deleted conditions are appended after this, so they apply whatever
		// filters the client sends.
		QueryWrapper<SampleTopMainHead> queryWrapper = QueryGenerator.initQueryWrapper(sampleTopMainHead, req.getParameterMap());
		queryWrapper.lambda().eq(BaseEntity::getElsAccount, TenantContext.getTenant());
		queryWrapper.lambda().eq(BaseEntity::getDeleted, "0");
		// pageNo is 1-based: the defaults pageNo=1 and pageSize=10 return the first ten rows.
		Page<SampleTopMainHead> page = new Page<SampleTopMainHead>(pageNo, pageSize);
		IPage<SampleTopMainHead> pageList = sampleTopMainHeadService.page(page, queryWrapper);

		return Result.ok(pageList);
	}
	
	/**
	 *   添加
	 *
	 * @param sampleTopMainHeadVo
	 * @return
	 */
	@AutoLog(value = "样品寄送管理-添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody SampleTopMainHeadVo sampleTopMainHeadVo) {
		// The VO is converted first so that the branching below can read id and billStatus from
		// the entity.
		SampleTopMainHead sampleTopMainHead = sampleTopMainHeadService.changeVo(sampleTopMainHeadVo);
		// A null id means a new record, saved with flag "0"; any id present means an update
		// instead.
		if(sampleTopMainHead.getId() == null){
			sampleTopMainHeadService.add("0",sampleTopMainHead);
		}else{
			// The edit keeps flag "1" only when billStatus is exactly "1". Any other status,
			// including null, edits with "0"; the literal-first equals avoids a
			// NullPointerException.
			if("1".equals(sampleTopMainHead.getBillStatus())){
				sampleTopMainHeadService.edit("1",sampleTopMainHead);
			}else{
				sampleTopMainHeadService.edit("0",sampleTopMainHead);
			}
		}
		// Returns the converted entity rather than the VO, so the caller sees whatever the service
		// set on it.
		return Result.ok(sampleTopMainHead);
	}
	
	/**
	 * 提交
	 *
	 * @param sampleTopMainHead
	 * @return
	 */
    @ApiOperation(value="样品寄送管理-提交", notes="样品寄送管理-提交")
    @PostMapping(value = "/submit")
    public Result<?> submit(@RequestBody SampleTopMainHead sampleTopMainHead) {
    	sampleTopMainHeadService.submit(sampleTopMainHead);
        return commonSuccessResult(3);
    }
	
	/**
	 *  编辑
	 *
	 * @param sampleTopMainHead
	 * @return
	 */
	@AutoLog(value = "样品寄送管理-编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody SampleTopMainHead sampleTopMainHead) {
		// Always edits with flag "0" whatever the billStatus; only the add route can choose "1".
		sampleTopMainHeadService.edit("0",sampleTopMainHead);
		return commonSuccessResult(3);
	}

	/**
	 * 通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(value = "样品寄送管理-通过id删除")
	@ApiOperation(value="通过id删除", notes="通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id") String id) {
		sampleTopMainHeadService.delete(id);
		return commonSuccessResult(4);
	}

	/**
	 * 批量删除
	 *
	 * @param ids
	 * @return
	 */
	@AutoLog(value = "样品寄送管理-批量删除")
	@ApiOperation(value="批量删除", notes="批量删除")
	@GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids") String ids) {
		// Comma-separated ids, e.g. "a,b" becomes [a, b]. String.split drops trailing empty
		// strings, so "a,b," gives the same two ids, while "a,,b" keeps an empty id in the middle.
		List<String> idList = Arrays.asList(ids.split(","));
		sampleTopMainHeadService.deleteBatch(idList);
		return commonSuccessResult(4);
	}
	/**
	 * 通过id查询
	 *
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过id查询", notes="通过id查询")
	@GetMapping(value = "/queryById")
	public Result<?> queryById(@RequestParam(name="id") String id) {
		// Goes through the service's own queryById rather than the inherited getById.
		SampleTopMainHead sampleTopMainHead = sampleTopMainHeadService.queryById(id);
		return Result.ok(sampleTopMainHead);
	}

	/**
	 * 样品发货
	 *
	 * @param sampleTopMainHeadVo
	 * @return
	 */
	@ApiOperation(value="样品发货", notes="样品发货")
	@PostMapping(value = "/delivery")
	public Result<?> sampleDelivery(@RequestBody SampleTopMainHeadVo sampleTopMainHeadVo) {
		// Delivery converts the VO and uses flag "2". The preserve endpoint below takes the entity
		// as-is and uses flag "1"; both reach the same service method.
		SampleTopMainHead sampleTopMainHead = sampleTopMainHeadService.changeVo(sampleTopMainHeadVo);
		sampleTopMainHeadService.sampleDelivery("2",sampleTopMainHead);
		return commonSuccessResult(3);
	}

	/**
	 * 样品发货保存
	 *
	 * @param sampleTopMainHead
	 * @return
	 */
	@ApiOperation(value="样品发货保存", notes="样品发货保存")
	@PostMapping(value = "/preserve")
	public Result<?>  samplePreserve(@RequestBody SampleTopMainHead sampleTopMainHead) {
		sampleTopMainHeadService.sampleDelivery("1",sampleTopMainHead);
		return commonSuccessResult(3);
	}

	/**
	 * 样品收货确认
	 *
	 * @param id
	 * @return
	 */
	@ApiOperation(value="样品收货确认", notes="样品收货确认")
	@GetMapping(value = "/receive")
	public Result<?> receiveGoods(@RequestParam("id") String id){
		sampleTopMainHeadService.receiveGoods(id);
		return commonSuccessResult(3);
	}

	/**
	 * 审批
	 *
	 * @param sampleTopMainHead
	 * @return
	 */
	@ApiOperation(value="审批", notes="审批")
	@PostMapping(value = "/approve")
	public Result<?> submitAudit(@RequestBody SampleTopMainHead sampleTopMainHead) {
		sampleTopMainHeadService.submitAudit(sampleTopMainHead);
		return commonSuccessResult(3);
	}

	/**
	 * 通过列表页页签数量查询
	 *
	 * @param sampleTopMainHead
	 * @param req
	 * @return
	 */
	@ApiOperation(value="通过列表页页签数量查询", notes="通过列表页页签数量查询")
	@GetMapping(value = "/counts")
	@PermissionDataView(businessType = "cooperativeExtension")
	public Result<?> queryTabsCount(SampleTopMainHead sampleTopMainHead, HttpServletRequest req) {
		List<CountVO> result = new ArrayList<>();
		QueryWrapper<SampleTopMainHead> queryWrapper = QueryGenerator.initQueryWrapper(sampleTopMainHead, req.getParameterMap());
		// Selects only bill_status and a per-group row count. The count is aliased to quantity so
		// that it can be read back through getQuantity below.
		queryWrapper.select("bill_status","count(0) as quantity");
		// These are the same tenant and deleted filters as the list endpoint, so the tab numbers
		// match what the list shows.
		queryWrapper.lambda().eq(BaseEntity::getElsAccount, TenantContext.getTenant());
		queryWrapper.lambda().eq(BaseEntity::getDeleted, "0");
		queryWrapper.groupBy("bill_status");
		List<SampleTopMainHead> list = sampleTopMainHeadService.list(queryWrapper);
		// Grouping by bill_status makes each status appear once, so toMap sees no duplicate keys.
		Map<String, Integer> countMap = list.stream().collect(Collectors.toMap(SampleTopMainHead::getBillStatus, SampleTopMainHead::getQuantity));
		Integer all = 0;
		// Sums every group: e.g. groups {"0":3, "1":2} give all = 5.
		for(Map.Entry<String, Integer> entry : countMap.entrySet()) {
			all = all + entry.getValue();
		}
		// The "all" tab carries a null value, which stands for no status filter.
		result.add(new CountVO(I18nUtil.translate("i18n_title_all","全部"), "billStatus", null, all));
		// Tabs follow dictionary order. A status found in the data but missing from the dictionary
		// gets no tab of its own, but it still counts toward all.
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("billStatus", TenantContext.getTenant());
		for (DictDTO status : statusDictItems) {
			// A dictionary status with no rows gets 0: with counts {"0":3, "1":2}, an item "2"
			// yields 0.
			Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
			result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "billStatus", status.getValue(), total));
		}
		return Result.ok(result);
	}

	/**
	 * 物流查询
	 *
	 * @param expressNumber
	 * @return
	 */
	@GetMapping("/express")
	public Result<?> selectExpress(@RequestParam(name = "expressNumber") String expressNumber) throws Exception  {
		// Any checked exception from the lookup propagates out of the handler.
		LogisticsCompany logisticsCompany = sampleTopMainHeadService.selectExpress(expressNumber);
		return Result.ok(logisticsCompany);
	}

    /*---------------------------------主表处理-end-------------------------------------*/
}
