/*
 * MyBatis-Plus mapper for ZhiHuTopManInformation rows that adds one paged list query.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.ZhiHuTopManInformation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: Mapper 知乎达人
 */
public interface EnterpriseZhiHuTopManMapper extends ElsBaseMapper<ZhiHuTopManInformation> {

    IPage<ZhiHuTopManInformation> listZhiHuAll(Page<ZhiHuTopManInformation> page,
                                               @Param("ew") QueryWrapper<ZhiHuTopManInformation> queryWrapper,
                                               @Param("loginUser") LoginUser loginUser,
                                               @Param("zhiHuTopManInformation") ZhiHuTopManInformation zhiHuTopManInformation,
                                               @Param("companyList") List<String> companyList,
                                               @Param("company") String company);
}
