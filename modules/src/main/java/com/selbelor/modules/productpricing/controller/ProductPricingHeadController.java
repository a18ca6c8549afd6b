/*
 * Serves the REST endpoints for product pricing heads, each with two child lists: inventory items
 * and topman items. Reads are limited to the current tenant: the paged list and the counts filter
 * on els_account, and lookups by id load the head and then its child lists. Create, edit, submit
 * and approve all copy the request VO into a head entity and pass it with both child lists to the
 * service's saveMain or updateMain; the three update paths differ only in the status they pass.
 * Cancel checks the stored state before writing a void status. Counts groups heads by bus_status
 * and maps the totals onto the productPricingStatus dictionary.
 */
package com.selbelor.modules.productpricing.controller;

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
import com.selbelor.modules.intentioninvest.enumerate.BusStatusEmun;
import com.selbelor.modules.productpricing.entity.InventoryItem;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;
import com.selbelor.modules.productpricing.enumerate.ProductPricingStatusEmun;
import com.selbelor.modules.productpricing.service.InventoryItemService;
import com.selbelor.modules.productpricing.service.InventoryTopmanItemService;
import com.selbelor.modules.productpricing.service.ProductPricingHeadService;
import com.selbelor.modules.productpricing.vo.ProductPricingHeadVO;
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

/**
 * @Description: 产品核价表头
 */
@RestController
@RequestMapping("/productPricingHead")
@Api(tags="产品核价表头")
public class ProductPricingHeadController extends BaseController<ProductPricingHead, ProductPricingHeadService> {
	 private static final Logger log = LoggerFactory.getLogger(ProductPricingHeadController.class);
	@Autowired
	private ProductPricingHeadService productPricingHeadService;
	@Autowired
	private InventoryItemService inventoryItemService;
	@Autowired
	private InventoryTopmanItemService inventoryTopmanItemService;

	/**
	 * Used only by counts, to fetch the status dictionary that sets which per-status entries are
	 * returned.
	 */
	@Resource
	private InvokeBaseRpcService invokeBaseRpcService;
	/**
	 * 分页列表查询
	 *
	 * @param productPricingHead
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(ProductPricingHead productPricingHead,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// QueryGenerator builds conditions from the bound entity fields and the raw request
		// parameters; the tenant condition below is ANDed onto them, so rows stay within the
		// current tenant.
		QueryWrapper<ProductPricingHead> queryWrapper = QueryGenerator.initQueryWrapper(productPricingHead, req.getParameterMap());
		// pageNo and pageSize default to 1 and 10 when absent, so a bare request returns the first
		// ten matches.
		Page<ProductPricingHead> page = new Page<ProductPricingHead>(pageNo, pageSize);
		queryWrapper.eq("els_account",TenantContext.getTenant());//租户
		IPage<ProductPricingHead> pageList = productPricingHeadService.page(page, queryWrapper);
		return Result.ok(pageList);
	}

	/**
	 * 添加
	 *
	 * @param productPricingHeadPage
	 * @return
	 */
	@AutoLog(busModule = "产品核价管理",value = "添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/save")
	public Result<?> add(@RequestBody ProductPricingHeadVO productPricingHeadPage) {
		ProductPricingHead productPricingHead = new ProductPricingHead();
		// Copies only the head's matching properties; the two child lists stay on the VO and are
		// passed to the service separately.
		BeanUtils.copyProperties(productPricingHeadPage, productPricingHead);
		//主表id 为空，表示新增操作,否则就是编辑操作
		if(StrUtil.isBlank(productPricingHeadPage.getId())){	//新增
			productPricingHeadService.saveMain(productPricingHead, productPricingHeadPage.getInventoryItemList(),productPricingHeadPage.getInventoryTopmanItemList());
		}else {		//编辑
			// An update from this endpoint passes NEWLY_BUILD, the same status edit uses.
			productPricingHeadService.updateMain(productPricingHead,productPricingHeadPage.getInventoryItemList(),productPricingHeadPage.getInventoryTopmanItemList(), ProductPricingStatusEmun.NEWLY_BUILD);
		}
		// Returns the entity built from the request, not a record reloaded after the save.
		return Result.ok(productPricingHead);
	}

