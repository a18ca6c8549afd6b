/*
 * Serves the store-authorization handshake and the inbound pushes that follow it. A start endpoint
 * registers the shop and may redirect the browser. The two GET callbacks hand the returned code to
 * CompanyStoreHeadService and then send the browser back to the store list under the configured
 * server address. The two POST receivers pass pushed order and event bodies to the same service.
 * The controller itself only logs, decodes ks event bodies with the secret from
 * KuaiShouProperties, and shapes each reply.
 */
package com.selbelor.modules.companystore.controller;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.api.vo.Result;
import com.selbelor.modules.companystore.config.KuaiShouProperties;
import com.selbelor.modules.companystore.service.CompanyStoreHeadService;
import com.kuaishou.merchant.open.api.KsMerchantApiException;
import com.kuaishou.merchant.open.api.common.utils.PlatformEventSecurityUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 企业店铺对接接口
 */
@Controller
@RequestMapping("/companyStoreAuthorize")
@Api(tags = "企业店铺对接接口")
public class CompanyStoreAuthorizeController {
    private static final Logger log = LoggerFactory.getLogger(CompanyStoreAuthorizeController.class);

    /**
     * Supplies getMsgSecret, the key that acceptEvent uses to decode every ks message body.
     */
    @Autowired
    private KuaiShouProperties kuaiShouProperties;

    @Autowired
    private CompanyStoreHeadService companyStoreHeadService;

    /**
     * Base URL that both authorization callbacks prefix to the store-management page path when
     * redirecting the browser back.
     */
    @Value("${els.config.service.address}")
    private String serverPath;

    @ApiOperation(value = "授权开始登记并转发到抖店授权界面", notes = "授权开始登记并转发到抖店授权界面")
    @GetMapping(value = "/authorize/start")
    @ResponseBody
    public Result<?> authorize(@RequestParam(name = "shopId") String shopId,
                               HttpServletResponse response) throws IOException {
        boolean started = companyStoreHeadService.startAuthorize(shopId);
        // The redirect happens only when startAuthorize reports true; otherwise the caller just
        // gets an ok Result with no redirect.
        if (started) {
            response.sendRedirect("https://www.baidu.com");
        }
        return Result.ok();
    }

    @ApiOperation(value = "授权回调地址", notes = "授权回调地址")
    @GetMapping(value = "/noToken/authorize/callBack")
    @ResponseBody
    public Result<?> callBack(@RequestParam(name = "code", required = false) String code,
                              HttpServletResponse response) throws IOException {
        log.info("接收到抖店授权code:{}", code);
        // Any service exception is logged and swallowed so that the redirect below still runs. The
        // user lands back on the store list even when the code exchange failed, or when no code
        // was sent at all, since code is optional.
        try {
            companyStoreHeadService.callBack(code);
        } catch (Exception e) {
            log.error("抖音授权异常", e);
        }
        response.sendRedirect(this.serverPath + "/mcn/brandPromotionSynergy/enterpriseStore/StoreManagement/indexList");
        return Result.ok();
    }

    @PostMapping(value = "/noToken/service/callBack")
    @ResponseBody
    public Result<?> callBack(HttpServletResponse response,
                              @RequestBody String msgSecret) throws IOException {
        log.info("接收到抖店服务订单:{}", msgSecret);
        // There is no try/catch here, so a failure in handleServiceOrder propagates. The explicit
        // body with code 0, success true and message "success" is built only after the service
        // returns normally.
        companyStoreHeadService.handleServiceOrder(msgSecret);
        Result result = new Result();
        result.setCode(0);
        result.setSuccess(true);
        result.setMessage("success");
        return result;
    }

    @ApiOperation(value = "授权回调地址", notes = "授权回调地址")
    @GetMapping(value = "/noToken/ks/authorize/callBack")
    @ResponseBody
    public Result<?> ksCallBack(@RequestParam(name = "code") String code,
                                HttpServletResponse response) throws IOException {
        log.info("接收到快手授权回调:{}", code);
        // Unlike the other callback, code is required and service errors are not caught, so a
        // failure aborts before the redirect below.
        companyStoreHeadService.ksCallBack(code);
        response.sendRedirect(this.serverPath + "/mcn/brandPromotionSynergy/enterpriseStore/StoreManagement/indexList");
        return Result.ok();
    }

    @RequestMapping(value = "/noToken/ks/msg", method = {RequestMethod.POST})
    @ResponseBody
    public Map<String, Object> acceptEvent(@RequestBody String eventsEncoded) throws KsMerchantApiException {
        // Decoding fails with KsMerchantApiException, which is declared on the method and escapes,
        // so nothing is parsed or forwarded for a body that cannot be decoded.
        String events = PlatformEventSecurityUtil.decode(eventsEncoded, kuaiShouProperties.getMsgSecret());
        log.info("接收到快手消息:{}", events);
        JSONObject jsonObject = JSON.parseObject(events);
        Map<String,Object> result = new HashMap<>();
        result.put("result",1);
        // Test pushes are answered without processing. For {"test":true} the reply is result=1 and
        // acceptKsEvent is skipped. For {"test":false}, or when "test" is absent or blank, the
        // decoded text is forwarded below and the same result=1 is returned.
        if (ObjectUtil.isNotEmpty(jsonObject)&&StrUtil.isNotBlank(jsonObject.getString("test"))&&jsonObject.getBoolean("test")) {
            return result;
        }
        companyStoreHeadService.acceptKsEvent(events);
        return result;
    }

}
