/*
 * MyBatis-Plus mapper for BlogTopManInformation rows that adds one paged list query.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.BlogTopManInformation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 头部职业达人 微博达人Mapper
 */
public interface EnterpriseBlogTopManMapper extends ElsBaseMapper<BlogTopManInformation> {

    IPage<BlogTopManInformation> listBlogAll(Page<BlogTopManInformation> page,
                                             @Param("ew") QueryWrapper<BlogTopManInformation> queryWrapper,
                                             @Param("loginUser") LoginUser loginUser,
                                             @Param("blogTopManInformation") BlogTopManInformation blogTopManInformation,
                                             @Param("companyList") List<String> companyList,
                                             @Param("company") String company);
}
