package com.selbelor.modules.purchasercooperation.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentSampleItem;

/**
 * @Description: 采购方人才培养样件开发通知行表
 */
public interface PurchaserTalentSampleItemMapper extends ElsBaseMapper<PurchaserTalentSampleItem> {

}
