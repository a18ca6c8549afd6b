package com.selbelor.modules.samplesend.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryItem;

/**
 * @Description: 商品库存管理子项
 */
public interface MerchandiseInventoryItemService extends IService<MerchandiseInventoryItem> {

}
