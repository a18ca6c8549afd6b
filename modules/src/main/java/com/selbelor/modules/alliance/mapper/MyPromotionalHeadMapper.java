/*
 * Persistence for promotion plan heads, with two paged queries. Both take a MyBatis-Plus Page for
 * pagination and an ew wrapper carrying the caller's conditions.
 */
package com.selbelor.modules.alliance.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyPromotionalHead;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 推广策划单头
 */
public interface MyPromotionalHeadMapper extends ElsBaseMapper<MyPromotionalHead> {

    IPage<MyPromotionalHead> queryPage(Page<MyPromotionalHead> page,@Param("ew") QueryWrapper<MyPromotionalHead> queryWrapper, String elsAccount,String openId);

    /**
     * The H5 variant takes only openId, bound by name, while queryPage also takes an unnamed
     * elsAccount and openId.
     */
    IPage<MyPromotionalHead> queryH5Page(Page<MyPromotionalHead> page, @Param("ew") QueryWrapper<MyPromotionalHead> queryWrapper, @Param("openId") String openId);
}