	/**
	 * 作废
	 *
	 * @param productPricingHeadPage
	 * @return
	 */
	@AutoLog(busModule = "产品核价管理",value = "作废")
	@ApiOperation(value="作废", notes="作废")
	@PostMapping(value = "/cancel")
	public Result<?> cancel(@RequestBody ProductPricingHeadVO productPricingHeadPage) {
		ProductPricingHead productPricingHead = service.getById(productPricingHeadPage.getId());
		// 只有指定业务状态下且审批未进行中时可以进行作废操作
		if (!Arrays.asList(ProductPricingStatusEmun.BE_QUOTED.getValue(),ProductPricingStatusEmun.APPROVED.getValue(),ProductPricingStatusEmun.APPROVAL.getValue()).contains(productPricingHead.getBusStatus())
				|| AuditStatusEnum.AUDIT_DOING.getValue().equals(productPricingHead.getResultAuditStatus())) Assert.isTrue(false, "该单据状态不支持作废");
		// 作废
		productPricingHead.setBusStatus(BusStatusEmun.TO_VOID.getValue());
		// Writes back the whole loaded record, so every field except busStatus keeps its stored
		// value.
		service.updateById(productPricingHead);
		return commonSuccessResult(7);
	}

	/**
	 * 编辑
	 *
	 * @param productPricingHeadPage
	 * @return
	 */
	@AutoLog(busModule = "产品核价表管理",value = "编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody ProductPricingHeadVO productPricingHeadPage) {
		// Same as the update branch of add, but it returns the generic success result instead of
		// the entity.
		ProductPricingHead productPricingHead = new ProductPricingHead();
		BeanUtils.copyProperties(productPricingHeadPage, productPricingHead);
		productPricingHeadService.updateMain(productPricingHead, productPricingHeadPage.getInventoryItemList(),productPricingHeadPage.getInventoryTopmanItemList(), ProductPricingStatusEmun.NEWLY_BUILD);
		return commonSuccessResult(3);
	}

	@AutoLog(busModule = "产品核价表管理",value = "提交")
	@PostMapping(value = "/submit")
	public Result<?> submit(@RequestBody ProductPricingHeadVO productPricingHeadPage) {
		ProductPricingHead productPricingHead = new ProductPricingHead();
		BeanUtils.copyProperties(productPricingHeadPage, productPricingHead);
		// Submit sets BE_QUOTED both on the entity and as the status argument to updateMain.
		productPricingHead.setBusStatus(ProductPricingStatusEmun.BE_QUOTED.getValue());
		productPricingHeadService.updateMain(productPricingHead, productPricingHeadPage.getInventoryItemList(),productPricingHeadPage.getInventoryTopmanItemList(), ProductPricingStatusEmun.BE_QUOTED);
		return commonSuccessResult(3);
	}

	@PostMapping(value = "/approvedPrice")
	@AutoLog(busModule = "产品核价表管理",value = "已核价")
	public Result<?> approvedPrice(@RequestBody ProductPricingHeadVO productPricingHeadPage) {
		ProductPricingHead productPricingHead = new ProductPricingHead();
		BeanUtils.copyProperties(productPricingHeadPage, productPricingHead);
		// Unlike submit, busStatus on the entity stays as sent in the request; only APPROVED is
		// passed to updateMain.
		productPricingHeadService.updateMain(productPricingHead, productPricingHeadPage.getInventoryItemList(),productPricingHeadPage.getInventoryTopmanItemList(), ProductPricingStatusEmun.APPROVED);
		return commonSuccessResult(3);
	}

