package com.selbelor.modules.purchasercooperation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.purchasercooperation.entity.PurchaserTalentManageHead;

/**
 * @Description: 采购方人才培养主表
 */
public interface PurchaserTalentManageHeadService extends IService<PurchaserTalentManageHead> {

    /**
     * 更新商品库存数量
     */
    void updateGoodsStock(PurchaserTalentManageHead purchaserTalentManageHead);

    /**
     * 订阅商城商品库存变化
     */
    void setSubclass(String orgCode, PurchaserTalentManageHead purchaserTalentManageHead);

    /**
     * 单据及其样件、计划行
     */
    PurchaserTalentManageHead queryById(String id);

    /**
     * 同步到供应商方单据
     */
    void updateSupplierCooperate(boolean isTrue, PurchaserTalentManageHead purchaserTalentManageHead);
}
