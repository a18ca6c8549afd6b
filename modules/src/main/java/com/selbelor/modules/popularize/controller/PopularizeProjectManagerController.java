/*
 * Exposes HTTP endpoints for project head records and their plan and talent lines: a paged list,
 * save, submit, cancel, finish, delete, lookups by id or head id, and per-status tab counts. Write
 * endpoints pass the request straight to the head or item service and return a success result
 * built by commonSuccessResult with a number that differs per action. The list, lookup-by-id,
 * plan-line and count queries each add an equality on elsAccount against
 * TenantContext.getTenant(), so they return only rows of the current tenant. The count endpoint
 * merges grouped database counts with status dictionary items fetched over RPC.
 */
package com.selbelor.modules.popularize.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.vo.CountVO;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.modules.popularize.entity.PopularizePlanItem;
import com.selbelor.modules.popularize.entity.PopularizeProjectHead;
import com.selbelor.modules.popularize.entity.PopularizeTopManOfCooperItem;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;
import com.selbelor.modules.popularize.service.PopularizeProjectHeadService;
import com.selbelor.modules.popularize.service.PopularizeProjectItemService;
import com.selbelor.modules.popularize.service.PopularizeTopManItemService;
import com.selbelor.modules.popularize.vo.PopularizeProjectManagerVo;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 推广项目管理
 */
@RestController
@RequestMapping("/popularize/popularizeProject")
@Api(tags="推广项目管理")
public class PopularizeProjectManagerController extends BaseController<PopularizeProjectHead, PopularizeProjectHeadService> {

	private static final Logger log = LoggerFactory.getLogger(PopularizeProjectManagerController.class);
	
	/**
	 * Used for list, save, submit, cancel, finish, delete and lookup by id; queryTabsCount reads
	 * through the service field inherited from BaseController instead.
	 */
	@Autowired
	private PopularizeProjectHeadService popularizeProjectHeadService;
	/**
	 * Serves the plan lines, through cancelPlanItem and queryPlanItemByHeadId.
	 */
	@Autowired
	private PopularizeProjectItemService popularizeProjectItemService;
	@Autowired
	private PopularizeTopManItemService popularizeTopManItemService;
	@Autowired
	private InvokeBaseRpcService invokeBaseRpcService;

	/**
	 * 分页列表查询
	 *
	 * @param popularizeProjectHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	@PermissionDataView(businessType ="cooperativeExtension")
	public Result<?> queryPageList(PopularizeProjectHead popularizeProjectHead,
								   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
								   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
								   HttpServletRequest req) {
		// Conditions are derived from the fields bound onto the head object and from the raw
		// request parameters; the tenant equality added next is appended to them.
		QueryWrapper<PopularizeProjectHead> queryWrapper =
				QueryGenerator.initQueryWrapper(popularizeProjectHead, req.getParameterMap());
		queryWrapper.lambda().eq(BaseEntity::getElsAccount, TenantContext.getTenant());
		// pageNo is 1-based, so a request without paging parameters gets the first 10 rows; page
		// returns those rows together with the total count.
		Page<PopularizeProjectHead> page = new Page<>(pageNo, pageSize);
		IPage<PopularizeProjectHead> pageList = popularizeProjectHeadService.page(page, queryWrapper);
		return Result.ok(pageList);
	}

	/**
	 * 保存
	 *
	 * @param popularizeProjectVo
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理",value = "保存")
	@ApiOperation(value="保存", notes="保存")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody PopularizeProjectManagerVo popularizeProjectVo) {
		// saveMain receives the whole value object with head and plan lines; the head is then read
		// back from it and returned with the plan lines attached, so the caller gets both in one
		// payload.
		popularizeProjectHeadService.saveMain(popularizeProjectVo);
		PopularizeProjectHead popularizeProjectHead = popularizeProjectVo.getPopularizeProjectHead();
		popularizeProjectHead.setPopularizePlanItem(popularizeProjectVo.getPopularizePlanItem());
		return Result.ok(popularizeProjectHead);
	}

	/**
	 * 提交
	 *
	 * @param popularizeProjectHead
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理", value = "提交")
	@ApiOperation(value = "提交", notes = "提交")
	@PostMapping(value = "/submit")
	public Result<?> submit(@RequestBody PopularizeProjectHead popularizeProjectHead) {
		popularizeProjectHeadService.submitMain(popularizeProjectHead);
		// The number passed to commonSuccessResult differs per action: submit uses 3, both cancel
		// endpoints 7, finish 8 and delete 4.
		return commonSuccessResult(3);
	}

	/**
	 * 作废项目
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理", value = "作废项目")
	@ApiOperation(value = "作废项目", notes = "作废项目")
	@GetMapping(value = "/cancel")
	public Result<?> cancel(@RequestParam(name = "id") String id) {
		popularizeProjectHeadService.cancel(id);
		return commonSuccessResult(7);
	}

	/**
	 * 作废计划行
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理",value = "作废计划行")
	@ApiOperation(value="作废计划行", notes="作废计划行")
	@GetMapping(value = "/cancelPlanItem")
	public Result<?> cancelPlanItem(@RequestParam(name = "id") String id) {
		// Cancels a single plan line through the item service, unlike cancel, which passes its id
		// to the head service.
		popularizeProjectItemService.cancel(id);
		return commonSuccessResult(7);
	}

	/**
	 * 项目完成
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理",value = "项目完成")
	@ApiOperation(value="项目完成", notes="项目完成")
	@GetMapping(value = "/finish")
	public Result<?> finish(@RequestParam(name = "id") String id) {
		popularizeProjectHeadService.finish(id);
		return commonSuccessResult(8);
	}

	/**
	 * 通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "推广项目管理",value = "删除")
	@ApiOperation(value="删除", notes="删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam("id") String id) {
		popularizeProjectHeadService.delete(id);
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
	public Result<?> queryById(@RequestParam(name = "id") String id) {
		QueryWrapper<PopularizeProjectHead> queryWrapper = new QueryWrapper<PopularizeProjectHead>();
		queryWrapper.lambda().eq(PopularizeProjectHead::getId, id);
		// Matching on the tenant as well as the id means an id from another tenant yields null
		// data instead of that record; getOne throws if more than one row matches.
		queryWrapper.lambda().eq(PopularizeProjectHead::getElsAccount, TenantContext.getTenant());
		PopularizeProjectHead popularizeProjectHead =  popularizeProjectHeadService.getOne(queryWrapper);
		return Result.ok(popularizeProjectHead);
	}

	/**
	 * 查询计划行信息
	 *
	 * @param headId
	 * @return
	 */
	@ApiOperation(value = "通过表头id查询计划行信息", notes = "通过表头id查询计划行信息")
	@GetMapping(value = "/queryPlanItemByHeadId")
	public Result<?> queryPlanItemByHeadId(@RequestParam(name = "headId") String headId) {
		QueryWrapper<PopularizePlanItem> queryWrapper = new QueryWrapper<PopularizePlanItem>();
		queryWrapper.lambda().eq(PopularizePlanItem::getHeadId,headId);
		// Returns an empty list, not an error, when the head has no plan lines under this tenant.
		queryWrapper.lambda().eq(PopularizePlanItem::getElsAccount, TenantContext.getTenant());
		List<PopularizePlanItem> popularizePlanItems = popularizeProjectItemService.list(queryWrapper);
		return Result.ok(popularizePlanItems);
	}

