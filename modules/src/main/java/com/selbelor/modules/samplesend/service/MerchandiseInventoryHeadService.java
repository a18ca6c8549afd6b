/*
 * Head-level inventory service that adds a lookup by supplier numbers and batch writes to the
 * inherited CRUD operations.
 */
package com.selbelor.modules.samplesend.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;

import java.util.Collection;
import java.util.List;

/**
 * @Description: 商品库存管理
 */
public interface MerchandiseInventoryHeadService extends IService<MerchandiseInventoryHead> {

    /**
     * The import calls this once with every code in the sheet to find the heads already stored.
     */
    List<MerchandiseInventoryHead> listByMaterialNumbers(List<String> materialNumberList);

    int insertBatch(Collection<MerchandiseInventoryHead> entityList);

    int updateBatch(Collection<MerchandiseInventoryHead> entityList);
}
