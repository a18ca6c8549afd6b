/*
 * MyBatis-Plus mapper for BilibiliTopManInformation rows. It adds one paged list query filtered by
 * a wrapper, the logged-in user, three type or tag strings and company values.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.BilibiliTopManInformation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 头部职业达人模块 - B站达人
 */
public interface EnterpriseBiliBiliTopManMapper extends ElsBaseMapper<BilibiliTopManInformation> {
    IPage<BilibiliTopManInformation> listBiliBiliAll(Page<BilibiliTopManInformation> page,
                                                     @Param("ew") QueryWrapper<?> queryWrapper,
                                                     @Param("loginUser") LoginUser loginUser,
                                                     @Param("contentType") String contentType,
                                                     @Param("liveType") String liveType,
                                                     @Param("characterTag") String characterTag,
                                                     @Param("occupationTag") String occupationTag,
                                                     @Param("companyList") List<String> companyList,
                                                     @Param("company") String company);
}
