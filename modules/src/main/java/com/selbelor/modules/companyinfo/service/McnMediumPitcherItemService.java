package com.selbelor.modules.companyinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;

import java.util.List;

/**
 * @Description: 媒介投手效能登记单行Service
 */
public interface McnMediumPitcherItemService extends IService<McnMediumPitcherItem> {

    /**
     * 查询子表行数据
     * @param mainId 主表ID
     */
    List<McnMediumPitcherItem> selectByMainId(String mainId);

}
