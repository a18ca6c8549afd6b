/*
 * Declares data access for sample-sending item rows, adding a delete keyed by head id and a status
 * update.
 */
package com.selbelor.modules.samplesend.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 寄样管理（行表）
 */
public interface SampleTopMainItemMapper extends ElsBaseMapper<SampleTopMainItem> {

    void deleteMain(@Param("headId") String headId);

    /**
     * Takes one item plus a list, bound as "sampleItem" and "sampleItems", so the mapping
     * statement can read both.
     */
    void updateStatus(@Param("sampleItem") SampleTopMainItem sampleItem,@Param("sampleItems") List<SampleTopMainItem> sampleItems);
}
