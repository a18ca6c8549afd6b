/*
 * Persistence for per-account config entities, which hold the appid and secret that WeChat login
 * reads, plus a custom save.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.McnElsInterConfigEntity;

public interface McnElsInterConfigMapper extends ElsBaseMapper<McnElsInterConfigEntity> {

    void saveConfig(McnElsInterConfigEntity config);
}
