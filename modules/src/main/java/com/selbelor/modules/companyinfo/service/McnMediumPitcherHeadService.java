package com.selbelor.modules.companyinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherHead;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;
import com.selbelor.modules.companyinfo.vo.McnMediumPitcherHeadVO;

import java.util.List;

/**
 * @Description: 媒介投手效能登记单表Service
 */
public interface McnMediumPitcherHeadService extends IService<McnMediumPitcherHead> {

    /**
     * 保存单据和行项目数据
     * @param mcnMediumPitcherHead
     * @param mcnMediumPitcherItemList
     */
    void saveMain(McnMediumPitcherHead mcnMediumPitcherHead, List<McnMediumPitcherItem> mcnMediumPitcherItemList);

    /**
     * 修改单据和行项目数据
     * @param mcnMediumPitcherHeadPage
     */
    void updateMain(McnMediumPitcherHeadVO mcnMediumPitcherHeadPage);

    /**
     * 校验字段
     * @param headVO
     */
    void validated(McnMediumPitcherHeadVO headVO);

}
