/*
 * Implements works monitoring. searchWorksMonitor fetches a work's details from the remote monitor
 * service by its URL and maps them onto a WorksMonitorEntity. startMonitor charges works-monitor
 * quota and stores a scheduled monitor in both the relational table and MongoDB. The query methods
 * read the gathered item and comment rows of one monitor head through the mapper. Remote data is
 * used only when the response code is "1000".
 */
package com.selbelor.modules.monitor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.service.ApiCallCountRpcService;
import com.selbelor.modules.common.spider.properties.MonitorMethodProperties;
import com.selbelor.modules.common.spider.properties.SpiderBaseProperties;
import com.selbelor.modules.common.utils.HttpRequestUtils;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;
import com.selbelor.modules.monitor.entity.WorksMonitorCommentEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorDetail;
import com.selbelor.modules.monitor.entity.WorksMonitorEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorItemEntity;
import com.selbelor.modules.monitor.entity.WorksTrendEntity;
import com.selbelor.modules.monitor.mapper.WorksMonitorMapper;
import com.selbelor.modules.monitor.service.WorksMonitorService;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 作品监控
 */
@Service
public class WorksMonitorServiceImpl extends BaseServiceImpl<WorksMonitorMapper, WorksMonitorEntity> implements WorksMonitorService {

    @Autowired
    private SpiderBaseProperties spiderBaseProperties;
    @Resource
    private MongoTemplate mongoTemplate;
    @Autowired
    private MonitorMethodProperties monitorMethodProperties;

    @Autowired
    private ApiCallCountRpcService apiCallcountRpcService;

    private final static String SUCCESS_CODE = "1000";

    /**
     * Quota key that the search uses to report the count and that startMonitor uses to check and
     * deduct.
     */
    private final static String WORKS_MONITOR_COUNT_LIMIT = "works_monitor_count_limit";

    @Value("${els.env}")
    private String env;

    /**
     * Narrows the interface's wildcard return type to WorksMonitorEntity. Code and message are
     * always copied, so callers see the remote reason when the call fails.
     */
    @Override
    public WorksMonitorDetail<WorksMonitorEntity> searchWorksMonitor(String workUrl) throws Exception {
        String url = spiderBaseProperties.getMonitor();
        String detailMethod = monitorMethodProperties.getDetails();
        WorksMonitorDetail<WorksMonitorEntity> detail = new WorksMonitorDetail<>();
        String param = apiGetList(workUrl);
        JSONObject jsonObject = HttpRequestUtils.httpJson(url + detailMethod, param);
        String code = jsonObject.getString("code");
        detail.setCode(code);
        detail.setMessage(jsonObject.getString("message"));
        if (SUCCESS_CODE.equals(code)) {
            // On success the data object is converted in bulk, and then the differently named
            // fields are copied by hand. cover and avatar are prefixed with the configured image
            // base URL.
            JSONObject dataJson = jsonObject.getJSONObject("data");
            WorksMonitorEntity data = dataJson.toJavaObject(WorksMonitorEntity.class);
            data.setLogo(spiderBaseProperties.getImageUrl() + dataJson.getString("cover"));
            data.setBusinessId(dataJson.getString("business_id"));
            data.setCollects(dataJson.getInteger("collect_count"));
            data.setComments(dataJson.getInteger("comment_count"));
            data.setNikeName(dataJson.getString("nickname"));
            data.setTopmanUrl(spiderBaseProperties.getImageUrl() + dataJson.getString("avatar"));
            data.setTitle(dataJson.getString("desc"));
            data.setWorkUrl(dataJson.getString("share_url"));
            data.setLikes(dataJson.getInteger("digg_count"));
            data.setDownloads(dataJson.getInteger("download_count"));
            data.setShares(dataJson.getInteger("share_count"));
            data.setAccount(dataJson.getString("unique_id"));
            data.setAwemeId(dataJson.getString("aweme_id"));
            // releaseTime holds the current works-monitor quota count from the RPC service.
            data.setReleaseTime(apiCallcountRpcService.getCount(WORKS_MONITOR_COUNT_LIMIT));
            detail.setData(data);
        }
        return detail;
    }

    /**
     * The remote detail endpoint takes the work URL under the key aweme_url.
     */
    private static String apiGetList(String workUrl) throws Exception {
        Map<String, String> apiParam = new HashMap<>();
        apiParam.put("aweme_url", workUrl);
        String json = JSON.toJSONString(apiParam);
        System.out.println("bbbbbbbbbbbbbbb=" + json);
        return json;
    }

