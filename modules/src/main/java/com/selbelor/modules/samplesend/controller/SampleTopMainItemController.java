/*
 * Serves the HTTP endpoints for sample-shipment line items, with each one delegating a single call
 * to SampleTopMainItemService and wrapping the result in a Result. The list endpoint builds its
 * QueryWrapper from the bound item and the request parameters and narrows it to the current
 * tenant, but it adds no deleted-flag condition. Edits and deletes reply with commonSuccessResult
 * codes, while add and queryById return the entity itself.
 */
package com.selbelor.modules.samplesend.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;
import com.selbelor.modules.samplesend.service.SampleTopMainItemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 样品寄送管理行信息
 */

@Api(tags="样品寄送管理行信息")
@RestController
@RequestMapping("/samplesend/sampleTopMainItem")
public class SampleTopMainItemController extends BaseController<SampleTopMainItem, SampleTopMainItemService> {
	/**
	 * Service that handles every read and write in this controller.
	 */
	@Autowired
	private SampleTopMainItemService sampleTopMainItemService;
	
	/**
	 * 分页列表查询
	 *
	 * @param sampleTopMainItem
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(SampleTopMainItem sampleTopMainItem,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// Conditions come from the fields of the bound item plus the raw parameters. The tenant
		// condition is appended after this, so it applies whatever the client sends.
		QueryWrapper<SampleTopMainItem> queryWrapper = QueryGenerator.initQueryWrapper(sampleTopMainItem, req.getParameterMap());
		// pageNo is 1-based: the defaults 1 and 10 give the first ten rows.
		Page<SampleTopMainItem> page = new Page<SampleTopMainItem>(pageNo, pageSize);
		queryWrapper.lambda().eq(BaseEntity::getElsAccount, TenantContext.getTenant());
		// Only the tenant condition is added here, so rows are paged regardless of their deleted
		// value.
		IPage<SampleTopMainItem> pageList = sampleTopMainItemService.page(page, queryWrapper);

		return Result.ok(pageList);
	}
	
	/**
	 *   添加
	 *
	 * @param sampleTopMainItem
	 * @return
	 */
	@AutoLog(value = "样品寄送管理行信息-添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody SampleTopMainItem sampleTopMainItem) {
		sampleTopMainItemService.add(sampleTopMainItem);
		// Returns the same object that was passed to the service, so any field the service fills
		// in during add is visible to the caller.
		return Result.ok(sampleTopMainItem);
	}
	
	/**
	 *  编辑
	 *
	 * @param sampleTopMainItem
	 * @return
	 */
	@AutoLog(value = "样品寄送管理行信息-编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody SampleTopMainItem sampleTopMainItem) {
		sampleTopMainItemService.edit(sampleTopMainItem);
		return commonSuccessResult(3);
	}

	/**
	 * 通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(value = "样品寄送管理行信息-通过id删除")
	@ApiOperation(value="通过id删除", notes="通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id") String id) {
		sampleTopMainItemService.delete(id);
		return commonSuccessResult(4);
	}

	/**
	 * 批量删除
	 *
	 * @param ids
	 * @return
	 */
	@AutoLog(value = "样品寄送管理行信息-批量删除")
	@ApiOperation(value="批量删除", notes="批量删除")
	@GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids") String ids) {
		// "a,b," splits to two ids because trailing empty strings are dropped. Arrays.asList
		// returns a fixed-size list backed by the split array.
		List<String> idList = Arrays.asList(ids.split(","));
		sampleTopMainItemService.deleteBatch(idList);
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
		// Uses getById with only the id, with no tenant condition as in the list endpoint.
		SampleTopMainItem sampleTopMainItem = sampleTopMainItemService.getById(id);
		return Result.ok(sampleTopMainItem);
	}

}
