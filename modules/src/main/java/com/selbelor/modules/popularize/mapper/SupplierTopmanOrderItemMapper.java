package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.SupplierTopmanOrderItem;

import java.util.List;

/**
 * @description: 供应商达人明细
 */
public interface SupplierTopmanOrderItemMapper extends ElsBaseMapper<SupplierTopmanOrderItem> {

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
     * @return List<SupplierTopmanOrderItem>
     */
    public List<SupplierTopmanOrderItem> selectByMainId(String mainId);
}
