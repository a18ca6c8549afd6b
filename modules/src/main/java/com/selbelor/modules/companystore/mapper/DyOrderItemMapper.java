/*
 * Mapper for DyOrderItem that adds one paged listing to the inherited base operations.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyOrderItem;
import com.selbelor.modules.companystore.vo.DyOrderVO;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: d_dy_order_item
 */
public interface DyOrderItemMapper extends ElsBaseMapper<DyOrderItem> {

   /**
    * DyOrderVO is both the row type and the filter object, which is bound as query and read in SQL
    * as #{query.field}.
    */
   IPage<DyOrderVO> listAll(Page<DyOrderVO> prodPage, @Param("query") DyOrderVO query);
}
