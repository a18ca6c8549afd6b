/*
 * Declares the live-stream monitoring operations: searching for creators, starting a monitor that
 * is charged against quota, fetching a live's summary, dashboard and audience data, reading an
 * aggregate status for the current user, and running a bulk completion-status update.
 */
package com.selbelor.modules.monitor.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.monitor.entity.LiveDashboardEntity;
import com.selbelor.modules.monitor.entity.LiveMonitorEntity;
import com.selbelor.modules.monitor.entity.LiveMonitorMessage;
import com.selbelor.modules.monitor.entity.LiveSummaryEntity;
import com.selbelor.modules.monitor.entity.LiveUsersEntity;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;
import com.selbelor.modules.monitor.entity.TopmanEntity;

import java.util.List;

/**
 * @Description: 直播监控
 */
public interface LivesMonitorService extends IService<LiveMonitorEntity> {
    /**
     * 达人搜索接口
     * @param keyWord
     * @return
     */
    LiveMonitorMessage<List<TopmanEntity>> searchTopmanMonitor(String keyWord) throws Exception;

    /**
     * Returns 1 when the monitor was stored and its quota deducted, and 0 when it was refused.
     */
    int startMonitor(LiveMonitorEntity data);

    LiveSummaryEntity getLiveSummary(LiveMonitorEntity live) throws Exception;

    List<LiveDashboardEntity> getLiveDashboard(LiveMonitorEntity live) throws Exception;

    List<LiveUsersEntity> getLiveUsers(LiveMonitorEntity live) throws Exception;

    MonitorStatusEntiy querySumStatusData();

    void updpateCompleteStatus();
}
