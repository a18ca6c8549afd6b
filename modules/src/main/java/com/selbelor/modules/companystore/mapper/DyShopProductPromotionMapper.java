package com.selbelor.modules.companystore.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.DyShopProductPromotion;

/**
 * @Description: d_dy_shop_product_promotion
 */
public interface DyShopProductPromotionMapper extends ElsBaseMapper<DyShopProductPromotion> {

}
