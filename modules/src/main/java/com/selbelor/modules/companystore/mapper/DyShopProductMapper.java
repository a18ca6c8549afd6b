/*
 * Mapper for DyShopProduct that adds a paged product query, a separate count for it, and a paged
 * top-man query.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.DyShopProduct;
import com.selbelor.modules.companystore.vo.DyShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: d_dy_shop_product
 */
public interface DyShopProductMapper extends ElsBaseMapper<DyShopProduct> {

    /**
     * The Page is typed to the entity while the records are DyShopItemsVO, and the filters come
     * from the DTO bound as queryDTO.
     */
    IPage<DyShopItemsVO> queryPage(Page<DyShopProduct> page,@Param("queryDTO") DyShopItemsVO queryDTO);

    IPage<TopMansVO> getDyTopMans(Page<TopMansVO> prodPage , @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);

    /**
     * Takes the same DTO as queryPage, and its primitive long return makes MyBatis throw if the
     * statement yields null.
     */
    long queryPageCount(@Param("queryDTO") DyShopItemsVO queryDTO);
}
