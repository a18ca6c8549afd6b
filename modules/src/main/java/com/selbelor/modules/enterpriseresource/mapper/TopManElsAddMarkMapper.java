package com.selbelor.modules.enterpriseresource.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.enterpriseresource.entity.TopManElsAddMarkEntity;

/**
 * @Description: 头部职业达人ELS标识添加表mapper
 */
public interface TopManElsAddMarkMapper extends ElsBaseMapper<TopManElsAddMarkEntity> {
}
