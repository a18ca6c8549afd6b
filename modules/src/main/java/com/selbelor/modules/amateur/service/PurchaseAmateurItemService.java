package com.selbelor.modules.amateur.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.amateur.entity.PurchaseAmateurItem;

/**
 * @Description: 素人ELS账号管理
 */
public interface PurchaseAmateurItemService extends IService<PurchaseAmateurItem> {

    /**
     * 冻结或解冻: freezes the line, or makes a frozen line effective again.
     */
    void freezenOrUnFreezenById(String id);
}
