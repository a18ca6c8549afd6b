/*
 * Exposes REST endpoints under /enterpriseorgan/head for organization head records. They cover two
 * paged lists (MCN and attract), confirm and refuse status changes, freeze/unfreeze/remove, add,
 * edit, delete, lookup, contact prefill, conversion from industry to enterprise data, and four
 * Excel exports. Every handler is a thin wrapper that builds a Page or splits an id string, hands
 * off to the injected service, and wraps the output in Result. The exports instead call the base
 * controller's exportXls with a per-export implementation class. The controller keeps no state of
 * its own beyond the service reference.
 */
package com.selbelor.modules.enterpriseorgan.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.annotation.ApiCallCount;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseorgan.excel.ElsTopManEnterpriseOrganAttractBodyDataExportServiceImpl;
import com.selbelor.modules.enterpriseorgan.excel.ElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl;
import com.selbelor.modules.enterpriseorgan.excel.KsElsPurchaserOrganAttractBodyDataExportServiceImpl;
import com.selbelor.modules.enterpriseorgan.excel.XhsElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl;
import com.selbelor.modules.enterpriseorgan.service.ElsTopManEnterpriseOrganHeadService;
import com.selbelor.modules.enterpriseresource.dto.FrozenOrDeleteDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 企业机构数据-头表
 */
@Api(tags = "企业机构数据")
@RestController
@RequestMapping("/enterpriseorgan/head")
public class ElsTopManEnterpriseOrganHeadController extends BaseController<ElsTopManEnterpriseOrganHead, ElsTopManEnterpriseOrganHeadService> {
    /**
     * Service that all non-export endpoints delegate to, so validation and persistence rules live
     * there rather than in this controller.
     */
    @Autowired
    private ElsTopManEnterpriseOrganHeadService elsTopManEnterpriseOrganHeadService;

    /**
     * MCN机构数据列表查询-分页列表查询
     * @param elsTopManEnterpriseOrganHeadQueryVo
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value="机构数据分页列表查询", notes="分页列表查询")
    @GetMapping(value = "/mcnPagelist")
    @ApiCallCount(apiCode = "industry_institution_list_data")
    @PermissionDataView(businessType = "companyResource")
    public Result<?> queryPageList(ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo,
                                   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
                                   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
                                   HttpServletRequest req) {
        // Page numbers are 1-based with defaults of 1 and 10. For example, pageNo=2 with
        // pageSize=10 asks MyBatis-Plus for rows 11 to 20.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(pageNo, pageSize);
        // No QueryWrapper is built here. The raw request and the query VO both go to pageMcnList,
        // which decides the filtering.
        return Result.ok(elsTopManEnterpriseOrganHeadService.pageMcnList(page, req, elsTopManEnterpriseOrganHeadQueryVo));
    }

    /**
     * 招商团长列表查询-分页列表查询
     * @param elsTopManEnterpriseOrganHeadQueryVo
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value="招商团长分页列表查询", notes="分页列表查询")
    @GetMapping(value = "/attractPagelist")
    @ApiCallCount(apiCode = "industry_institution_list_data")
    @PermissionDataView(businessType = "companyResource")
    public Result<?> attractPagelist(ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo,
                                   @RequestParam(name="pageNo", defaultValue="1") Integer pageNo,
                                   @RequestParam(name="pageSize", defaultValue="10") Integer pageSize,
                                   HttpServletRequest req) {
        // The same paging, API call code and data-view business type are used as in the MCN list.
        // Only the service method below differs.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(pageNo, pageSize);
        // As with the MCN list, filter construction from the request and VO is left entirely to
        // the service.
        return Result.ok(elsTopManEnterpriseOrganHeadService.pageAttractList(page, req, elsTopManEnterpriseOrganHeadQueryVo));
    }

    /**
     * 状态确认
     * @param id
     * @return
     */
    @ApiOperation(value="状态确认", notes="状态确认")
    @GetMapping(value = "/confirm")
    public Result<?> confirmStatus(@RequestParam(value = "id") String id) {
        // The id is forwarded unchecked, and no existence test happens in this method. Any failure
        // comes from the service.
        elsTopManEnterpriseOrganHeadService.confirmStatus(id);
        // The base controller's shared success result is built with argument 3, the same as
        // refuse, edit and frozenOrDelete. Deletes pass 4 instead.
        return commonSuccessResult(3);
    }