	/**
	 * 查询达人信息
	 * @param headId
	 * @return
	 */
	@ApiOperation(value = "通过表头id查询达人行信息", notes = "通过表头id查询达人行信息")
	@GetMapping(value = "/queryTopManItemByHeadId")
	public Result<?> queryTopManItemByHeadId(@RequestParam(name = "headId") String headId) {
		QueryWrapper<PopularizeTopManOfCooperItem> queryWrapper = new QueryWrapper<PopularizeTopManOfCooperItem>();
		queryWrapper.lambda().eq(PopularizeTopmanItem::getHeadId,headId);
		queryWrapper.lambda().eq(PopularizeTopmanItem::getElsAccount, TenantContext.getTenant());

		//从联系人合作表里查询达人信息 根据表头id查询
		List<PopularizeTopManOfCooperItem> popularizeTopManItems = popularizeTopManItemService.selectListFromTalentCooper(headId);
		return Result.ok(popularizeTopManItems);
	}

	/**
	 * 通过列表页页签数量查询
	 *
	 * @param popularizeProjectHead
	 * @param req
	 * @return
	 */
	@ApiOperation(value = "通过列表页页签数量查询", notes = "通过列表页页签数量查询")
	@GetMapping(value = "/counts")
	@PermissionDataView(businessType ="cooperativeExtension")
	public Result<?> queryTabsCount(PopularizeProjectHead popularizeProjectHead, HttpServletRequest req) {
		QueryWrapper<PopularizeProjectHead> queryWrapper =
				QueryGenerator.initQueryWrapper(popularizeProjectHead, req.getParameterMap());
		queryWrapper.lambda().eq(PopularizeProjectHead::getElsAccount, TenantContext.getTenant());
		// Rows flagged as deleted are left out of every tab count.
		queryWrapper.lambda().eq(PopularizeProjectHead::getDeleted, CommonConstant.DEL_FLAG_0);
		// The count is aliased as quantity so each grouped row maps back into a head entity and
		// can be read through getQuantity.
		queryWrapper.select("popularize_status", "count(0) as quantity");
		// Grouping yields one row per status, which keeps the keys unique for Collectors.toMap
		// below, since toMap throws on duplicate keys.
		queryWrapper.groupBy("popularize_status");
		List<PopularizeProjectHead> list = service.list(queryWrapper);
		Map<String, Integer> countMap = list.stream()
				.collect(Collectors.toMap(PopularizeProjectHead::getPopularizeStatus, PopularizeProjectHead::getQuantity));
		// The tenant's receiptsStatus dictionary decides which tabs appear, in what order and with
		// which labels; a status present in the data but absent from the dictionary gets no tab.
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("receiptsStatus", TenantContext.getTenant());
		// An anonymous ArrayList subclass whose initializer block fills the list; it reads
		// statusDictItems and countMap, which are effectively final.
		List<CountVO> result = new ArrayList<CountVO>(statusDictItems.size()) {
			{
				// The all tab comes first with a null status value and a placeholder total of 0,
				// which is set once the loop has summed the other tabs.
				CountVO countVO = new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "popularizeStatus", null, 0);
				add(countVO);
				Integer all = 0;
				for (DictDTO status : statusDictItems) {
					// A status with no rows gets 0. Example: counts {0=3, 1=5} and dictionary
					// values 0, 1, 2 give tabs of 3, 5 and 0, and all becomes 8.
					Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
					all += total;
					add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "popularizeStatus", status.getValue(), total));
				}
				// The all total sums only dictionary statuses, so counts for statuses missing from
				// the dictionary are not included in it.
				countVO.setTotal(all);
			}
		};
		return Result.ok(result);
	}
}
