/*
 * REST endpoints for rows of the link table between amateur records and ELS accounts: paged
 * listing, add, edit, single and batch delete, and lookup by id. Each handler passes the request
 * data to the relation service and wraps the outcome in a Result. Listing first builds its filter
 * from the bound example object and the raw request parameters, then pages through the service.
 */
package com.selbelor.modules.amateur.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.modules.amateur.entity.PurchaseAmateurRelation;
import com.selbelor.modules.amateur.service.PurchaseAmateurRelationService;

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
 * @Description: 关联中间表
 */
@Api(tags = "关联中间表")
@RestController
@RequestMapping("/amateur/purchaseAmateurRelation")
public class PurchaseAmateurRelationController extends BaseController<PurchaseAmateurRelation, PurchaseAmateurRelationService> {
    @Autowired
    private PurchaseAmateurRelationService purchaseAmateurRelationService;


    /**
     * 分页列表查询
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @GetMapping(value = "/list")
    public Result<?> queryPageList(PurchaseAmateurRelation purchaseAmateurRelation,
                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize, HttpServletRequest req) {
        // Filter conditions come from two sources: the fields bound onto the example entity and
        // the full request parameter map.
        QueryWrapper<PurchaseAmateurRelation> queryWrapper = QueryGenerator.initQueryWrapper(purchaseAmateurRelation, req.getParameterMap());
        // Page numbers start at 1. With the defaults pageNo=1 and pageSize=10 the first ten rows
        // come back. pageNo=2 with pageSize=10 asks for rows 11 to 20.
        Page<PurchaseAmateurRelation> page = new Page<>(pageNo, pageSize);
        IPage<PurchaseAmateurRelation> pageList = purchaseAmateurRelationService.page(page, queryWrapper);
        return Result.ok(pageList);
    }

    /**
     * 添加
     */
    @AutoLog(value = "关联中间表-添加")
    @ApiOperation(value = "添加", notes = "添加")
    @PostMapping(value = "/add")
    public Result<?> add(@RequestBody PurchaseAmateurRelation purchaseAmateurRelation) {
        // The object passed in is returned as is, so any fields the service fills in on it during
        // add go back to the caller.
        purchaseAmateurRelationService.add(purchaseAmateurRelation);
        return Result.ok(purchaseAmateurRelation);
    }

    /**
     * 编辑
     */
    @AutoLog(value = "关联中间表-编辑")
    @ApiOperation(value = "编辑", notes = "编辑")
    @PostMapping(value = "/edit")
    public Result<?> edit(@RequestBody PurchaseAmateurRelation purchaseAmateurRelation) {
        purchaseAmateurRelationService.edit(purchaseAmateurRelation);
        // The numeric argument picks the message of the base class success result. Edit uses 3,
        // while both delete endpoints use 4.
        return commonSuccessResult(3);
    }

    /**
     * 通过id删除
     */
    @AutoLog(value = "关联中间表-通过id删除")
    @ApiOperation(value = "通过id删除", notes = "通过id删除")
    @GetMapping(value = "/delete")
    public Result<?> delete(@RequestParam(name = "id", required = true) String id) {
        purchaseAmateurRelationService.delete(id);
        return commonSuccessResult(4);
    }

    /**
     * 批量删除
     */
    @AutoLog(value = "关联中间表-批量删除")
    @ApiOperation(value = "批量删除", notes = "批量删除")
    @GetMapping(value = "/deleteBatch")
    public Result<?> deleteBatch(@RequestParam(name = "ids", required = true) String ids) {
        // Ids arrive comma separated, so "a,b,c" gives three ids. split drops trailing empty
        // pieces, so "a,b," gives two ids, but "a,,b" keeps an empty id in the middle. The list
        // from Arrays.asList is fixed size.
        List<String> idList = Arrays.asList(ids.split(","));
        purchaseAmateurRelationService.deleteBatch(idList);
        return commonSuccessResult(4);
    }

    /**
     * 通过id查询
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping(value = "/queryById")
    public Result<?> queryById(@RequestParam(name = "id", required = true) String id) {
        // getById returns null when no row matches, and that null is sent back inside an ok result
        // rather than as an error.
        PurchaseAmateurRelation purchaseAmateurRelation = purchaseAmateurRelationService.getById(id);
        return Result.ok(purchaseAmateurRelation);
    }



}
