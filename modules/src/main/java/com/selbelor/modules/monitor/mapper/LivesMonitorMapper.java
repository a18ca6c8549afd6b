/*
 * MyBatis mapper for live monitor records that adds a per-account status summary query and an
 * update with no parameters to the base mapper.
 */
package com.selbelor.modules.monitor.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.monitor.entity.LiveMonitorEntity;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 直播监控
 */
public interface LivesMonitorMapper  extends ElsBaseMapper<LiveMonitorEntity> {

    /**
     * elsAccount is bound by name, so the mapped SQL refers to it as elsAccount.
     */
    MonitorStatusEntiy querySumStatusData(@Param("elsAccount")String elsAccount);

    void updpateCompleteStatus();
}
