/*
 * Mapper for the project rows assigned to each talent, with a delete by head id and a query that
 * returns cooperation rows.
 */
package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.popularize.entity.PopularizeTopManOfCooperItem;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 运营推广项目给达人的明细
 */
public interface PopularizeTopManItemMapper extends ElsBaseMapper<PopularizeTopmanItem> {

    int deleteByHeadId(@Param("id") String id, @Param("loginUser") LoginUser loginUser);

    /**
     * The head id is bound as head_id, not headId, so its SQL must refer to it by that name; the
     * login user is passed alongside it.
     */
    List<PopularizeTopManOfCooperItem> selectListFromTalentCooper(@Param("head_id") String headId, @Param("loginUser") LoginUser loginUser);

}
