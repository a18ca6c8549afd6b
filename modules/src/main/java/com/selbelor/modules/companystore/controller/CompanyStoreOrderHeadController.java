/*
 * Offers CRUD over CompanyStoreOrderHead records plus manual triggers for the order-pulling and
 * processing jobs and per-platform order detail lookups. The list endpoint builds a MyBatis-Plus
 * query from the bound entity and the raw request parameters, then pages it through the service.
 * Add, edit and delete delegate to the service; edit and the deletes answer with BaseController's
 * commonSuccessResult. The remaining GET endpoints run one service call each, synchronously within
 * the request, and wrap whatever comes back in Result.ok.
 */
package com.selbelor.modules.companystore.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.service.CompanyStoreOrderHeadService;
import com.selbelor.modules.companystore.service.DyOrderItemService;
import com.selbelor.modules.companystore.service.KsOrderBaseInfoService;
import com.selbelor.modules.companystore.vo.DyOrderDetailVO;
import com.selbelor.modules.companystore.vo.KsOrderVO;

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
 * @Description: 订单表头
 */
@Api(tags = "订单表头")
@RestController
@RequestMapping("/companystore/companyStoreOrderHead")
public class CompanyStoreOrderHeadController extends BaseController<CompanyStoreOrderHead, CompanyStoreOrderHeadService> {
    /**
     * Declared explicitly even though BaseController is parameterised with the same service type.
     * All calls in this class go through this field.
     */
    @Autowired
    private CompanyStoreOrderHeadService companyStoreOrderHeadService;
    /**
     * Backs the ks order detail lookup, which is keyed by record id.
     */
    @Autowired
    private KsOrderBaseInfoService ksOrderBaseInfoService;
    /**
     * Backs the dy order detail lookup, which is keyed by orderId rather than by record id.
     */
    @Autowired
    private DyOrderItemService dyOrderItemService;

    /**
     * 分页列表查询
     *
     * @param companyStoreOrderHead
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @GetMapping(value = "/list")
    public Result<?> queryPageList(CompanyStoreOrderHead companyStoreOrderHead,
                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                                   HttpServletRequest req) {
        // QueryGenerator derives the filter conditions from the fields bound into
        // companyStoreOrderHead together with the full request parameter map.
        QueryWrapper<CompanyStoreOrderHead> queryWrapper = QueryGenerator.initQueryWrapper(companyStoreOrderHead, req.getParameterMap());
        // MyBatis-Plus pages are 1-based. With the defaults pageNo=1 and pageSize=10 the first ten
        // rows come back; pageNo=3 would ask for rows 21–30.
        Page<CompanyStoreOrderHead> page = new Page<>(pageNo, pageSize);
        IPage<CompanyStoreOrderHead> pageList = companyStoreOrderHeadService.page(page, queryWrapper);
        return Result.ok(pageList);
    }

    /**
     * 添加
     *
     * @param companyStoreOrderHead
     * @return
     */
    @AutoLog(value = "订单表头-添加")
    @ApiOperation(value = "添加", notes = "添加")
    @PostMapping(value = "/add")
    public Result<?> add(@RequestBody CompanyStoreOrderHead companyStoreOrderHead) {
        companyStoreOrderHeadService.add(companyStoreOrderHead);
        // Returns the same instance that was passed to add, so any values the service sets on it,
        // such as a generated id, reach the caller.
        return Result.ok(companyStoreOrderHead);
    }

    /**
     * 编辑
     *
     * @param companyStoreOrderHead
     * @return
     */
    @AutoLog(value = "订单表头-编辑")
    @ApiOperation(value = "编辑", notes = "编辑")
    @PostMapping(value = "/edit")
    public Result<?> edit(@RequestBody CompanyStoreOrderHead companyStoreOrderHead) {
        companyStoreOrderHeadService.edit(companyStoreOrderHead);
        // Edit replies with commonSuccessResult(3), while both delete endpoints use 4.
        return commonSuccessResult(3);
    }

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    @AutoLog(value = "订单表头-通过id删除")
    @ApiOperation(value = "通过id删除", notes = "通过id删除")
    @GetMapping(value = "/delete")
    public Result<?> delete(@RequestParam(name = "id") String id) {
        companyStoreOrderHeadService.delete(id);
        return commonSuccessResult(4);
    }

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    @AutoLog(value = "订单表头-批量删除")
    @ApiOperation(value = "批量删除", notes = "批量删除")
    @GetMapping(value = "/deleteBatch")
    public Result<?> deleteBatch(@RequestParam(name = "ids") String ids) {
        // The split does no trimming or de-duplication. "a,b" gives two ids, "a, b" gives "a" and
        // " b", and an empty string gives one empty id.
        List<String> idList = Arrays.asList(ids.split(","));
        companyStoreOrderHeadService.deleteBatch(idList);
        return commonSuccessResult(4);
    }

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping(value = "/queryById")
    public Result<?> queryById(@RequestParam(name = "id") String id) {
        // getById yields null for an unknown id, which is still wrapped in an ok Result rather
        // than reported as an error.
        CompanyStoreOrderHead companyStoreOrderHead = companyStoreOrderHeadService.getById(id);
        return Result.ok(companyStoreOrderHead);
    }

    @GetMapping(value = "/init")
    public Result<?> init() {
        // Runs the pull inline, so the HTTP request does not finish until initPull returns; any
        // exception surfaces as a failed request.
        companyStoreOrderHeadService.initPull();
        return Result.ok();
    }

    @GetMapping(value = "/getKsOrderDetail")
    public Result<?> getKsOrderDetail(@RequestParam("id")String id) {
        KsOrderVO vo = ksOrderBaseInfoService.ksDetail(id);
        return Result.ok(vo);
    }

    @GetMapping(value = "/getDyOrderDetail")
    public Result<?> getDyOrderDetail(@RequestParam("orderId")String orderId) {
        DyOrderDetailVO vo = dyOrderItemService.dyDetail(orderId);
        return Result.ok(vo);
    }

    @GetMapping(value = "/initKs")
    public Result<?> initKs() {
        // Same inline behaviour as init, but runs processKsOrder.
        companyStoreOrderHeadService.processKsOrder();
        return Result.ok();
    }

    @GetMapping(value = "/getToken")
    public Result<?> getToken() {
        // Whatever getToken returns is placed directly in the Result body.
        return Result.ok(companyStoreOrderHeadService.getToken());
    }

    @GetMapping(value = "/initKsItemCategory")
    public Result<?> initKsItemCategory() {
        // Triggers initKsItemCategory inline and returns an empty ok once it completes.
        companyStoreOrderHeadService.initKsItemCategory();
        return Result.ok();
    }
}
