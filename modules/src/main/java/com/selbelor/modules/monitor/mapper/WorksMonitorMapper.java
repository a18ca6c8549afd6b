/*
 * MyBatis mapper for works monitor records. Beyond the base mapper it reads the item rows and
 * comment rows of one monitor head, each either as a full list or through a MyBatis-Plus page, and
 * it reads a per-account status summary.
 */
package com.selbelor.modules.monitor.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.monitor.entity.MonitorStatusEntiy;
import com.selbelor.modules.monitor.entity.WorksMonitorCommentEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorEntity;
import com.selbelor.modules.monitor.entity.WorksMonitorItemEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description: 作品监控
 */
@Mapper
public interface WorksMonitorMapper extends ElsBaseMapper<WorksMonitorEntity> {

    /**
     * The entity is bound under the name entity, so the mapped SQL reaches its fields through that
     * prefix.
     */
    void updateeWorksMonitor(@Param("entity")WorksMonitorEntity entity);

    List<WorksMonitorItemEntity> queryItemDataByHeadId(String headId);

    List<WorksMonitorCommentEntity> queryCommDataByHeadId(String headId);

    /**
     * MyBatis resolves statements by method name, so each paged overload shares its mapped
     * statement with the list form. With two arguments, headId must be bound by name, and the Page
     * argument carries the paging request.
     */
    IPage<WorksMonitorCommentEntity> queryCommDataByHeadId(Page<WorksMonitorCommentEntity> page, @Param("headId")String headId);

    IPage<WorksMonitorItemEntity> queryItemDataByHeadId(Page<WorksMonitorItemEntity> page, @Param("headId")String headId);

    MonitorStatusEntiy querySumStatusData(@Param("elsAccount")String elsAccount);
}
