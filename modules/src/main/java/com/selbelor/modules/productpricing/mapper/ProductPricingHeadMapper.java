package com.selbelor.modules.productpricing.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;

/**
 * @Description: 产品核价表头
 */
public interface ProductPricingHeadMapper extends ElsBaseMapper<ProductPricingHead> {

}
