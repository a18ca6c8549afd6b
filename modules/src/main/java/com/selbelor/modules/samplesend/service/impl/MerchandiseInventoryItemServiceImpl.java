package com.selbelor.modules.samplesend.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryItem;
import com.selbelor.modules.samplesend.mapper.MerchandiseInventoryItemMapper;
import com.selbelor.modules.samplesend.service.MerchandiseInventoryItemService;

import org.springframework.stereotype.Service;

/**
 * @Description: 商品库存管理子项
 */
@Service
public class MerchandiseInventoryItemServiceImpl extends BaseServiceImpl<MerchandiseInventoryItemMapper, MerchandiseInventoryItem> implements MerchandiseInventoryItemService {

}
