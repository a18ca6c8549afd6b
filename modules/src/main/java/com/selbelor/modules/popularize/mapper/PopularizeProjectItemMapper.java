/*
 * Mapper for project detail rows, typed on PopularizePlanItem, with a delete and an update that
 * are each keyed by the parent head id.
 */
package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.popularize.entity.PopularizePlanItem;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 推广项目明细
 */
public interface PopularizeProjectItemMapper extends ElsBaseMapper<PopularizePlanItem> {
    int deleteByHeadId(@Param("id") String id,@Param("loginUser") LoginUser loginUser);

    /**
     * It takes only the head id and returns nothing, so callers get no count of the rows it
     * touched.
     */
    void updateBase(@Param("headId") String headId);
}
