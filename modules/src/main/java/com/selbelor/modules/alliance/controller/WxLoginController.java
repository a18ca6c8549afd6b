/*
 * Runs a token-free WeChat web sign-in for an ELS account. A client calls /login for the authorize
 * URL, whose redirect points back at /callBack with the elsAccount in its query. /callBack then
 * trades the returned code for an access token, fetches the user's profile and stores it as a
 * GoodsWechat row. /login, /callBack and /wxconfig all read the account's appid from
 * McnElsInterConfigService, so the account needs a stored config first. /checkToken handles the
 * WeChat server's signature check on its own.
 */
package com.selbelor.modules.alliance.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.util.RedisUtil;
import com.selbelor.modules.alliance.entity.GoodsWechat;
import com.selbelor.modules.alliance.entity.McnElsInterConfigEntity;
import com.selbelor.modules.alliance.service.GoodsWechatService;
import com.selbelor.modules.alliance.service.McnElsInterConfigService;
import com.selbelor.modules.alliance.vo.WxSystemUserConfig;
import com.selbelor.modules.enterpriseresource.utils.HttpClientUtil;
import com.selbelor.modules.enterpriseresource.utils.SignUtil;

import io.swagger.annotations.Api;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "微信获取用户信息")
@RestController
@RequestMapping("/noToken/alliance/wxAuth")
public class WxLoginController {

    private static final Logger log = LoggerFactory.getLogger(WxLoginController.class);

    /**
     * Base address of this service; /login puts it in front of the callback path, so WeChat must
     * be able to redirect a browser to it.
     */
    @Value("${els.config.service.address}")
    private String address;

    @Autowired
    private McnElsInterConfigService mcnElsInterConfigService;

    @Autowired
    private GoodsWechatService goodsWechatService;

    @Autowired
    private RedisUtil redisUtil;
    /**
     * 校验微信token
     */
    @RequestMapping(value = "/checkToken")
    public void checkToken(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String signature = request.getParameter("signature");
        String timestamp = request.getParameter("timestamp");
        String nonce = request.getParameter("nonce");
        String echostr = request.getParameter("echostr");
        // Echoes echostr back only when SignUtil.checkSignature accepts signature, timestamp and
        // nonce; otherwise nothing is written and the response body stays empty.
        if(SignUtil.checkSignature(signature,timestamp,nonce)){
            log.info("校验token成功");
            response.getWriter().print(echostr);
        }
    }

    /**
     * 配置微信三个参数
     */
    @RequestMapping(value = "/wxconfig")
    public Result<?> getWxConfig(String elsAccount){
        // Only null is rejected here, so an empty string still reaches the config lookup. Only
        // appid and elsAccount are set on the returned config.
        if(elsAccount==null){
            return Result.error("elsAccount is null !");
        }
        McnElsInterConfigEntity entity = mcnElsInterConfigService.queryConfigByAccount(elsAccount);
        WxSystemUserConfig config = new WxSystemUserConfig();
        config.setAppid(entity.getAppid());
        config.setElsAccount(elsAccount);
        return Result.ok(config);
    }
    /**
     * 保存用户信息
     */
    @PostMapping(value = "/saveUserInfo")
    public Result<?> saveWxUserInfo(@RequestBody GoodsWechat goodsWechat){
        return Result.ok();
    }

    @RequestMapping(value = "/login")
    public Result<?> wxLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String elsAccount = request.getParameter("elsAccount");
        // The elsAccount rides in the callback query so that /callBack can load the same account's
        // config after WeChat redirects back.
        String callBack = address + "/els/noToken/alliance/wxAuth/callBack?elsAccount="+elsAccount;
        log.info("els callBack address is:"+callBack);
        McnElsInterConfigEntity entity = mcnElsInterConfigService.queryConfigByAccount(elsAccount);
        // redirect_uri is URL-encoded so the callback's own elsAccount query stays intact inside
        // the authorize URL. Scope snsapi_userinfo grants the profile access that the later
        // userinfo call needs. The URL is returned to the client, not sent as an HTTP redirect.
        String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid="+
                entity.getAppid()+
                "&redirect_uri="+
                URLEncoder.encode(callBack)+
                "&response_type=code&scope=snsapi_userinfo&state=STATE#wechat_redirect";
        log.info("els callBack url is:"+url);
        // 返回页面地址
        return Result.ok(url);
    }
    @RequestMapping(value = "/callBack")
    public Result<?> wxCallBack(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String code = request.getParameter("code");
        String elsAccount = request.getParameter("elsAccount");
        // appid and appsecret from the request are only logged, with the secret masked; the token
        // exchange below uses the stored config values instead.
        String appId = request.getParameter("appid");
        String appsecret = request.getParameter("appsecret");
        log.info("callBack elsAccount:"+elsAccount+"appId :"+appId+"appsecret:"+(appsecret == null ? null : "******"));
        if(elsAccount == null || "".equals(elsAccount)){
            return Result.error("elsAccount不能为空！");
        }
        McnElsInterConfigEntity entity = mcnElsInterConfigService.queryConfigByAccount(elsAccount);
        // First step: the one-time code plus the stored appid and secret are exchanged for an
        // access_token and openid. The profile request below cannot be built without both.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+entity.getAppid()+
                "&secret="+entity.getAppSecret() +
                "&code="+code+
                "&grant_type=authorization_code";
        String result = HttpClientUtil.doGet(url);
        JSONObject resultObject = JSON.parseObject(result);
        log.info("请求获取access_token, openid:"+resultObject.getString("openid"));
        // Second step: the profile is fetched with that token and openid, with lang set to zh_CN.
        String infoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="+resultObject.getString("access_token")+
                "&openid="+resultObject.getString("openid")+
                "&lang=zh_CN";
        String userInfo = HttpClientUtil.doGet(infoUrl);
        JSONObject userInfoJson = JSON.parseObject(userInfo);
        String openId = userInfoJson.getString("openid");
        // The openid in the profile response decides the outcome. If it is missing or empty, an
        // error is returned and nothing is saved. Otherwise the profile fields are copied into a
        // new GoodsWechat with deleted set to DEL_FLAG_0.
        if(openId!=null && !"".equals(openId)){
            GoodsWechat goodsWechat = new GoodsWechat();
            goodsWechat.setElsAccount(elsAccount);
            goodsWechat.setOpenId(userInfoJson.getString("openid"));
            goodsWechat.setNickName(userInfoJson.getString("nickname"));
            goodsWechat.setSex(userInfoJson.getString("sex"));
            goodsWechat.setCity(userInfoJson.getString("city"));
            goodsWechat.setProvince(userInfoJson.getString("province"));
            goodsWechat.setCountry(userInfoJson.getString("country"));
            goodsWechat.setHeadImgUrl(userInfoJson.getString("headimgurl"));
            goodsWechat.setDeleted(CommonConstant.DEL_FLAG_0);
            goodsWechatService.saveGoodsWechat(goodsWechat);
        }else{
            return Result.error("获取用户信息有误!");
        }
        log.info("请求获取userInfo:"+userInfo);
        // On success the raw profile JSON string is the payload, not the saved entity.
        return Result.ok(userInfo);
    }
}
