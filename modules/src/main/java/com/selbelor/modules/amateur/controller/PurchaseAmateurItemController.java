/*
 * Exposes one GET endpoint that passes a record id to the item service, which freezes or unfreezes
 * that record, and answers with an empty success result.
 */
package com.selbelor.modules.amateur.controller;

import com.selbelor.common.api.vo.Result;
import com.selbelor.common.system.base.controller.BaseController;
import com.selbelor.modules.amateur.entity.PurchaseAmateurItem;
import com.selbelor.modules.amateur.service.PurchaseAmateurItemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 素人ELS账号管理
 */
@RestController
@RequestMapping("/amateur/purchaseAmateurItem")
@Api(tags = "素人ELS账号管理")
public class PurchaseAmateurItemController extends BaseController<PurchaseAmateurItem, PurchaseAmateurItemService> {

    private static final Logger log = LoggerFactory.getLogger(PurchaseAmateurItemController.class);
    @Autowired
    private PurchaseAmateurItemService purchaseAmateurItemService;

    @ApiOperation(value = "通过ID冻结解冻素人ELS账号管理单据", notes = "通过ID冻结解冻素人ELS账号管理单据")
    @GetMapping(value = "/freezenAmateurById")
    public Result<?> freezenAmateurById(@RequestParam(name = "id") String id) {
        // The service decides whether this call freezes or unfreezes. The method returns success
        // whenever the call finishes without throwing, so a failure reaches the caller only as an
        // exception.
        purchaseAmateurItemService.freezenOrUnFreezenById(id);
        return Result.ok();
    }
}
