/*
 * Serves /alliance/myPromotional with admin endpoints for listing, tab counts, detail, removal,
 * pinning and topman upkeep of promotion headers. It also has h5 endpoints, keyed by
 * elsAccount/openId or by an H5DTO.TopDto body. Most handlers delegate to
 * MyPromotionalHeadService. The two h5 read paths do extra work here: they derive an estimated
 * commission from goodsPrice and commissionRate through converCommissionRate, and they attach main
 * and detail image lists loaded from MyGoodsImgService by the header's relationId. Admin queryById
 * instead returns a MyPromotionalHeadVO with its topman lines.
 */
package com.selbelor.modules.alliance.controller;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.AutoLog;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.dto.H5DTO;
import com.selbelor.modules.alliance.dto.MyGoodsTopmanItemDTO;
import com.selbelor.modules.alliance.entity.MyGoodsImg;
import com.selbelor.modules.alliance.entity.MyPromotionalHead;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;
import com.selbelor.modules.alliance.service.MyGoodsImgService;
import com.selbelor.modules.alliance.service.MyPromotionalHeadService;
import com.selbelor.modules.alliance.service.MyPromotionalTopmanItemService;
import com.selbelor.modules.alliance.vo.MyPromotionalHeadVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "我的推广")
@RestController
@RequestMapping("/alliance/myPromotional")
@Slf4j
public class MyPromotionalController extends BaseController<MyPromotionalHead, MyPromotionalHeadService> {

    @Autowired
    private MyPromotionalHeadService myPromotionalHeadService;
    /**
     * Topman line service, read by queryById through selectByMainId with the header id.
     */
    @Autowired
    private MyPromotionalTopmanItemService myPromotionalTopmanItemService;
    /**
     * Image rows are keyed by headId, which the h5 paths match against a promotion header's
     * relationId.
     */
    @Autowired
    private MyGoodsImgService imgService;