	/**
	 *   通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "产品核价表管理",value = "通过id删除")
	@ApiOperation(value="通过id删除", notes="通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id",required=true) String id) {
		// deleteMain receives the head id; any handling of the child lists happens inside the
		// service.
		productPricingHeadService.deleteMain(id);
		return commonSuccessResult(4);
	}

	/**
	 *  批量删除
	 *
	 * @param ids
	 * @return
	 */
	@AutoLog(busModule = "产品核价表管理",value = "批量删除")
	@ApiOperation(value="批量删除", notes="批量删除")
	@GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids",required=true) String ids) {
		// String.split drops trailing empty strings but keeps inner ones: "a,b," gives [a, b],
		// while "a,,b" gives [a, "", b].
		this.productPricingHeadService.deleteBatchMain(Arrays.asList(ids.split(",")));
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
	public Result<?> queryById(@RequestParam(name="id",required=true) String id) {
		ProductPricingHead productPricingHead = productPricingHeadService.getById(id);
		ProductPricingHeadVO productPricingHeadVO = new ProductPricingHeadVO();
		// An unknown id is still answered with ok, holding an empty VO with null child lists, not
		// an error.
		if (productPricingHead == null) {
			return Result.ok(productPricingHeadVO);
		}
		BeanUtils.copyProperties(productPricingHead, productPricingHeadVO);

		// Both child lists are looked up by the head id, and only after the head itself is found.
		List<InventoryItem> inventoryItemList = inventoryItemService.selectByMainId(id);
		productPricingHeadVO.setInventoryItemList(inventoryItemList);
		List<InventoryTopmanItem> inventoryTopmanItemList = inventoryTopmanItemService.selectByMainId(id);
		productPricingHeadVO.setInventoryTopmanItemList(inventoryTopmanItemList);
		return Result.ok(productPricingHeadVO);
	}

	/**
	 * 通过产品核价表头id查询产品清单
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过产品核价表头id查询产品清单", notes="通过产品核价表头id查询产品清单")
	@GetMapping(value = "/queryInventoryItemByMainId")
	public Result<?> queryInventoryItemListByMainId(@RequestParam(name="id",required=true) String id) {
		// Returns only the inventory item list, without loading the head.
		List<InventoryItem> inventoryItemList = inventoryItemService.selectByMainId(id);
		return Result.ok(inventoryItemList);
	}

	/**
	 * 通过产品核价表头id查询适用的达人
	 * @param id
	 * @return
	 */
	@ApiOperation(value="通过产品核价表头id查询适用的达人", notes="通过产品核价表头id查询适用的达人")
	@GetMapping(value = "/queryInventoryTopmanItemByMainId")
	public Result<?> queryInventoryTopmanItemListByMainId(@RequestParam(name="id",required=true) String id) {
		// Returns only the topman item list, without loading the head.
		List<InventoryTopmanItem> inventoryTopmanItemList = inventoryTopmanItemService.selectByMainId(id);
		return Result.ok(inventoryTopmanItemList);
	}

	@GetMapping(value = "/counts")
	public Result<?> counts(ProductPricingHead productPricingHead, HttpServletRequest req) {
		List<CountVO> result = new ArrayList<>();
		// Takes the same filters as the list endpoint, so the counts match what the list would
		// page over.
		QueryWrapper<ProductPricingHead> queryWrapper = QueryGenerator.initQueryWrapper(productPricingHead, req.getParameterMap());
		queryWrapper.eq("els_account", getTenantId());
		// The aggregate is aliased as quantity so each grouped row maps into the entity's quantity
		// property, read below with getQuantity.
		queryWrapper.select("bus_status", "count(0) as quantity");
		queryWrapper.groupBy("bus_status");
		List<ProductPricingHead> list = service.list(queryWrapper);
		// toMap throws IllegalStateException on a repeated key; grouping by bus_status yields one
		// row per status, so keys stay unique.
		Map<String, Integer> countMap = list.stream().collect(Collectors.toMap(ProductPricingHead::getBusStatus, ProductPricingHead::getQuantity));

		// The total adds every group, including statuses the dictionary does not list. Example:
		// groups {BE_QUOTED: 3, APPROVED: 2} give all = 5.
		int all = 0;
		for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
			all += entry.getValue();
		}

		// The "all" entry has a null status value, so it applies no busStatus filter.
		result.add(new CountVO(I18nUtil.translate("i18n_title_all","全部"), "busStatus", null, all));

		// One entry is added per dictionary item, in the dictionary's order, after the "all"
		// entry.
		List<DictDTO> statusDictItems = invokeBaseRpcService.queryDictItemsByCode("productPricingStatus", TenantContext.getTenant());
		for (DictDTO status : statusDictItems) {
			// Statuses with no rows get 0. Example: with the counts above, a dictionary item for
			// NEWLY_BUILD yields an entry with total 0.
			Integer total = countMap.get(status.getValue()) == null ? 0 : countMap.get(status.getValue());
			result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "busStatus", status.getValue(), total));
		}
		return Result.ok(result);
	}

}
