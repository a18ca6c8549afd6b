/*
 * Performs plain insert, update and delete of enterprise organ item rows through the base mapper,
 * by id or by id list. There is no tenant condition and no check on the owning head.
 */
package com.selbelor.modules.enterpriseorgan.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganItem;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganItemMapper;
import com.selbelor.modules.enterpriseorgan.service.ElsTopManEnterpriseOrganItemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @Description: 企业机构行信息实现类
 */
@Service
public class ElsTopManEnterpriseOrganItemServiceImpl extends BaseServiceImpl<ElsTopManEnterpriseOrganItemMapper, ElsTopManEnterpriseOrganItem> implements ElsTopManEnterpriseOrganItemService {

    @Override
    public void add(ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem) {
        // Inserts the row as given; headId is not checked against an existing head row.
        baseMapper.insert(elsTopManEnterpriseOrganItem);
    }

    @Override
    public void edit(ElsTopManEnterpriseOrganItem elsTopManEnterpriseOrganItem) {
        baseMapper.updateById(elsTopManEnterpriseOrganItem);
    }

    @Override
    public void delete(String id) {
        // Removes only the item. Its head row stays, whereas the head service's delete removes the
        // items along with the head.
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> ids) {
        baseMapper.deleteBatchIds(ids);
    }
}
