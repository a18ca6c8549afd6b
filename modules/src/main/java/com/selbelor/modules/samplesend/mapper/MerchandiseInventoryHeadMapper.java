/*
 * Declares inventory-head database access beyond the inherited base mapper. It adds a list-based
 * stock update plus batch insert and update, each bound to a named parameter for its mapping
 * statement.
 */
package com.selbelor.modules.samplesend.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 商品库存管理
 */
public interface MerchandiseInventoryHeadMapper extends ElsBaseMapper<MerchandiseInventoryHead> {
    /**
     * 更新商品库存信息
     */
    int updateGoodsStock(@Param("list") List<MerchandiseInventoryHead> merchandiseInventoryHeadList);

    /**
     * The import service calls this through the head service with chunks of at most 1000 heads,
     * bound as "results"; it returns the affected-row count.
     */
    int insertBatch(@Param("results") Collection<MerchandiseInventoryHead> entityList);

    int updateBatch(@Param("results") Collection<MerchandiseInventoryHead> list);
}
