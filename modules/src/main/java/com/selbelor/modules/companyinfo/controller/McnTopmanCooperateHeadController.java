/*
 * REST endpoints for cooperate head records, stored as a single table without item lines. The list
 * endpoint pages records through filters that QueryGenerator builds from the bound entity and the
 * request parameters. Add and edit hand the record to the head service unchanged. The counts
 * endpoint groups records by status and lines the counts up against the tenant's receiptsStatus
 * dictionary to fill the list-page tabs.
 */
package com.selbelor.modules.companyinfo.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.vo.CountVO;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.modules.companyinfo.entity.McnTopmanCooperateHead;
import com.selbelor.modules.companyinfo.service.McnTopmanCooperateHeadService;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 达人效能管理
 */
@Api(tags="达人效能管理")
@RestController
@RequestMapping("/companyinfo/mcnTopmanCooperateHead")
public class McnTopmanCooperateHeadController extends BaseController<McnTopmanCooperateHead, McnTopmanCooperateHeadService> {

	/**
	 * Owns saving, updating and paging of the records; the counts query uses the inherited
	 * service.
	 */
	@Autowired
	private McnTopmanCooperateHeadService mcnTopmanCooperateHeadService;

	@Autowired
	private InvokeBaseRpcService invokeBaseRpcService;
	/**
	 * 分页列表查询
	 *
	 * @param mcnTopmanCooperateHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(McnTopmanCooperateHead mcnTopmanCooperateHead,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// Filters come from both the bound entity fields and the raw request parameters.
		QueryWrapper<McnTopmanCooperateHead> queryWrapper = QueryGenerator.initQueryWrapper(mcnTopmanCooperateHead, req.getParameterMap());
		Page<McnTopmanCooperateHead> page = new Page<McnTopmanCooperateHead>(pageNo, pageSize);
		IPage<McnTopmanCooperateHead> pageList = mcnTopmanCooperateHeadService.page(page, queryWrapper);
		return Result.ok(pageList);
	}
	
	/**
	 * 添加
	 *
	 * @param mcnTopmanCooperateHead
	 * @return
	 */
	@AutoLog("达人效能管理-添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody McnTopmanCooperateHead mcnTopmanCooperateHead) {
		// Checks and defaults are left to the service. The reply returns the object that was
		// passed in, after the save.
		mcnTopmanCooperateHeadService.saveMcnTopmanCooperateHead(mcnTopmanCooperateHead);
		return Result.ok(mcnTopmanCooperateHead);
	}
	
	/**
	 * 编辑
	 *
	 * @param mcnTopmanCooperateHead
	 * @return
	 */
	@AutoLog("达人效能管理-编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody McnTopmanCooperateHead mcnTopmanCooperateHead) {
		// The entity goes to the service with no checks here. commonSuccessResult builds the
		// reply.
		mcnTopmanCooperateHeadService.updateMcnTopmanCooperateHead(mcnTopmanCooperateHead);
		return this.commonSuccessResult(3);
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
		// When no row matches, the id yields a null payload rather than an empty object.
		McnTopmanCooperateHead mcnTopmanCooperateHead = mcnTopmanCooperateHeadService.getById(id);
		return Result.ok(mcnTopmanCooperateHead);
	}

	/**
	 * 通过列表页页签数量查询
	 *
	 * @return
	 */
	@ApiOperation(value = "通过列表页页签数量查询", notes = "通过列表页页签数量查询")
	@GetMapping("/counts")
	public Result<?> queryTabsCount(McnTopmanCooperateHead mcnTopmanCooperateHead, HttpServletRequest req) {
		List<CountVO> result = new ArrayList<>();
		QueryWrapper<McnTopmanCooperateHead> queryWrapper = QueryGenerator.initQueryWrapper(mcnTopmanCooperateHead, req.getParameterMap());
		// Each grouped row carries the status and its count in the entity's status and quantity
		// fields.
		queryWrapper.select("status", "count(0) as quantity");
		queryWrapper.groupBy("status");
		List<McnTopmanCooperateHead> list = service.list(queryWrapper);
		Map<String, Integer> countMap = list.stream().
				collect(Collectors.toMap(McnTopmanCooperateHead::getStatus, McnTopmanCooperateHead::getQuantity));
		// The "All" tab sums every status group, including values the dictionary lacks, e.g. {A:2,
		// B:4} gives 6.
		Integer all = 0;
		for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
			all += entry.getValue();
		}
		result.add(new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "status", null, all));
		// Adds one tab per entry of the tenant's receiptsStatus dictionary, in the order the
		// dictionary returns them.
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("receiptsStatus", TenantContext.getTenant());
		for (DictDTO status : statusDictItems) {
			// A dictionary value with no records counts as 0.
			Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
			result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "status", status.getValue(), total));
		}
		return Result.ok(result);
	}
}
