package com.selbelor.modules.companystore.service;

import cn.hutool.core.lang.Pair;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyStoreQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.vo.CompanyStoreOrderItemVO;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;

import java.util.List;

/**
 * 订单子表
 * @Description: company_store_order_item
 */
public interface CompanyStoreOrderItemService extends IService<CompanyStoreOrderItem> {

    /**
     * 新增
     * @param companyStoreOrderItem
     */
    public void add(CompanyStoreOrderItem companyStoreOrderItem);

    /**
     * 编辑
     * @param companyStoreOrderItem
     */
    public void edit(CompanyStoreOrderItem companyStoreOrderItem);

    /**
     * 通过id删除
     * @param id
     */
    public void delete(String id);

    /**
     * 批量删除
     * @param idList
     */
    public void deleteBatch(List<String> idList);

    /**
     * Paged list built from a generic request; it declares IllegalAccessException, which points to
     * reflective field access while the query is built.
     */
    IPage<CompanyStoreOrderItem> listAll(SimplePostRequestParam<CompanyStoreOrderItemVO> param) throws IllegalAccessException;

    /**
     * 当前登录账号的所有店铺
     * @param elsAccount
     * @return
     */
    List<CompanyStoreQueryDTO> getStores(String elsAccount);

    /**
     * 查询key_id字段值
     * @param platform 平台
     * @param topmanId 红人ID
     * @return key_id字段值
     */
    String getKeyIdOfTopMan(String platform, String topmanId);

    /**
     * 根据店铺id和关联id查询
     * @param shopId 店铺id
     * @param relationId 关联id
     * @return 查询结果
     */
    CompanyStoreOrderItem getByShopIdAndRelationId(String shopId, String relationId);

    /**
     * 查询商品sku详情，主要用于获取图片信息
     * @param companyOrderHead  订单
     */
    void pullOrderSkuDetail(CompanyStoreOrderHead companyOrderHead);

    /**
     * Initializes data for a single order head id, or for every unsynced head without one.
     */
    void init(String id);

    /**
     * 拉取定单
     * @param orderId 定单
     */
    Pair<CompanyStoreOrderHead, List<CompanyStoreOrderItem>> pullOrder(String orderId);

    /**
     * All order items under one head id, unpaged.
     */
    List<CompanyStoreOrderItem> listByHeadId(String id);

}
