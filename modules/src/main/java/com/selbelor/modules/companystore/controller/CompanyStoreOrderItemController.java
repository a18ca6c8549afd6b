/*
 * Serves the store order screens: paged order lists per source, item lookups, Excel export, and
 * the option lists that feed the filter and assignment controls. Tenant scoping comes from
 * TenantContext.getTenant(), applied where each endpoint passes it in. The order list and the ks
 * and dy lists carry @PermissionDataView with businessType "companyStore". The leader and store
 * option endpoints build a ParamDic whose option list always starts with a "无" entry followed by
 * one DictModel per record. The single-record lookup enriches the item with a top-man key resolved
 * through the inherited service.
 */
package com.selbelor.modules.companystore.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.aspect.annotation.PermissionDataView;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.common.system.vo.DictModel;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.account.api.service.AccountRpcService;
import com.selbelor.modules.companystore.dto.CompanyStoreQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.excel.CompanyStoreOrderExportServiceImpl;
import com.selbelor.modules.companystore.service.CompanyStoreHeadService;
import com.selbelor.modules.companystore.service.CompanyStoreOrderItemService;
import com.selbelor.modules.companystore.service.DyOrderItemService;
import com.selbelor.modules.companystore.service.KsOrderBaseInfoService;
import com.selbelor.modules.companystore.vo.CompanyStoreOrderItemVO;
import com.selbelor.modules.companystore.vo.DyOrderVO;
import com.selbelor.modules.companystore.vo.KsOrderVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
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
 * @Description: 店铺订单管理
 */
@Api(tags = "店铺订单管理")
@RestController
@RequestMapping("/companystore/companyStoreOrderItem")
public class CompanyStoreOrderItemController extends BaseController<CompanyStoreOrderItem, CompanyStoreOrderItemService> {
    @Autowired
    private CompanyStoreOrderItemService companyStoreOrderItemService;
    /**
     * Used only by getLeaders, to list the sub-accounts of the current tenant's account.
     */
    @Autowired
    private AccountRpcService accountRpcService;
    @Autowired
    private KsOrderBaseInfoService ksOrderBaseInfoService;
    /**
     * Used only by getKsStores, which, unlike getStores, asks this service for options filtered by
     * platform.
     */
    @Autowired
    private CompanyStoreHeadService companyStoreHeadService;
    @Autowired
    private DyOrderItemService dyOrderItemService;


    /**
     * 分页列表查询
     *
     * @param param
     * @return
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @PostMapping(value = "/list")
    @PermissionDataView(businessType = "companyStore")
    public Result<?> listAll(@RequestBody SimplePostRequestParam<CompanyStoreOrderItemVO> param) {
        // Only IllegalAccessException, raised while listAll converts the request parameters,
        // becomes a translated error Result. Any other exception propagates.
        try {
            IPage<CompanyStoreOrderItem> pageList = companyStoreOrderItemService.listAll(param);
            return Result.ok(pageList);
        } catch (IllegalAccessException e) {
            return Result.error(I18nUtil.translate("","参数转换异常"));
        }

    }

    /**
     * 分页列表查询
     *
     * @param ksOrderVO
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @GetMapping(value = "/ksList")
    @PermissionDataView(businessType = "companyStore")
    public Result<?> KsList(KsOrderVO ksOrderVO,
                              @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                              @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                              HttpServletRequest req) {
        Page<KsOrderVO> page = new Page<>(pageNo, pageSize);
        // The VO is passed as bound from the request; no tenant value is set on it here, unlike
        // dyList.
        IPage<KsOrderVO> pageList = ksOrderBaseInfoService.listAll(page, ksOrderVO);
        return Result.ok(pageList);
    }

    /**
     * 分页列表查询
     *
     * @param dyOrderVO
     * @param pageNo
     * @param pageSize
     * @param req
     * @return
     */
    @ApiOperation(value = "分页列表查询", notes = "分页列表查询")
    @GetMapping(value = "/dyList")
    @PermissionDataView(businessType = "companyStore")
    public Result<?> dyList(DyOrderVO dyOrderVO,
                            @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                            HttpServletRequest req) {
        Page<DyOrderVO> page = new Page<>(pageNo, pageSize);
        // Overwrites any elsAccount sent by the client with the current tenant before querying, so
        // the dy list is always filtered by the caller's tenant.
        dyOrderVO.setElsAccount(TenantContext.getTenant());
        IPage<DyOrderVO> pageList = dyOrderItemService.listAll(page, dyOrderVO);
        return Result.ok(pageList);
    }

    @GetMapping(value = "/getKsOrderItmes")
    public Result<?> getKsOrderItmes(@RequestParam("id")String id) {
        // Lookup is by the current tenant plus the given id, so the same id under another tenant
        // is not used here.
        List<KsShopItemsVO> list = ksOrderBaseInfoService.getKsOrderItmes(TenantContext.getTenant(), id);
        return Result.ok(list);
    }

