/*
 * Adds to the generic CRUD service a single lookup that returns one McnElsInterConfigEntity for a
 * given elsAccount string.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.McnElsInterConfigEntity;

/**
 * @Description: 接口配置
 */
public interface McnElsInterConfigService extends IService<McnElsInterConfigEntity> {

    McnElsInterConfigEntity queryConfigByAccount(String elsAccount);
}
