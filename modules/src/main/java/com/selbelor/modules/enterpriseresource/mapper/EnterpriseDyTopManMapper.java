/*
 * Declares a MyBatis-Plus mapper over DyTopManInformationHead with two paged queries that return
 * EnterpriseDyTopManResultEntity rows instead of the base entity. Each takes an unannotated Page
 * for MyBatis-Plus to fill, an ew wrapper and the logged-in user; they differ in their company
 * arguments.
 */
package com.selbelor.modules.enterpriseresource.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.enterpriseresource.entity.DyTopManInformationHead;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseDyTopManResultEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * listTopManAll binds both companyList and company, while listTopManMyTopMan binds only company. A
 * statement written for one therefore cannot refer to companyList when reused for the other.
 */
public interface EnterpriseDyTopManMapper extends ElsBaseMapper<DyTopManInformationHead> {
    /**
     * 查询抖音全量列表
     * @param page 分页参数
     * @param queryWrapper 查询条件
     * @param loginUser 登录用户
     * @param companyList 公司列表
     * @param company 公司
     * @return IPage<EnterpriseDyTopManResultEntity>
     */
    IPage<EnterpriseDyTopManResultEntity> listTopManAll(Page<EnterpriseDyTopManResultEntity> page,
                                                        @Param("ew") QueryWrapper<?> queryWrapper,
                                                        @Param("loginUser") LoginUser loginUser,
                                                        @Param("companyList") List<String> companyList,
                                                        @Param("company") String company);

    /**
     * 我的达人-查询抖音达人列表
     * @param page 分页参数
     * @param queryWrapper 查询条件
     * @param loginUser 登录用户
     * @param company 公司
     * @return IPage<EnterpriseDyTopManResultEntity>
     */
    IPage<EnterpriseDyTopManResultEntity> listTopManMyTopMan(Page<EnterpriseDyTopManResultEntity> page,
                                                             @Param("ew") QueryWrapper<?> queryWrapper,
                                                             @Param("loginUser") LoginUser loginUser,
                                                             @Param("company") String company);
}
