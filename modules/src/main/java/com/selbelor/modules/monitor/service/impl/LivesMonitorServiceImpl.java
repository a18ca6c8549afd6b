/*
 * Implements live-stream monitoring by posting small JSON bodies to the spider monitor service and
 * mapping its code/message/data envelope onto local entities. The base URL comes from
 * SpiderBaseProperties and each operation's path from MonitorMethodProperties. Data is read only
 * when the response code is "1000"; any other code leaves empty results. Starting a monitor checks
 * the live-monitor quota through the count RPC service, resolves the creator's uid remotely,
 * writes the record to the relational table and to MongoDB, and then deducts the quota. The
 * summary, dashboard and users calls query the remote service by the entity's resolved uid.
 */
package com.selbelor.modules.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.service.ApiCallCountRpcService;
import com.selbelor.modules.common.spider.properties.MonitorMethodProperties;
import com.selbelor.modules.common.spider.properties.SpiderBaseProperties;
import com.selbelor.modules.common.utils.HttpRequestUtils;
import com.selbelor.modules.monitor.entity.LiveDashboardEntity;
import com.selbelor.modules.monitor.entity.LiveMonitorEntity;
import com.selbelor.modules.monitor.entity.LiveMonitorMessage;
import com.selbelor.modules.monitor.entity.LiveSummaryEntity;
import com.selbelor.modules.monitor.entity.LiveUsersEntity;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;
import com.selbelor.modules.monitor.entity.TopmanEntity;
import com.selbelor.modules.monitor.mapper.LivesMonitorMapper;
import com.selbelor.modules.monitor.service.LivesMonitorService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 直播监控
 */
@Service
public class LivesMonitorServiceImpl extends BaseServiceImpl<LivesMonitorMapper, LiveMonitorEntity> implements LivesMonitorService {

    @Autowired
    private SpiderBaseProperties spiderBaseProperties;
    @Resource
    private MongoTemplate mongoTemplate;
    @Autowired
    private MonitorMethodProperties monitorMethodProperties;
    @Autowired
    private ApiCallCountRpcService apiCallcountRpcService;

    /**
     * Success code of the remote envelope; every remote call here checks against it before reading
     * data.
     */
    private final static String SUCCESS_CODE = "1000";

    /**
     * Quota key that searchTopmanMonitor uses to report the count and that startMonitor uses to
     * check and deduct.
     */
    private final static String LIVE_MONITOR_COUNT_LIMIT = "live_monitor_count_limit";

    /**
     * Deployment environment tag stamped on each stored monitor.
     */
    @Value("${els.env}")
    private String env;

