/*
 * MyBatis-Plus mapper for RedBookTopManInformation rows that adds one paged list query.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.RedBookTopManInformation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Inherited base operations act on RedBookTopManInformation, which is also the row type the list
 * query returns.
 */
public interface EnterpriseRedbookTopManMapper extends ElsBaseMapper<RedBookTopManInformation> {
    IPage<RedBookTopManInformation> listRbAll(Page<RedBookTopManInformation> page,
                                              @Param("ew") QueryWrapper<?> queryWrapper,
                                              @Param("loginUser") LoginUser loginUser,
                                              @Param("contentType") String contentType,
                                              @Param("personalTag") String personalTag,
                                              @Param("featureTag") String featureTag,
                                              @Param("companyList") List<String> companyList,
                                              @Param("company") String company);
}
