/*
 * Data access for GoodsSquare rows, adding a delete by main id and two paged queries to
 * ElsBaseMapper. In both queries the Page drives MyBatis-Plus pagination, and the wrapper bound as
 * ew carries conditions built by the caller.
 */
package com.selbelor.modules.alliance.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.GoodsSquare;

import org.apache.ibatis.annotations.Param;

public interface GoodsSquareMapper extends ElsBaseMapper<GoodsSquare> {

    void deleteByMainId(String id);

    IPage<GoodsSquare> queryPage(Page<GoodsSquare> page,@Param("ew") QueryWrapper<GoodsSquare> queryWrapper,String elsAccount,String openId);

    /**
     * Unlike queryPage, which also takes elsAccount, this variant gets only openId, bound by name
     * for the SQL.
     */
    IPage<GoodsSquare> queryh5Page(Page<GoodsSquare> page,@Param("ew") QueryWrapper<GoodsSquare> queryWrapper, @Param("openId") String openId);

}
