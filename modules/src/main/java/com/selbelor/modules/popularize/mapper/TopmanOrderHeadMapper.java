package com.selbelor.modules.popularize.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.popularize.entity.TopmanOrderHead;

/**
 * @description: 达人订单头表
 */
public interface TopmanOrderHeadMapper extends ElsBaseMapper<TopmanOrderHead> {

}
