/*
 * REST endpoints for pitcher effectiveness sheets, each made of a head row and its item lines. Add
 * and edit take a VO that carries the head fields plus the item list, and hand both to the head
 * service. The query endpoints page heads through filters that QueryGenerator builds from the
 * bound entity and the request parameters. They also return a head with its lines, or the lines
 * alone. The counts endpoint groups heads by item_status and lines the counts up against the
 * tenant's memberStatus dictionary to fill the list-page tabs.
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
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherHead;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;
import com.selbelor.modules.companyinfo.service.McnMediumPitcherHeadService;
import com.selbelor.modules.companyinfo.service.McnMediumPitcherItemService;
import com.selbelor.modules.companyinfo.vo.McnMediumPitcherHeadVO;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 媒介投手效能管理
 */
@RestController
@RequestMapping("/companyinfo/mcnMediumPitcherHead")
@Api(tags = "媒介投手效能管理")
public class McnMediumPitcherHeadController extends BaseController<McnMediumPitcherHead, McnMediumPitcherHeadService> {

	private static final Logger log = LoggerFactory.getLogger(McnMediumPitcherHeadController.class);

	@Autowired
	private McnMediumPitcherHeadService mcnMediumPitcherHeadService;
	/**
	 * Loads item lines by their head id, for queryById and queryItemByMainId.
	 */
	@Autowired
	private McnMediumPitcherItemService mcnMediumPitcherItemService;
	@Autowired
	private InvokeBaseRpcService invokeBaseRpcService;
	
