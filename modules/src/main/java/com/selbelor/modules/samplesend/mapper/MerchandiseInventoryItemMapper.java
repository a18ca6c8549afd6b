package com.selbelor.modules.samplesend.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 商品库存管理子项
 */
public interface MerchandiseInventoryItemMapper extends ElsBaseMapper<MerchandiseInventoryItem> {
    /**
     * 查询样品
     */
    List<MerchandiseInventoryItem> getSampleByGoodCode(@Param("goodCode") String goodCode,@Param("elsAccount") String elsAccount);

    /**
     * 查询排期
     */
    List<MerchandiseInventoryItem> getScheduleByGoodCode(@Param("goodCode") String goodCode,@Param("elsAccount") String elsAccount);

    /**
     * 查询已寄送的样品
     */
    List<MerchandiseInventoryItem> getSampleSendByGoodCode(@Param("goodCode") String goodCode,@Param("elsAccount") String elsAccount);
}
