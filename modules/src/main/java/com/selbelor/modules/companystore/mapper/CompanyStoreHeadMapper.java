/*
 * Declares MyBatis-Plus mapper queries for CompanyStoreHead: paged and plain store listings
 * filtered by an "ew" wrapper and a query DTO, a store lookup by tenant and platform, paged
 * product and top-man listings for the Ks and Dy variants, thirty-day shop figures looked up by a
 * string key, and chart series keyed by an id. Methods taking a Page return that page with its
 * rows and total count filled in by the pagination plugin.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.common.system.vo.DictModel;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.vo.ChartsVO;
import com.selbelor.modules.companystore.vo.DyShopItemsVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 数字化直播带货达人主：店铺主数据
 */
public interface CompanyStoreHeadMapper extends ElsBaseMapper<CompanyStoreHead> {

    /**
     * @Description: 分页
     */
    IPage<CompanyStoreHead> companyStoreHeadPage(Page<CompanyStoreHead> page,
                                                 @Param("ew") QueryWrapper<CompanyStoreHead> queryWrapper,
                                                 @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO,
                                                 @Param("companyList")List<String> companyList);
    /**
     * @Description: list
     */
    List<CompanyStoreHead> companyStoreHeadList(@Param("ew") QueryWrapper<CompanyStoreHead> queryWrapper,
                                                @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);

    /**
     * Both values are bound by name, so the SQL reads them as #{tenant} and #{platForm}, with that
     * exact casing.
     */
    List<DictModel> getStores(@Param("tenant") String tenant, @Param("platForm") String platForm);

    IPage<KsShopItemsVO> getKsShopItmes(Page<KsShopItemsVO> prodPage,@Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);

    IPage<TopMansVO> getKsTopMans(Page<TopMansVO> prodPage , CompanyStoreHeadQueryDTO queryDTO);

    /**
     * Returns a boxed Long, and MyBatis gives null when no row matches, so unboxing the result
     * directly would throw.
     */
    Long getD30SaleNumByShopId(String key);

    String getD30SaleVolByShopId(String key);

    Long getD30TopManNumByShopId(String key);

    List<ChartsVO> getSaleNum(String id);

    List<ChartsVO> getSaleVal(String id);

    List<ChartsVO> getDySaleNum(String id);

    List<ChartsVO> getDySaleVal(String id);

    IPage<DyShopItemsVO> getDyShopItmes(Page<DyShopItemsVO> prodPage, @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);

    IPage<TopMansVO> getDyTopMans(Page<TopMansVO> prodPage, @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);
}
