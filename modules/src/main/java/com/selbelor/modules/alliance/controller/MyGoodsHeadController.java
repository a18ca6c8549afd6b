/*
 * Serves the REST endpoints under /alliance/myGoodsHead for goods header records, and most
 * handlers pass straight through to MyGoodsHeadService. That service does the saving, copying,
 * editing, submitting, removing from sale, pinning, deleting and confirming. Add and copy return
 * the header the service hands back, while the other writes return the base controller's common
 * success result. Only queryById is assembled here: it loads the header, copies it into a
 * MyGoodsHeadVO, then attaches spreader lines, images and label names from three other services.
 * The topman list pages MyGoodsTopmanItem rows through that item's own service, without the header
 * service.
 */
package com.selbelor.modules.alliance.controller;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.entity.GoodsLabelitem;
import com.selbelor.modules.alliance.entity.MyGoodsHead;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;
import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;
import com.selbelor.modules.alliance.service.GoodsLabelitemService;
import com.selbelor.modules.alliance.service.MyGoodsHeadService;
import com.selbelor.modules.alliance.service.MyGoodsImgService;
import com.selbelor.modules.alliance.service.MyGoodsSpreaderItemService;
import com.selbelor.modules.alliance.service.MyGoodsTopmanItemService;
import com.selbelor.modules.alliance.vo.ContactsVo;
import com.selbelor.modules.alliance.vo.MyGoodsHeadVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Extends BaseController typed on the header entity and its service; every commonSuccessResult
 * call below comes from that base class.
 */
@Slf4j
@RestController
@RequestMapping("/alliance/myGoodsHead")
@Api(tags = "我的商品头")
public class MyGoodsHeadController extends BaseController<MyGoodsHead, MyGoodsHeadService> {

	@Autowired
	private MyGoodsHeadService myGoodsHeadService;

    @Autowired
    private MyGoodsSpreaderItemService myGoodsSpreaderItemService;

	@Autowired
	private MyGoodsTopmanItemService myGoodsTopmanItemService;

    /**
     * Image service, read only by queryById through getByHeadId with the header id.
     */
    @Autowired
    private MyGoodsImgService imgService;

    /**
     * Label item service, used only to turn the header's comma-separated label ids into label
     * names.
     */
    @Autowired
    private GoodsLabelitemService goodsLabelitemService;

    /**
	 * 分页列表查询
	 *
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value = "分页列表查询", notes = "分页列表查询")
	@GetMapping(value = "/list")
	@PermissionDataView(businessType = "promotionAlliance")
	public Result<?> queryPageList(MyGoodsHead myGoodsHead,
								   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
								   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
								   HttpServletRequest req) {
		// Filtering, paging and any data-view narrowing all happen inside queryPage, which
		// receives the bound filter entity, the page numbers and the raw request.
		IPage<MyGoodsHead> pageList = myGoodsHeadService.queryPage(myGoodsHead, pageNo, pageSize, req);
		return Result.ok(pageList);
	}

	@PostMapping("/updateContacts")
	public Result<?> updateContacts(@RequestBody ContactsVo contacts) {
		// The service applies the contact changes, and the endpoint answers with an empty ok
		// result.
		myGoodsHeadService.updateContacts(contacts);
		return Result.ok();
	}

	/**
	 * 页签列表
	 *
	 * @param myGoodsHead
	 * @param req
	 * @return
	 */
	@ApiOperation(value = "页签列表", notes = "页签列表")
	@GetMapping(value = "/tabs")
	@PermissionDataView(businessType = "promotionAlliance")
	public Result<?> queryTabsCount(MyGoodsHead myGoodsHead, HttpServletRequest req) {
		// Takes the same bound filter entity as the list endpoint and returns the CountVO list the
		// service computes.
		List<CountVO> result = myGoodsHeadService.queryTabsCount(myGoodsHead, req);
		return Result.ok(result);
	}

	@AutoLog(busModule = "我的商品头", value = "添加")
	@ApiOperation(value = "添加", notes = "添加")
	@PostMapping(value = "/add")
	public Result<?> add(@RequestBody MyGoodsHeadVO headVO) {
		// Returns the header object saveMain hands back rather than the posted VO.
		MyGoodsHead myGoodsHead = myGoodsHeadService.saveMain(headVO);
		return Result.ok(myGoodsHead);
	}

	@AutoLog(busModule = "我的商品头", value = "复制")
	@ApiOperation(value = "复制", notes = "复制")
	@PostMapping(value = "/copy")
	public Result<?> copy(@RequestBody MyGoodsHeadVO headVO) {
		// The copy is driven by the posted VO, not by an id lookup here; the response is the
		// header copyMain returns.
		MyGoodsHead myGoodsHead = myGoodsHeadService.copyMain(headVO);
		return Result.ok(myGoodsHead);
	}

	@AutoLog(busModule = "我的商品头", value = "编辑")
	@ApiOperation(value = "编辑", notes = "编辑")
	@PostMapping(value = "/edit")
	public Result<?> edit(@RequestBody MyGoodsHeadVO headVO) {
		myGoodsHeadService.updateMain(headVO);
		// Success code 3 is shared by edit, putEdit, submit, soldOut, topOrCancel and
		// confirmOrRefund, while delete uses 4.
		return super.commonSuccessResult(3);
	}

	@PostMapping(value = "/putEdit")
	public Result<?> putEdit(@RequestBody MyGoodsHeadVO headVO) {
		// Carries no AutoLog annotation, unlike edit, and goes to a separate service method.
		myGoodsHeadService.putEdit(headVO);
		return super.commonSuccessResult(3);
	}

