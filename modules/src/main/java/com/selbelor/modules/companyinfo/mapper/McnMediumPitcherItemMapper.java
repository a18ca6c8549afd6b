/*
 * Persistence interface for pitcher registration line rows that adds reading and deleting all
 * lines stored under one head id.
 */
package com.selbelor.modules.companyinfo.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;

import java.util.List;

/**
 * @Description: 媒介投手效能登记单行Mapper
 */
public interface McnMediumPitcherItemMapper extends ElsBaseMapper<McnMediumPitcherItem> {

    boolean deleteByMainId(String mainId);
    List<McnMediumPitcherItem> selectByMainId(String mainId);
}