    /**
     * 获取负责人
     * @return
     */
    @ApiOperation(value = "获取负责人", notes = "获取负责人")
    @GetMapping(value = "/getLeaders")
    public Result<?> getLeaders() {
        List<ElsSubAccountDTO> allByAccount = accountRpcService.getAllByAccount(TenantContext.getTenant());
        // The ParamDic describes one filter control: fatherType and value place it
        // ("OtherOrderInformation"/"Leader"), description marks it as a select, and text is its
        // label.
        CompanyStoreOrderItemVO.ParamDic dic = new CompanyStoreOrderItemVO.ParamDic();
        dic.setFatherType("OtherOrderInformation");
        dic.setValue("Leader");
        dic.setDescription("select");
        dic.setText("负责人");
        // The double-brace initializer creates an anonymous ArrayList subclass sized for the
        // leading "无" entry plus one entry per sub-account. With 3 sub-accounts the option list
        // has 4 entries, "无" first, then each subAccount paired with its realname in the order
        // returned.
        dic.setOption(new ArrayList<DictModel>(allByAccount.size()+1) {{
            add(new DictModel("无","无"));
            allByAccount.forEach(account -> {
                add(new DictModel(account.getSubAccount(),account.getRealname()));
            });
        }});
        return Result.ok(dic);
    }

    /**
     * 获取店铺
     * @return
     */
    @ApiOperation(value = "获取店铺", notes = "获取店铺")
    @GetMapping(value = "/getStores")
    public Result<?> getStores() {
        // Stores are looked up for the current tenant only; the DTOs supply storeId and storeName
        // for the options below.
        List<CompanyStoreQueryDTO> allStore = companyStoreOrderItemService.getStores(TenantContext.getTenant());
        CompanyStoreOrderItemVO.ParamDic dic = new CompanyStoreOrderItemVO.ParamDic();
        dic.setFatherType("OrderConditionFilter");
        dic.setValue("Store");
        dic.setDescription("select");
        dic.setText("所属店铺");
        // Same construction as the leader options: "无" first, then one storeId/storeName pair per
        // store. An empty store list still yields the single "无" option.
        dic.setOption(new ArrayList<DictModel>(allStore.size()+1) {{
            add(new DictModel("无","无"));
            allStore.forEach(store -> {
                add(new DictModel(store.getStoreId(),store.getStoreName()));
            });
        }});
        return Result.ok(dic);
    }

    /**
     * 获取店铺
     * @return
     */
    @ApiOperation(value = "获取店铺", notes = "获取店铺")
    @GetMapping(value = "/getKsStores")
    public Result<?> getKsStores(@RequestParam("platForm")String platForm) {
        // Returns the DictModel list as is, with no ParamDic wrapper and no added "无" entry,
        // filtered by tenant and the required platForm value.
        List<DictModel> allStore = companyStoreHeadService.getStores(TenantContext.getTenant(), platForm);
        return Result.ok(allStore);
    }

    /**
     * 导出
     * @param request
     * @param param
     * @return
     */
    @GetMapping(value = "/exportXls")
    public ModelAndView exportXls(HttpServletRequest request, @RequestParam("param")String param) {
        // The comma-separated param becomes a String[] under key "ids" for the export service.
        // There is no trimming, so "a, b" yields "a" and " b".
        Map<String, Object> map = new HashMap<String, Object>(){{
            put("ids",param.split(","));
        }};
        // BaseController's exportXls produces the view, using CompanyStoreOrderExportServiceImpl
        // to build the workbook from the ids map.
        return super.exportXls(request, map, CompanyStoreOrderExportServiceImpl.class);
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
        CompanyStoreOrderItem companyStoreOrderItem = companyStoreOrderItemService.getById(id);
        // An unknown id yields an ok Result with no data instead of an error, and skips the
        // top-man lookup below.
        if (companyStoreOrderItem == null) {
            return Result.ok();
        }
        // service is the field inherited from BaseController. It resolves a key id from the item's
        // platform and topmanId, which is set on the entity before returning it.
        String topManKeyId = service.getKeyIdOfTopMan(companyStoreOrderItem.getPlatform(),
                companyStoreOrderItem.getTopmanId());
        companyStoreOrderItem.setTopManKeyId(topManKeyId);
        return Result.ok(companyStoreOrderItem);
    }

    @GetMapping(value = "/init")
    public Result<?> init(@RequestParam(name = "id", required = false) String id) {
        // id is optional and passed through unchanged, so the service receives null when the
        // parameter is omitted.
        companyStoreOrderItemService.init(id);
        return Result.ok();
    }
}
