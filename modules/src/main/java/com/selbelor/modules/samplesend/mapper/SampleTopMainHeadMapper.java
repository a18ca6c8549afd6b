package com.selbelor.modules.samplesend.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.samplesend.entity.SampleTopMainHead;

/**
 * @Description: 寄样管理（头表）
 */
public interface SampleTopMainHeadMapper extends ElsBaseMapper<SampleTopMainHead> {

}