    /**
     * 冻结/解冻/移除
     * @param dto
     * @return
     */
    @AutoLog(busModule = "企业达人资源",value = "冻结/解冻/移除")
    @ApiOperation(value="冻结/解冻/移除", notes="冻结/解冻/移除")
    @PostMapping(value = "/frozenOrDelete")
    public Result<?> frozenOrDelete(@RequestBody FrozenOrDeleteDTO dto) {
        // This endpoint only forwards the DTO. Which of freeze, unfreeze or remove takes place is
        // decided by the service from its contents.
        elsTopManEnterpriseOrganHeadService.frozenOrDelete(dto);
        return commonSuccessResult(3);
    }

    /**
     * 状态拒绝
     * @param id
     * @return
     */
    @ApiOperation(value="状态拒绝", notes="状态拒绝")
    @GetMapping(value = "/refuse")
    public Result<?> refuseStatus(@RequestParam(value = "id") String id) {
        // Mirrors confirmStatus: the id goes straight to the service and a success result follows
        // if no exception is thrown.
        elsTopManEnterpriseOrganHeadService.refuseStatus(id);
        return commonSuccessResult(3);
    }

	/**
	 *   添加
	 * @param elsTopManEnterpriseOrganHead
	 * @return
	 */
	@AutoLog(value = "企业机构数据-添加")
    @ApiOperation(value="添加", notes="添加")
    @PostMapping(value = "/add")
	public Result<?> add(@RequestBody ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
	    // The service receives the same instance that was deserialized from the request body.
	    elsTopManEnterpriseOrganHeadService.add(elsTopManEnterpriseOrganHead);
		// The request object itself is returned. Any fields the service set on it during add
		// therefore appear in the response.
		return Result.ok(elsTopManEnterpriseOrganHead);
	}

    /**
     * 获取联系人信息（添加弹窗）
     * @param platform
     * @param organId
     * @return
     */
	@ApiOperation(value="获取联系人信息（添加弹窗）", notes="获取联系人信息（添加弹窗）")
    @GetMapping(value = "/queryLastRecordInfo")
    public Result<?> queryLastRecordInfo(@RequestParam(name="platform") String platform, @RequestParam(name="organId") String organId) {
	    // Both parameters are required. The combination of platform and organization id selects
	    // the record used to prefill the add dialog's contact fields.
	    ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead = elsTopManEnterpriseOrganHeadService.queryLastRecordInfo(platform, organId);
	    return Result.ok(elsTopManEnterpriseOrganHead);
    }