	@AutoLog(busModule = "我的商品头", value = "提交")
	@ApiOperation(value = "提交", notes = "提交")
	@PostMapping(value = "/submit")
	public Result<?> submit(@RequestBody MyGoodsHeadVO headVO) {
		myGoodsHeadService.submit(headVO);
		return super.commonSuccessResult(3);
	}

	@AutoLog(busModule = "我的商品头", value = "下架")
	@ApiOperation(value = "下架", notes = "下架")
	@GetMapping(value = "/soldOut")
	public Result<?> soldOut(@RequestParam(name = "id") String id) {
		myGoodsHeadService.soldOut(id);
		return super.commonSuccessResult(3);
	}

	@AutoLog(busModule = "我的商品头", value = "置顶/取消置顶")
	@ApiOperation(value = "置顶/取消置顶", notes = "置顶/取消置顶")
	@GetMapping(value = "/topOrCancel")
	public Result<?> topOrCancel(@RequestParam(name = "id") String id, @RequestParam(name = "flag") Boolean flag) {
		// The service uses flag to choose between pin and unpin; a request without flag is
		// rejected by Spring before this runs, since @RequestParam is required by default.
		myGoodsHeadService.topOrCancel(id, flag);
		return super.commonSuccessResult(3);
	}

	/**
	 * 通过id删除
	 *
	 * @param id
	 * @return
	 */
	@AutoLog(busModule = "我的商品头", value = "通过id删除")
	@ApiOperation(value = "通过id删除", notes = "通过id删除")
	@GetMapping(value = "/delete")
	public Result<?> delete(@RequestParam(name = "id") String id) {
		myGoodsHeadService.delMain(id);
		return super.commonSuccessResult(4);
	}

	@AutoLog(busModule = "我的商品行", value = "确认/拒绝")
	@ApiOperation(value = "确认/拒绝", notes = "确认/拒绝")
	@GetMapping(value = "/confirmOrRefund")
	public Result<?> confirmOrRefund(@RequestParam(name = "id") String id, @RequestParam(name = "flag") Boolean flag) {
		// Same flag convention as topOrCancel: the Boolean chooses between confirm and refuse in
		// the service.
		myGoodsHeadService.confirmOrRefund(id, flag);
		return super.commonSuccessResult(3);
	}

	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping(value = "/queryById")
	public Result<?> queryById(@RequestParam(name = "id") String id) {
		MyGoodsHead myGoodsHead = myGoodsHeadService.getById(id);
		MyGoodsHeadVO purchaseMyGoodsHeadVO = new MyGoodsHeadVO();
		// An unknown id yields an empty VO with ok status rather than an error, so callers must
		// read blank fields as not found.
		if (myGoodsHead == null) {
			return Result.ok(purchaseMyGoodsHeadVO);
		} else {
			// Matching header properties are copied first; the child lists below are then filled
			// by separate lookups, not from the copied bean.
			BeanUtils.copyProperties(myGoodsHead, purchaseMyGoodsHeadVO);
		}
		// Spreader lines and images are fetched with the request id, which equals the header's id
		// once getById has found it.
		List<MyGoodsSpreaderItem> myGoodsSpreaderItemList = myGoodsSpreaderItemService.selectByMainId(id);
        purchaseMyGoodsHeadVO.setMyGoodsSpreaderItemList(myGoodsSpreaderItemList);
		// 返回图片
		purchaseMyGoodsHeadVO.setMyGoodsImg(imgService.getByHeadId(id));
		// labelId holds comma-separated label item ids. For example, "a1,b2" splits into two ids,
		// listByIds loads both items, and labels "x" and "y" are joined as "x,y". If no item
		// matches, label keeps whatever value was copied from the header.
		if (StrUtil.isNotBlank(purchaseMyGoodsHeadVO.getLabelId())) {
			String[] ids = purchaseMyGoodsHeadVO.getLabelId().split(",");
			List<GoodsLabelitem> goodsLabelitems = goodsLabelitemService.listByIds(new ArrayList<>(Arrays.asList(ids)));
			if (CollUtil.isNotEmpty(goodsLabelitems)) {
				purchaseMyGoodsHeadVO.setLabel(goodsLabelitems.stream().map(x -> x.getLabel()).collect(Collectors.joining(",")));
			}
		}
		return Result.ok(purchaseMyGoodsHeadVO);
	}

	/**
	 * 达人列表
	 *
	 * @param topmanItem
	 * @param pageNo
	 * @param pageSize
	 * @param req
	 * @return
	 */
	@ApiOperation(value = "达人列表", notes = "达人列表")
	@GetMapping(value = "/topmanList")
	public Result<?> queryTopmanPageList(MyGoodsTopmanItem topmanItem,
										 @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
										 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
										 HttpServletRequest req){
		// QueryGenerator builds the conditions from the topman item fields bound from the request
		// together with the full request parameter map.
		QueryWrapper<MyGoodsTopmanItem> queryWrapper = QueryGenerator.initQueryWrapper(topmanItem, req.getParameterMap());
		// pageNo counts from 1, as MyBatis-Plus Page expects, so the defaults return the first 10
		// rows.
		Page<MyGoodsTopmanItem> page = new Page<>(pageNo, pageSize);
		IPage<MyGoodsTopmanItem> pageList = myGoodsTopmanItemService.page(page, queryWrapper);
		return Result.ok(pageList);
	}

	@PostMapping("/updateSortNum")
	public Result<?> updateSortNum(@RequestBody MyGoodsHead myGoodsHead) {
		// Passes the bound header to the service, which decides which fields set the new order.
		myGoodsHeadService.updateSortNum(myGoodsHead);
		return Result.ok();
	}

}