	/**
	 * 分页列表查询
	 *
	 * @param mcnMediumPitcherHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(McnMediumPitcherHead mcnMediumPitcherHead,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// Filters come from both the bound entity fields and the raw request parameters.
		QueryWrapper<McnMediumPitcherHead> queryWrapper = QueryGenerator.initQueryWrapper(mcnMediumPitcherHead, req.getParameterMap());
		Page<McnMediumPitcherHead> page = new Page<>(pageNo, pageSize);
		IPage<McnMediumPitcherHead> pageList = mcnMediumPitcherHeadService.page(page, queryWrapper);
		return Result.ok(pageList);
	}
	
	
	/**
	 * 添加
	 *
	 * @param mcnMediumPitcherHeadPage
	 * @return
	 */
	@AutoLog(value = "添加", busModule = "媒介投手效能管理")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody McnMediumPitcherHeadVO mcnMediumPitcherHeadPage) {
		// Spring Assert throws IllegalArgumentException with the translated text when the template
		// number is null or blank, or the version is null. In that case nothing is validated or
		// saved.
		Assert.hasText(mcnMediumPitcherHeadPage.getTemplateNumber(), I18nUtil.translate("i18n_alert_empty_notTempNum", "模板编号不能为空"));
		Assert.notNull(mcnMediumPitcherHeadPage.getTemplateVersion(),I18nUtil.translate("i18n_alert_empty_notTempVersion", "模板版本不能为空"));
		// Service checks run on the whole VO before anything is copied or saved.
		mcnMediumPitcherHeadService.validated(mcnMediumPitcherHeadPage);
		McnMediumPitcherHead mcnMediumPitcherHead = new McnMediumPitcherHead();
		// Copies the matching head properties from the VO. The item list is passed to saveMain
		// separately.
		BeanUtils.copyProperties(mcnMediumPitcherHeadPage, mcnMediumPitcherHead);
		// elsAccount and busAccount both take the tenant id and overwrite what the client sent;
		// the sub-account is the current user's.
		String elsAccount = getTenantId();
		mcnMediumPitcherHead.setElsAccount(elsAccount);
		mcnMediumPitcherHead.setSubElsAccount(getCurrentUser().getSubAccount());
		mcnMediumPitcherHead.setBusAccount(elsAccount);
		// The head and its lines are saved in one service call. The reply returns the same head
		// object after the call.
		mcnMediumPitcherHeadService.saveMain(mcnMediumPitcherHead, mcnMediumPitcherHeadPage.getMcnMediumPitcherItemList());
		return Result.ok(mcnMediumPitcherHead);
	}
	
	/**
	 * 编辑
	 *
	 * @param mcnMediumPitcherHeadPage
	 * @return
	 */
	@AutoLog(value = "编辑", busModule = "媒介投手效能管理")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody McnMediumPitcherHeadVO mcnMediumPitcherHeadPage) {
		// The VO goes to updateMain as is, with no checks in this method. commonSuccessResult
		// builds the reply.
		mcnMediumPitcherHeadService.updateMain(mcnMediumPitcherHeadPage);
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
		McnMediumPitcherHead mcnMediumPitcherHead = mcnMediumPitcherHeadService.getById(id);
		//主子表编辑返回
		McnMediumPitcherHeadVO mcnMediumPitcherHeadVO = new McnMediumPitcherHeadVO();
		// If no head exists for the id, the answer is an empty sheet.
		if (mcnMediumPitcherHead == null) {
			return Result.ok(mcnMediumPitcherHeadVO);
		}
		// The head fields are copied into the VO, then the item lines with the same head id are
		// attached.
		BeanUtils.copyProperties(mcnMediumPitcherHead, mcnMediumPitcherHeadVO);
		List<McnMediumPitcherItem> mcnMediumPitcherItemList = mcnMediumPitcherItemService.selectByMainId(id);
		mcnMediumPitcherHeadVO.setMcnMediumPitcherItemList(mcnMediumPitcherItemList);
		return Result.ok(mcnMediumPitcherHeadVO);
	}

	/**
	 * 通过表头id查询表行
	 *
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过表头id查询表行", notes="通过表头id查询表行")
	@GetMapping(value = "/queryItemByMainId")
	public Result<?> queryMcnMediumPitcherItemListByMainId(@RequestParam(name = "id") String id) {
		// Returns only the lines for the head id, without loading or checking the head.
		List<McnMediumPitcherItem> mcnMediumPitcherItemList = mcnMediumPitcherItemService.selectByMainId(id);
		return Result.ok(mcnMediumPitcherItemList);
	}

	/**
	 * 通过列表页页签数量查询
	 *
	 * @return
	 */
	@ApiOperation(value = "通过列表页页签数量查询", notes = "通过列表页页签数量查询")
	@GetMapping("/counts")
	public Result<?> queryTabsCount(McnMediumPitcherHead mcnMediumPitcherHead, HttpServletRequest req) {
		List<CountVO> result = new ArrayList<>();
		QueryWrapper<McnMediumPitcherHead> queryWrapper = QueryGenerator.initQueryWrapper(mcnMediumPitcherHead, req.getParameterMap());
		// Each grouped row carries item_status and its count in the entity's itemStatus and
		// quantity fields, which the map below reads back.
		queryWrapper.select("item_status", "count(0) as quantity");
		queryWrapper.groupBy("item_status");
		List<McnMediumPitcherHead> list = service.list(queryWrapper);
		// Group by gives one row per status, so each key appears once in the map.
		Map<String, Integer> countMap = list.stream().
				collect(Collectors.toMap(McnMediumPitcherHead::getItemStatus, McnMediumPitcherHead::getQuantity));
		// The "All" tab sums every group, including statuses the dictionary lacks, e.g. groups
		// {A:3, B:5} give 8.
		Integer all = 0;
		for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
			all += entry.getValue();
		}
		result.add(new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "itemStatus", null, all));
		// Adds one tab per entry of the tenant's memberStatus dictionary, in the order the
		// dictionary returns them.
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("memberStatus", TenantContext.getTenant());
		for (DictDTO status : statusDictItems) {
			// A dictionary value with no rows counts as 0, e.g. value C with groups {A:3, B:5}
			// gives 0.
			Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
			result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "itemStatus", status.getValue(), total));
		}
		return Result.ok(result);
	}

}