    @Override
    public int startMonitor(WorksMonitorEntity entity) {
        int allcount = apiCallcountRpcService.getCount(WORKS_MONITOR_COUNT_LIMIT);
        // times is the monitoring length in minutes, since it is added as minutes to the end date
        // below. A null or non-positive monitorRate is refused here, before monitorRate is used as
        // a divisor.
        int times = entity.getTimes();
        if (times < 0 || entity.getMonitorRate() == null || entity.getMonitorRate() <= 0) {
            return 0;
        }
        int allTimes = 1;
        String other = entity.getMonitorOther();
        // Cost is counted in whole days, rounded down, and doubled when monitorOther is "1". For
        // example, 2880 minutes is 2880 / 1440 = 2 units, or 4 with that option. Any length under
        // 1440 minutes costs 0.
        allTimes = times / (60 * 24);
        if("1".equals(other)){
            allTimes = allTimes*2;
        }
        if (allTimes > allcount) {
            return 0;
        }
        // Both counters start at times / monitorRate using integer division; for example, 2880 at
        // a rate of 60 gives 48 total and 48 remaining.
        entity.setTotalTimes(entity.getTimes() / entity.getMonitorRate());
        entity.setResidueTimes(entity.getTimes() / entity.getMonitorRate());
        // The window starts now and ends times minutes later on the server clock.
        Date monitorStartDate = new Date();
        Calendar nowTime = Calendar.getInstance();
        nowTime.add(Calendar.MINUTE, entity.getTimes());
        entity.setMonitorStartDate(monitorStartDate);
        entity.setMonitorEndDate(nowTime.getTime());
        entity.setDepletionTimes(allTimes);
        entity.setEnv(env);
        // Works monitors start with status "0", and depletionTimes records the units charged.
        entity.setStatus("0");
        baseMapper.insert(entity);
        // MongoTemplate.save inserts the document, or replaces it if one with the same id exists.
        // Quota is deducted only after both writes return.
        mongoTemplate.save(entity);
        //扣减权限
        apiCallcountRpcService.deductionCount(WORKS_MONITOR_COUNT_LIMIT, allTimes, null);
        return 1;
    }

    @Override
    public WorksTrendEntity queryItemDataByHeadId(String headId) {
        List<WorksMonitorItemEntity> list = baseMapper.queryItemDataByHeadId(headId);
        WorksTrendEntity result = new WorksTrendEntity();
        result.setHeadId(headId);
        result.setGatherTime(list.stream().map(el -> el.getGatherTime()).toArray(Date[]::new));
        result.setLikes(list.stream().map(el -> el.getLikes()).toArray(Integer[]::new));
        result.setLikesAdd(list.stream().map(el -> el.getLikesAdd()).toArray(Integer[]::new));
        result.setCollects(list.stream().map(el -> el.getCollects()).toArray(Integer[]::new));
        result.setCollectsAdd(list.stream().map(el -> el.getCollectsAdd()).toArray(Integer[]::new));
        result.setShares(list.stream().map(el -> el.getShares()).toArray(Integer[]::new));
        result.setSharesAdd(list.stream().map(el -> el.getSharesAdd()).toArray(Integer[]::new));
        result.setComments(list.stream().map(el -> el.getComments()).toArray(Integer[]::new));
        result.setCommentsAdd(list.stream().map(el -> el.getCommentsAdd()).toArray(Integer[]::new));
        return result;
    }

    @Override
    public List<WorksMonitorCommentEntity> queryCommDataByHeadId(String headId) {
        return baseMapper.queryCommDataByHeadId(headId);
    }

    @Override
    public IPage<WorksMonitorCommentEntity> queryCommDataByHeadIdPage(Page<WorksMonitorCommentEntity> page, String headId) {
        return baseMapper.queryCommDataByHeadId(page,headId);
    }

    @Override
    public IPage<WorksMonitorItemEntity> queryItemDataByHeadIdPage(Page<WorksMonitorItemEntity> page, String headId) {
        return baseMapper.queryItemDataByHeadId(page,headId);
    }

    @Override
    public MonitorStatusEntiy querySumStatusData() {
        // Scopes the status summary to the logged-in user's els account, so a login user must be
        // present.
        LoginUser loginUser = SysUtil.getLoginUser();
        return baseMapper.querySumStatusData(loginUser.getElsAccount());
    }
}
