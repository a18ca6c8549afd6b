/*
 * Service for registration line rows. Its one added query passes straight to the line mapper and
 * returns the lines stored under a given head id.
 */
package com.selbelor.modules.companyinfo.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;
import com.selbelor.modules.companyinfo.mapper.McnMediumPitcherItemMapper;
import com.selbelor.modules.companyinfo.service.McnMediumPitcherItemService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 媒介投手效能登记单行Service实现类
 */
@Service
public class McnMediumPitcherItemServiceImpl extends BaseServiceImpl<McnMediumPitcherItemMapper, McnMediumPitcherItem> implements McnMediumPitcherItemService {

    @Autowired
    private McnMediumPitcherItemMapper mcnMediumPitcherItemMapper;

    /**
     * No filtering or sorting is added here. The result is exactly what the mapper's
     * selectByMainId returns for mainId.
     */
    @Override
    public List<McnMediumPitcherItem> selectByMainId(String mainId) {
        return mcnMediumPitcherItemMapper.selectByMainId(mainId);
    }

}
