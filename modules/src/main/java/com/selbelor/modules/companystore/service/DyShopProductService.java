/*
 * Service contract for DyShopProduct rows. It offers IService CRUD wrappers, parameterless
 * processing and category pulls, a paged query with a matching count, and a single-product sync.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.weltetia.open.core.AccessToken;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.entity.DyShopProduct;
import com.selbelor.modules.companystore.vo.DyShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import java.util.List;

/**
 * 抖音商品表
 * @Description: dy_shop_product
 */
public interface DyShopProductService extends IService<DyShopProduct> {

    /**
     * 保存
     * @param dyShopProduct
     */
    void add(DyShopProduct dyShopProduct);

    /**
     * 修改
     * @param dyShopProduct
     */
    void edit(DyShopProduct dyShopProduct);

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

    /**
     * Parameterless, so the products it processes are chosen by the implementation.
     */
    void processDyShopProduct();

    /**
     * Takes no arguments and returns nothing; the categories pulled are decided inside.
     */
    void pullCategory();

    /**
     * Pages on DyShopProduct but returns DyShopItemsVO, using a DyShopItemsVO as the filter.
     */
    IPage<DyShopItemsVO> queryPage(Page<DyShopProduct> page, DyShopItemsVO queryDTO);

    /**
     * Has the same signature as getDyTopMans on CompanyStoreHeadService.
     */
    IPage<TopMansVO> getDyTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO);

    /**
     * Returns a primitive long count for a DyShopItemsVO filter, the same filter type that
     * queryPage takes.
     */
    long queryPageCount(DyShopItemsVO params);

    /**
     * 同步抖音单个商品
     * @param productId 商品id
     * @param shop 店铺信息
     * @param accessToken token
     */
    void pullById(String productId, CompanyStoreHead shop, AccessToken accessToken);
}
