package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.TopmanOrderItem;

import java.util.List;

/**
 * @description: 达人订单明细
 */
public interface TopmanOrderItemMapper extends ElsBaseMapper<TopmanOrderItem> {

    /**
     * 通过主表id删除子表数据
     *
     * @param mainId 主表id
     * @return boolean
     */
    public boolean deleteByMainId(String mainId);

    /**
     * 通过主表id查询子表数据
     *
     * @param mainId 主表id
     * @return List<TopmanOrderItem>
     */
    public List<TopmanOrderItem> selectByMainId(String mainId);
}