    /**
     * Code and message are copied even when the call fails, so the caller sees the remote reason;
     * in that case data and releaseTime stay unset.
     */
    @Override
    public LiveMonitorMessage<List<TopmanEntity>> searchTopmanMonitor(String keyWord) throws Exception {
        String url = spiderBaseProperties.getMonitor();
        String liveSearchMethod = monitorMethodProperties.getLiveSearch();
        LiveMonitorMessage<List<TopmanEntity>> live = new LiveMonitorMessage<>();
        String param = apiGetList(keyWord);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + liveSearchMethod, param);
        String code = jsonObject.getString("code");
        live.setCode(code);
        live.setMessage(jsonObject.getString("message"));
        if (SUCCESS_CODE.equals(code)) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            List<TopmanEntity> list = new ArrayList<>();
            // Each array element must be a JSON object. After the bulk conversion, fields whose
            // remote names differ from the entity's are copied by hand.
            for (Object obj : dataArray) {
                JSONObject dataJson = (JSONObject) obj;
                TopmanEntity data = dataJson.toJavaObject(TopmanEntity.class);
                data.setLogo(dataJson.getString("user_head_logo"));
                data.setNikeName(dataJson.getString("user_name"));
                data.setAccount(dataJson.getString("aweme_id"));
                data.setUid(dataJson.getString("sec_uid"));
                list.add(data);
            }
            // releaseTime is filled with the current live-monitor quota count from the RPC
            // service, not with a time.
            live.setReleaseTime(apiCallcountRpcService.getCount(LIVE_MONITOR_COUNT_LIMIT));
            live.setData(list);
        }
        return live;
    }


    /**
     * Serializes the key map into the JSON request body posted by the uid, summary, dashboard and
     * users calls.
     */
    private String apiPostParam(Map<String, String> apiParam) {
        String json = JSON.toJSONString(apiParam);
        System.out.println("bbbbbbbbbbbbbbb=" + json);
        return json;
    }

    /**
     * Builds the search request body with the single key keyWord.
     */
    private static String apiGetList(String keyWord) throws Exception {
        Map<String, String> apiParam = new HashMap<>();
        apiParam.put("keyWord", keyWord);
        String json = JSON.toJSONString(apiParam);
        System.out.println("bbbbbbbbbbbbbbb=" + json);
        return json;
    }

    @Override
    public int startMonitor(LiveMonitorEntity entity) {
        int allcount = apiCallcountRpcService.getCount(LIVE_MONITOR_COUNT_LIMIT);
        // One quota unit is charged per started 6-hour block. For example, a window from 10:00 to
        // 22:30 is 12.5 h / 6 h = 2.08, which rounds up to 3. A negative count, or one above the
        // remaining quota, returns 0 with nothing stored or deducted.
        double times =  Math.ceil((entity.getMonitorEndDate().getTime() -entity.getMonitorStartDate().getTime())/(6*60*60*1000.0));
        if(times < 0 || times> allcount){
            return 0;
        }
        // The caller passes the sec_uid in the uid field. It is moved to secUid, and uid is
        // replaced by the value from the remote detail call, which the summary, dashboard and
        // users calls later send.
        String sec_uid = entity.getUid();
        try {
            entity.setUid(getUid(sec_uid));
            entity.setSecUid(sec_uid);
        } catch (Exception e) {
            // A failed lookup stores no monitor and deducts no quota.
            e.printStackTrace();
            return 0;
        }
        // New live monitors start with status "1", and times records the quota units charged.
        entity.setStatus("1");
        entity.setEnv(env);
        entity.setTimes((int)times);
        // The record is written to the relational table and then to MongoDB. Quota is deducted
        // only after both writes return, so an exception from either write leaves the quota
        // untouched.
        baseMapper.insert(entity);
        mongoTemplate.insert(entity);
        //扣减权限
        apiCallcountRpcService.deductionCount(LIVE_MONITOR_COUNT_LIMIT,(int)times,null);
        return 1;
    }

    /**
     * Resolves a sec_uid through the live detail endpoint. A non-success code returns an empty
     * string instead of throwing, so startMonitor still stores the monitor in that case.
     */
    private String getUid(String sec_uid)throws Exception{
        String url = spiderBaseProperties.getMonitor();
        String liveDetailMethod = monitorMethodProperties.getLiveDetail();
        String result = "";
        Map apiKey = new HashMap<>();
        apiKey.put("sec_uid", sec_uid);
        String param = apiPostParam(apiKey);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + liveDetailMethod, param);
        String code = jsonObject.getString("code");
        if (SUCCESS_CODE.equals(code)) {
            JSONObject dataJson = jsonObject.getJSONObject("data");
            result = dataJson.getString("uid");
        }
        return result;
    }

    /**
     * Falls back to a blank LiveSummaryEntity when the code is not success or the data object is
     * absent.
     */
    @Override
    public LiveSummaryEntity getLiveSummary(LiveMonitorEntity entity) throws Exception {
        String url = spiderBaseProperties.getMonitor();
        String liveSummaryMethod = monitorMethodProperties.getLiveSummary();
        LiveSummaryEntity result = new LiveSummaryEntity();
        Map apiKey = new HashMap<>();
        apiKey.put("uid", entity.getUid());
        String param = apiPostParam(apiKey);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + liveSummaryMethod, param);
        String code = jsonObject.getString("code");
        if (SUCCESS_CODE.equals(code)) {
            JSONObject dataJson = jsonObject.getJSONObject("data");
            if(dataJson!=null)
                result = dataJson.toJavaObject(LiveSummaryEntity.class);
        }
        return result;
    }

    /**
     * Falls back to an empty list when the code fails or the data array is missing; otherwise each
     * element is converted to LiveDashboardEntity.
     */
    @Override
    public List<LiveDashboardEntity> getLiveDashboard(LiveMonitorEntity entity) throws Exception {
        String url = spiderBaseProperties.getMonitor();
        String liveDashboardMethod = monitorMethodProperties.getLiveDashboard();
        List<LiveDashboardEntity> result = new ArrayList<>();
        Map apiKey = new HashMap<>();
        apiKey.put("uid", entity.getUid());
        String param = apiPostParam(apiKey);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + liveDashboardMethod, param);
        String code = jsonObject.getString("code");
        if (SUCCESS_CODE.equals(code)) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            if(dataArray!=null)
                result =  dataArray.toJavaList(LiveDashboardEntity.class);
        }
        return result;
    }

    /**
     * Uses the same envelope handling as the dashboard call, but against the users endpoint and
     * converting to LiveUsersEntity.
     */
    @Override
    public List<LiveUsersEntity> getLiveUsers(LiveMonitorEntity entity) throws Exception {
        String url = spiderBaseProperties.getMonitor();
        String LiveUsersMethod = monitorMethodProperties.getLiveUsers();
        List<LiveUsersEntity> result = new ArrayList<>();
        Map apiKey = new HashMap<>();
        apiKey.put("uid", entity.getUid());
        String param = apiPostParam(apiKey);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + LiveUsersMethod, param);
        String code = jsonObject.getString("code");
        if (SUCCESS_CODE.equals(code)) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            if(dataArray!=null)
                result =  dataArray.toJavaList(LiveUsersEntity.class);
        }
        return result;
    }

    /**
     * Scopes the status summary to the logged-in user's els account, so a login user must be
     * present in the current context.
     */
    @Override
    public MonitorStatusEntiy querySumStatusData() {
        LoginUser loginUser = SysUtil.getLoginUser();
        return baseMapper.querySumStatusData(loginUser.getElsAccount());
    }

    /**
     * Delegates directly to the mapper. The update takes no arguments, so the mapped statement
     * alone decides which rows it touches.
     */
    @Override
    public void updpateCompleteStatus() {
        baseMapper.updpateCompleteStatus();
    }
}
