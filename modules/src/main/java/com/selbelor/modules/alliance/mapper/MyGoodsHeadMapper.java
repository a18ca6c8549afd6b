/*
 * Persistence for published goods heads, with one paged query.
 */
package com.selbelor.modules.alliance.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyGoodsHead;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 我发布的商品头
 */
public interface MyGoodsHeadMapper extends ElsBaseMapper<MyGoodsHead> {

    IPage<MyGoodsHead> queryPage(Page<MyGoodsHead> page, @Param("ew") QueryWrapper<MyGoodsHead> queryWrapper,String elsAccount,String openId);
}
