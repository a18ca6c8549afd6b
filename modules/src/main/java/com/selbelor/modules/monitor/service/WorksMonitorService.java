/*
 * Declares the works monitoring operations: searching for a work by its URL, starting a monitor
 * that is charged against quota, reading the gathered item and comment data of one monitor head
 * either whole or paged, and reading an aggregate status for the current user.
 */
package com.selbelor.modules.monitor.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;
import com.selbelor.modules.monitor.entity.WorksMonitorCommentEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorDetail;
import com.selbelor.modules.monitor.entity.WorksMonitorEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorItemEntity;
import com.selbelor.modules.monitor.entity.WorksTrendEntity;

import java.util.List;

/**
 * @Description: 作品监控
 */
public interface WorksMonitorService extends IService<WorksMonitorEntity> {
    /***
     * 搜索作品监控
     * @param workUrl
     * @return
     */
    WorksMonitorDetail<?> searchWorksMonitor(String workUrl) throws Exception;

    /**
     * Returns 1 when the monitor was stored and its quota deducted, and 0 when it was refused.
     */
    int startMonitor(WorksMonitorEntity data);

    /**
     * Unlike the mapper method of the same name, this returns the head's item rows reshaped into
     * per-field arrays rather than the raw list.
     */
    WorksTrendEntity queryItemDataByHeadId(String headId);

    List<WorksMonitorCommentEntity> queryCommDataByHeadId(String headId);

    IPage<WorksMonitorCommentEntity> queryCommDataByHeadIdPage(Page<WorksMonitorCommentEntity> page,String headId);

    IPage<WorksMonitorItemEntity> queryItemDataByHeadIdPage(Page<WorksMonitorItemEntity> page,String headId);

    MonitorStatusEntiy querySumStatusData();
}
