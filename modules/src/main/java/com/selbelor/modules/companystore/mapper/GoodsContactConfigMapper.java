package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.GoodsContactConfig;

/**
 * @Description: 商品联系方式
 */
public interface GoodsContactConfigMapper extends ElsBaseMapper<GoodsContactConfig> {

}
