package com.selbelor.modules.purchasercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentScheduleItem;

/**
 * @Description: 采购方人才培养项目计划通知行表
 */
public interface PurchaserTalentScheduleItemMapper extends ElsBaseMapper<PurchaserTalentScheduleItem> {

}
