/*
 * Serves the creator lines of promotion projects. Its one added query passes the head id and the
 * current login user to the mapper's selectListFromTalentCooper, which returns each creator
 * together with the cooperation figures held in PopularizeTopManOfCooperItem.
 */
package com.selbelor.modules.popularize.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.popularize.entity.PopularizeTopManOfCooperItem;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;
import com.selbelor.modules.popularize.mapper.PopularizeTopManItemMapper;
import com.selbelor.modules.popularize.service.PopularizeTopManItemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description: 运营推广项目给达人的明细实现类
 */
@Service
public class PopularizeTopManItemServiceImpl extends BaseServiceImpl<PopularizeTopManItemMapper, PopularizeTopmanItem> implements PopularizeTopManItemService {

    /**
     * The login user limits the rows to the current tenant.
     */
    @Override
    public List<PopularizeTopManOfCooperItem> selectListFromTalentCooper(String headId) {
        return baseMapper.selectListFromTalentCooper(headId, SysUtil.getLoginUser());
    }
}
