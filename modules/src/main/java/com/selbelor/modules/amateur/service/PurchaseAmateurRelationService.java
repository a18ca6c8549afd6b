/*
 * Service contract for relation rows, adding insert, update, single delete and batch delete to
 * IService; the implementation makes edit fail when no row is updated.
 */
package com.selbelor.modules.amateur.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.amateur.entity.PurchaseAmateurRelation;

import java.util.List;

/**
 * @Description: 关联中间表
 */
public interface PurchaseAmateurRelationService extends IService<PurchaseAmateurRelation> {

    void add(PurchaseAmateurRelation purchaseAmateurRelation);

    void edit(PurchaseAmateurRelation purchaseAmateurRelation);

    void delete(String id);

    void deleteBatch(List<String> idList);
}