    /**
     * 分页列表查询
     *
     * @param head
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @GetMapping(value = "/list")
    @PermissionDataView(businessType = "promotionAlliance")
    public Result<?> queryPageList(MyPromotionalHead head,
                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                                   HttpServletRequest req){
        // Filtering, paging and any data-view narrowing are done by queryPage, which gets the
        // bound header, page numbers and raw request.
        IPage<MyPromotionalHead> pageList = myPromotionalHeadService.queryPage(head, pageNo, pageSize, req);
        return Result.ok(pageList);
    }

    /**
     * Unlike /list, this requires elsAccount and openId and has no PermissionDataView annotation;
     * each returned row is then enriched with commission and images.
     */
    @GetMapping(value = "/h5/list")
    public Result<?> h5List(MyPromotionalHead head,
                            @RequestParam(name = "elsAccount") String elsAccount,
                            @RequestParam(name = "openId") String openId,
                            @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                            HttpServletRequest req){
        // The service selects rows for the given elsAccount and openId, and everything below only
        // decorates the returned page in place.
        IPage<MyPromotionalHead> pageList = myPromotionalHeadService.queryH5Page(head, elsAccount, openId, pageNo, pageSize, req);
        // A null page or an empty record list is returned unchanged, with no image query.
        if (ObjectUtil.isNotEmpty(pageList) && CollUtil.isNotEmpty(pageList.getRecords())) {
            // Gathers the relationIds of the page's rows so all their images come back in one
            // query instead of one per row.
            List<String> relationIds = pageList.getRecords().stream().map(x -> x.getRelationId()).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(relationIds)) {
                // Loads only rows with deleted "0" whose headId is any of the collected relation
                // ids.
                List<MyGoodsImg> myGoodsImgs = imgService.list(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getDeleted, "0")
                        .in(MyGoodsImg::getHeadId, relationIds));
                // Keyed by headId, this expects at most one undeleted image row per head, because
                // Collectors.toMap throws IllegalStateException on a repeated key.
                Map<String, MyGoodsImg> imgMap = myGoodsImgs.stream().collect(Collectors.toMap(x -> x.getHeadId(), y -> y));
                pageList.getRecords().forEach(row -> {
                    // Both values must be present; otherwise preCommission is left as the service
                    // returned it.
                    if (ObjectUtil.isNotEmpty(row.getCommissionRate()) && ObjectUtil.isNotEmpty(row.getGoodsPrice())) {
                        try{
                            BigDecimal goodsPrice = new BigDecimal(row.getGoodsPrice());
                            // preCommission = price × rate / 100, rounded half-up to 2 places. For
                            // example, price "99.90" with rate "15%" gives 15 / 100 = 0.15, then
                            // 99.90 × 0.15 = 14.985, stored as 14.99.
                            row.setPreCommission(goodsPrice.multiply(converCommissionRate(row.getCommissionRate()).divide(new BigDecimal(100))).setScale(2, RoundingMode.HALF_UP));
                        }catch (Exception e){
                            // A price that is not a number makes new BigDecimal throw. The error
                            // is logged, that row gets no computed commission, and the remaining
                            // rows are still processed.
                            log.error("佣金比例转换异常", e);
                        }
                    }
                    // The map lookup is checked so that rows whose relationId has no image row
                    // keep their image fields untouched.
                    if (ObjectUtil.isNotEmpty(row.getRelationId()) && ObjectUtil.isNotEmpty(imgMap.get(row.getRelationId()))) {
                        MyGoodsImg img = imgMap.get(row.getRelationId());
                        if (ObjectUtil.isNotEmpty(img.getGoodsMainImg())) {
                            // The stored image fields are comma-separated, and each becomes a
                            // list: "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"].
                            row.setGoodsMainImg(Arrays.asList(img.getGoodsMainImg().split(",")));
                        }
                        if (ObjectUtil.isNotEmpty(img.getGoodsImg())) {
                            row.setGoodsImg(Arrays.asList(img.getGoodsImg().split(",")));
                        }
                    }
                });
            }
        }
        return Result.ok(pageList);
    }

    /**
     * Turns a rate such as "15%" or "15" into 15 by removing every percent sign and parsing the
     * rest; callers divide by 100 afterwards.
     */
    private BigDecimal converCommissionRate(String commissionRate){
        commissionRate = commissionRate.replaceAll("%", "");
        BigDecimal result = BigDecimal.ZERO;
        // An unparseable rate such as "abc%" is logged and yields 0, so the commission becomes
        // 0.00 instead of failing the request.
        try {
            result = new BigDecimal(commissionRate);
        }catch (Exception e){
            log.error("converCommissionRate error", e);
        }
        return result;
    }


    /**
     * 页签列表
     *
     * @param head
     * @param req
     * @return
     */
    @ApiOperation(value = "页签列表", notes = "页签列表")
    @GetMapping(value = "/tabs")
    @PermissionDataView(businessType = "promotionAlliance")
    public Result<?> queryTabsCount(MyPromotionalHead head,
                   				   HttpServletRequest req){
        // Takes the same bound filter header as /list and returns the CountVO list the service
        // computes.
        List<CountVO> result = myPromotionalHeadService.queryTabsCount(head, req);
        return Result.ok(result);
    }

    @GetMapping(value = "/h5/queryById")
    public Result<?> h5QueryById(@RequestParam(name = "id") String id) {
        MyPromotionalHead myPromotionalHead = myPromotionalHeadService.getById(id);
        // A missing id throws IllegalArgumentException with this message; this check must come
        // first because the next check reads the header's deleted flag.
        Assert.isTrue(ObjectUtil.isNotEmpty(myPromotionalHead), "此商品已下架");
        // Headers whose deleted flag is not CommonConstant.NO_0 are reported the same way as
        // missing ones.
        Assert.isTrue(CommonConstant.NO_0.equals(myPromotionalHead.getDeleted()), "此商品已下架");
        // Uses the same commission formula as h5List; with a bad price the header is returned
        // without preCommission.
        if (ObjectUtil.isNotEmpty(myPromotionalHead.getCommissionRate()) && ObjectUtil.isNotEmpty(myPromotionalHead.getGoodsPrice())) {
            try{
                BigDecimal goodsPrice = new BigDecimal(myPromotionalHead.getGoodsPrice());
                myPromotionalHead.setPreCommission(goodsPrice.multiply(converCommissionRate(myPromotionalHead.getCommissionRate()).divide(new BigDecimal(100))).setScale(2, RoundingMode.HALF_UP));
            }catch (Exception e){
                log.error("佣金比例转换异常", e);
            }
        }
        if (StrUtil.isNotBlank(myPromotionalHead.getRelationId())) {
            // With false, getOne does not throw when several undeleted image rows share the head
            // id; MyBatis-Plus then returns the first one.
            MyGoodsImg myGoodsImg = imgService.getOne(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getDeleted, "0")
                    .eq(MyGoodsImg::getHeadId, myPromotionalHead.getRelationId()), false);
            if (ObjectUtil.isNotEmpty(myGoodsImg)) {
                if (ObjectUtil.isNotEmpty(myGoodsImg.getGoodsMainImg())) {
                    myPromotionalHead.setGoodsMainImg(Arrays.asList(myGoodsImg.getGoodsMainImg().split(",")));
                }
                if (ObjectUtil.isNotEmpty(myGoodsImg.getGoodsImg())) {
                    myPromotionalHead.setGoodsImg(Arrays.asList(myGoodsImg.getGoodsImg().split(",")));
                }
            }
        }

        return Result.ok(myPromotionalHead);
    }

    /**
     * 通过id删除
     *
     * @param id
     * @return
     */
    @AutoLog("我的推广-移除")
    @ApiOperation(value = "移除", notes = "移除")
    @GetMapping(value = "/delete")
    public Result<?> delete(@RequestParam(name = "id") String id) {
        // delMyPromotional carries out the removal, and the response uses success code 4 like the
        // other delete here.
        myPromotionalHeadService.delMyPromotional(id);
        return super.commonSuccessResult(4);
    }

    @AutoLog(busModule = "我的推广", value = "置顶/取消置顶")
    @ApiOperation(value = "置顶/取消置顶", notes = "置顶/取消置顶")
    @GetMapping(value = "/topOrCancel")
    public Result<?> topOrCancel(@RequestParam(name = "id") String id, @RequestParam(name = "flag") Boolean flag) {
        // The service uses flag to choose between pin and unpin; flag is a required parameter.
        myPromotionalHeadService.topOrCancel(id, flag);
        return super.commonSuccessResult(3);
    }

    @PostMapping(value = "/h5/topOrCancel")
    public Result<?> h5TopOrCancel(@RequestBody H5DTO.TopDto topDto) {
        // The h5 variant takes a TopDto body instead of id and flag parameters, and the service
        // reads its fields.
        myPromotionalHeadService.h5TopOrCancel(topDto);
        return super.commonSuccessResult(3);
    }

    @PostMapping(value = "/h5/delete")
    public Result<?> h5Delete(@RequestBody H5DTO.TopDto topDto) {
        // Reuses the same TopDto type as h5 pinning, routed to delH5MyPromotional.
        myPromotionalHeadService.delH5MyPromotional(topDto);
        return super.commonSuccessResult(4);
    }

    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping(value = "/queryById")
    public Result<?> queryById(@RequestParam(name = "id") String id) {
        MyPromotionalHead myPromotionalHead = myPromotionalHeadService.getById(id);
        MyPromotionalHeadVO vo = new MyPromotionalHeadVO();
        // An unknown id yields an empty VO with ok status rather than an error.
        if (myPromotionalHead == null) {
            return Result.ok(vo);
        } else {
            BeanUtils.copyProperties(myPromotionalHead, vo);
        }
        // Topman lines are looked up with the request id, which equals the found header's id.
        List<MyPromotionalTopmanItem> myPromotionalTopmanItems = myPromotionalTopmanItemService.selectByMainId(id);
        vo.setMyPromotionalTopmanList(myPromotionalTopmanItems);
        return Result.ok(vo);
    }

    @AutoLog("我的推广-添加达人")
    @ApiOperation(value = "添加达人", notes = "添加达人")
    @PostMapping(value = "/addTopman")
    public Result<?> addTopman(@RequestBody MyGoodsTopmanItemDTO dto) {
        myPromotionalHeadService.addTopman(dto);
        // Responds with the posted DTO object itself after the service has handled it, so any
        // field the service set on that object appears in the response.
        return Result.ok(dto);
    }

    @AutoLog("我的推广-删除达人")
    @ApiOperation(value = "删除达人", notes = "删除达人")
    @GetMapping(value = "/deleteTopman")
    public Result<?> deleteTopman(@RequestParam(name = "ids") String ids) {
        // ids is comma-separated, so "a,b" becomes ["a", "b"]. An empty string gives a one-element
        // list holding "", and Arrays.asList returns a fixed-size list.
        List<String> idList = Arrays.asList(ids.split(","));
        myPromotionalHeadService.deleteTopman(idList);
        return super.commonSuccessResult(4);
    }

}
