/*
 * MyBatis-Plus mapper that adds one paged query returning EnterpriseKsTopManResultEntity rows.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseKsTopManResultEntity;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseTopManParamEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EnterpriseKsTopManMapper extends ElsBaseMapper<EnterpriseTopManParamEntity> {
    // 查询快手列表
    IPage<EnterpriseKsTopManResultEntity> listKsAll(Page<EnterpriseKsTopManResultEntity> page,
                                                    @Param("ew") QueryWrapper<?> queryWrapper,
                                                    @Param("loginUser") LoginUser loginUser,
                                                    @Param("companyList") List<String> companyList,
                                                    @Param("company") String company);
}
