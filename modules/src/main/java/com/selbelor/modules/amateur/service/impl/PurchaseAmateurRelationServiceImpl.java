/*
 * Thin create, update and delete for relation rows, each method handing straight to the base
 * mapper. Only edit checks its result, failing when the id matched no row.
 */
package com.selbelor.modules.amateur.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.amateur.entity.PurchaseAmateurRelation;
import com.selbelor.modules.amateur.mapper.PurchaseAmateurRelationMapper;
import com.selbelor.modules.amateur.service.PurchaseAmateurRelationService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 关联中间表
 */
@Service
public class PurchaseAmateurRelationServiceImpl extends BaseServiceImpl<PurchaseAmateurRelationMapper, PurchaseAmateurRelation> implements PurchaseAmateurRelationService {

    @Override
    public void add(PurchaseAmateurRelation purchaseAmateurRelation) {
        this.baseMapper.insert(purchaseAmateurRelation);
    }

    @Override
    public void edit(PurchaseAmateurRelation purchaseAmateurRelation) {
        int count = this.baseMapper.updateById(purchaseAmateurRelation);
        // updateById reports how many rows changed, so zero means the id no longer exists; Assert
        // then throws IllegalArgumentException with the translated refresh message.
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        this.baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        this.baseMapper.deleteBatchIds(idList);
    }
}
