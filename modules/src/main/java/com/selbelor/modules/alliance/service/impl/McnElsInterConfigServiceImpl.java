/*
 * Looks up the WeChat official-account configuration of one tenant.
 */
package com.selbelor.modules.alliance.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.alliance.entity.McnElsInterConfigEntity;
import com.selbelor.modules.alliance.mapper.McnElsInterConfigMapper;
import com.selbelor.modules.alliance.service.McnElsInterConfigService;

import org.springframework.stereotype.Service;

/**
 * @Description: 接口配置
 */
@Service
public class McnElsInterConfigServiceImpl extends BaseServiceImpl<McnElsInterConfigMapper, McnElsInterConfigEntity> implements McnElsInterConfigService {

    @Override
    public McnElsInterConfigEntity queryConfigByAccount(String elsAccount) {
        // getOne with false returns the first match instead of throwing when an account has
        // several undeleted rows. It returns null when there is none, so callers must handle null.
        return this.getOne(Wrappers.<McnElsInterConfigEntity>lambdaQuery().eq(McnElsInterConfigEntity::getElsAccount, elsAccount)
                .eq(McnElsInterConfigEntity::getDeleted, CommonConstant.DEL_FLAG_0), false);
    }
}
