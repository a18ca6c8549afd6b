package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyShopProductPromotion;

import java.util.List;

/**
 * 营销活动商品明细表
 * @Description: dy_shop_product_promotion
 */
public interface DyShopProductPromotionService extends IService<DyShopProductPromotion> {

    /**
     * 保存
     * @param dyShopProductPromotion
     */
    void add(DyShopProductPromotion dyShopProductPromotion);

    /**
     * 修改
     * @param dyShopProductPromotion
     */
    void edit(DyShopProductPromotion dyShopProductPromotion);

    /**
     * 根据id删除
     * @param id
     */
    void delete(String id);

    /**
     * 批量删除
     * @param idList
     */
    void deleteBatch(List<String> idList);
}