	/**
	 *  编辑
	 * @param elsTopManEnterpriseOrganHead
	 * @return
	 */
	@AutoLog(value = "企业机构数据-编辑")
    @ApiOperation(value="编辑", notes="编辑")
    @PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
	    // Unlike add, no entity is returned, so a client needing the saved state must call
	    // queryById afterwards.
	    elsTopManEnterpriseOrganHeadService.edit(elsTopManEnterpriseOrganHead);
		return commonSuccessResult(3);
	}
	
	/**
	 *   通过id删除
	 * @param id
	 * @return
	 */
	@AutoLog(value = "企业机构数据-通过id删除")
    @ApiOperation(value="通过id删除", notes="通过id删除")
    @GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name="id") String id) {
	    // Deletes a single record through the service's own delete method rather than the generic
	    // removeById.
	    elsTopManEnterpriseOrganHeadService.delete(id);
		// Argument 4 is used for both single and batch deletes here.
		return commonSuccessResult(4);
	}
	
	/**
	 *  批量删除
	 * @param ids
	 * @return
	 */
	@AutoLog(value = "企业机构数据-批量删除")
    @ApiOperation(value="批量删除", notes="批量删除")
    @GetMapping(value = "/deleteBatch")
	public Result<?> deleteBatch(@RequestParam(name="ids") String ids) {
		// String.split does not trim, so "a, b" yields "a" and " b" with the space kept. Trailing
		// empty pieces are dropped, so "a,b," yields two ids. Arrays.asList returns a fixed-size
		// list, so the service must not add to or remove from it.
		List<String> idList = Arrays.asList(ids.split(","));
		elsTopManEnterpriseOrganHeadService.deleteBatch(idList);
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
	    // This is the generic MyBatis-Plus getById. For an unknown id it returns null, which is
	    // passed to Result.ok unchanged.
	    ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead = elsTopManEnterpriseOrganHeadService.getById(id);
		return Result.ok(elsTopManEnterpriseOrganHead);
	}

    /**
     * 行业机构数据转企业机构数据
     * @param elsTopManEnterpriseOrganHead
     * @return
     */
    @AutoLog(value = "行业机构数据转企业机构数据")
    @ApiOperation(value="转企业机构数据", notes="转企业机构数据")
    @PostMapping(value = "/toEnterprise")
    public Result<?> toEnterprise(@RequestBody ElsTopManEnterpriseOrganHead elsTopManEnterpriseOrganHead) {
	    // The string map built by the service is returned to the client as-is.
	    Map<String, String> result = elsTopManEnterpriseOrganHeadService.toEnterprise(elsTopManEnterpriseOrganHead);
        return Result.ok(result);
    }

    /**
     * 抖音MCN机构数据导出
     *
     * @param request
     * @param queryParam 查询参数
     * @return
     */
    @ApiOperation(value="抖音MCN机构数据导出", notes="抖音MCN机构数据导出")
    @GetMapping("/mcnExportXls")
    public ModelAndView mcnExportXls(HttpServletRequest request, @RequestParam Map<String,Object> queryParam) {
        // exportXls receives the request, every query parameter as a map and the export
        // implementation class. The four export endpoints differ only in the class passed.
        return super.exportXls(request, queryParam, ElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl.class);
    }

    /**
     * 抖音招商团长数据导出
     *
     * @param request
     * @param queryParam 查询参数
     * @return
     */
    @ApiOperation(value="抖音招商团长数据导出", notes="抖音招商团长数据导出")
    @GetMapping("/attractExportXls")
    public ModelAndView attractExportXls(HttpServletRequest request, @RequestParam Map<String,Object> queryParam) {
        // Same export path as above, with the attract-leader export implementation.
        return super.exportXls(request, queryParam, ElsTopManEnterpriseOrganAttractBodyDataExportServiceImpl.class);
    }

    /**
     * 小红书MCN机构数据导出
     *
     * @param request
     * @param queryParam 查询参数
     * @return
     */
    @ApiOperation(value="小红书MCN机构数据导出", notes="小红书MCN机构数据导出")
    @GetMapping("/xhsMcnExportXls")
    public ModelAndView xhsMcnExportXls(HttpServletRequest request, @RequestParam Map<String,Object> queryParam) {
        // Same export path, with the MCN export implementation registered under the xhs prefix.
        return super.exportXls(request, queryParam, XhsElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl.class);
    }

    /**
     * 快手招商团长数据导出
     *
     * @param request
     * @param queryParam 查询参数
     * @return
     */
    @ApiOperation(value="快手招商团长数据导出", notes="快手招商团长数据导出")
    @GetMapping("/ksAttractExportXls")
    public ModelAndView ksAttractExportXls(HttpServletRequest request, @RequestParam Map<String,Object> queryParam) {
        // Same export path, with the attract export implementation registered under the ks prefix.
        return super.exportXls(request, queryParam, KsElsPurchaserOrganAttractBodyDataExportServiceImpl.class);
    }
}
