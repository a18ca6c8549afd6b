/*
 * MyBatis mapper for the project head table: the base mapper operations plus one delete that takes
 * the head id together with the login user.
 */
package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.popularize.entity.PopularizeProjectHead;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 推广项目头表
 */
public interface PopularizeProjectHeadMapper extends ElsBaseMapper<PopularizeProjectHead> {
    int deleteByHeadId(@Param("id") String id,@Param("loginUser") LoginUser loginUser);
}
