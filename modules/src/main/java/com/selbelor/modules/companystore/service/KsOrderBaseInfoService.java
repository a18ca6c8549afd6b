/*
 * Service contract for Kuaishou orders: the IService operations on KsOrderBaseInfo plus add, edit
 * and deletes, and read methods that return KsOrderVO and KsShopItemsVO views.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.KsOrderBaseInfo;
import com.selbelor.modules.companystore.vo.KsOrderVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;

import java.util.List;

/**
 * @Description: b_ks_order_base_info
 */
public interface KsOrderBaseInfoService extends IService<KsOrderBaseInfo> {

    void add(KsOrderBaseInfo ksOrderBaseInfo);

    void edit(KsOrderBaseInfo ksOrderBaseInfo);

    void delete(String id);

    void deleteBatch(List<String> idList);

    /**
     * The KsOrderVO argument serves as the filter for the paged listing of the same view type.
     */
    IPage<KsOrderVO> listAll(Page<KsOrderVO> page, KsOrderVO ksOrderVO);

    KsOrderVO ksDetail(String id);

    /**
     * Takes a tenant account and an id and returns the item views for them.
     */
    List<KsShopItemsVO> getKsOrderItmes(String elsAccount, String id);
}
