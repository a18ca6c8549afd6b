/*
 * Provides basic REST endpoints under /enterpriseorgan/elsTopManEnterpriseOrganItem for
 * organization line records: paged list, add, edit, delete, batch delete and lookup by id. Unlike
 * the head controller, the list builds its filter here from the bound entity and the request
 * parameters, then runs the generic MyBatis-Plus page query. Writes and deletes go through the
 * injected service's own methods.
 */
package com.selbelor.modules.enterpriseorgan.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganItem;
import com.selbelor.modules.enterpriseorgan.service.ElsTopManEnterpriseOrganItemService;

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
 * @Description: 企业机构行信息
 */
@Api(tags="企业机构行信息")
@RestController
@RequestMapping("/enterpriseorgan/elsTopManEnterpriseOrganItem")
public class ElsTopManEnterpriseOrganItemController extends BaseController<ElsTopManEnterpriseOrganItem, ElsTopManEnterpriseOrganItemService> {
	/**
	 * Service used by every endpoint here. It provides both the custom add, edit and delete
	 * methods and the generic page and getById.
	 */
	@Autowired
	private ElsTopManEnterpriseOrganItemService elsTopManEnterpriseOrganItemService;
	
	/**
	 * 分页列表查询
	 *
	 * @param elsTopManEnterpriseOrganItem
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value="分页列表查询", notes="分页列表查询")
	@GetMapping(value = "/list")
	public Result<?> queryPageList(ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem,
								   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
								   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
								   HttpServletRequest req) {
		// QueryGenerator combines the fields bound onto the item entity with the full request
		// parameter map, so query-string values shape the WHERE clause.
		QueryWrapper<ElsTopManEnterpriseOrganItem> queryWrapper = QueryGenerator.initQueryWrapper(elsTopManEnterpriseOrganItem, req.getParameterMap());
		// The defaults of 1 and 10 mean a request without paging parameters gets the first ten
		// matching rows.
		Page<ElsTopManEnterpriseOrganItem> page = new Page<ElsTopManEnterpriseOrganItem>(pageNo, pageSize);
		// The generic page call fills in both the records and the total count for the given page
		// and wrapper.
		IPage<ElsTopManEnterpriseOrganItem> pageList = elsTopManEnterpriseOrganItemService.page(page, queryWrapper);
		return Result.ok(pageList);
	}
	
	/**
	 *   添加
	 *
	 * @param elsTopManEnterpriseOrganItem
	 * @return
	 */
	@AutoLog(value = "企业机构行信息-添加")
	@ApiOperation(value="添加", notes="添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem) {
		// The same deserialized instance is passed to the service and then returned, so any
		// changes the service made to it reach the client.
		elsTopManEnterpriseOrganItemService.add(elsTopManEnterpriseOrganItem);
		return Result.ok(elsTopManEnterpriseOrganItem);
	}
	
	/**
	 *  编辑
	 *
	 * @param elsTopManEnterpriseOrganItem
	 * @return
	 */
	@AutoLog(value = "企业机构行信息-编辑")
	@ApiOperation(value="编辑", notes="编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem) {
		// Returns only the shared success result with argument 3, not the edited entity.
		elsTopManEnterpriseOrganItemService.edit(elsTopManEnterpriseOrganItem);
		return commonSuccessResult(3);
	}
	
	/**
	 *   通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(value = "企业机构行信息-通过id删除")
	@ApiOperation(value="通过id删除", notes="通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id") String id) {
		// The id goes straight to the service's delete, with no existence check in this method.
		elsTopManEnterpriseOrganItemService.delete(id);
		return commonSuccessResult(4);
	}
	
	/**
	 *  批量删除
	 *
	 * @param ids
	 * @return
	 */
	@AutoLog(value = "企业机构行信息-批量删除")
	@ApiOperation(value="批量删除", notes="批量删除")
	@GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids") String ids) {
		// The split keeps surrounding spaces and drops trailing empty pieces, so "x,y," gives two
		// ids. The resulting list is fixed-size.
		List<String> idList = Arrays.asList(ids.split(","));
		elsTopManEnterpriseOrganItemService.deleteBatch(idList);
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
		// getById returns null for an unknown id, and that null is wrapped by Result.ok unchanged.
		ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem = elsTopManEnterpriseOrganItemService.getById(id);
		return Result.ok(elsTopManEnterpriseOrganItem);
	}

}
