package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderCost;

import java.util.List;

/**
 * @description: 供应商达人服务费规则
 */
public interface SupplierTopmanOrderCostMapper extends ElsBaseMapper<SupplierTopmanOrderCost> {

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
     * @return List<SupplierTopmanOrderCost>
     */
    public List<SupplierTopmanOrderCost> selectByMainId(String mainId);
}
