package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.TopmanOrderCost;

import java.util.List;

/**
 * @description: 达人订单服务费规则
 */
public interface TopmanOrderCostMapper extends ElsBaseMapper<TopmanOrderCost> {

    /**
     * 通过主表id删除子表数据
     * @param mainId 主表id
     * @return boolean
     */
    public boolean deleteByMainId(String mainId);

    /**
     * 通过主表id查询子表数据
     * @param mainId 主表id
     * @return List<TopmanOrderCost>
     */
    public List<TopmanOrderCost> selectByMainId(String mainId);
}
