package com.selbelor.modules.companyinfo.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherHead;

/**
 * @Description: 媒介投手效能登记单表Mapper
 */
public interface McnMediumPitcherHeadMapper extends ElsBaseMapper<McnMediumPitcherHead> {

}
