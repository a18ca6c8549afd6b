package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.DyItems;

import java.util.List;

/**
 * @Description: dy_items
 */
public interface DyItemsService extends IService<DyItems> {

    /**
     * 保存
     *
     * @param item
     */
    void add(DyItems item);

    /**
     * 修改
     *
     * @param item
     */
    void edit(DyItems item);

    /**
     * 根据id删除
     *
     * @param id
     */
    void delete(String id);

    /**
     * 批量删除
     *
     * @param idList
     */
    void deleteBatch(List<String> idList);

    /**
     * 推送到抖音小店
     * @param ids 商品id
     */
    void oneKeyPut(List<String> ids);

    /**
     * 还原商品
     * @param shopId 店铺id
     * @param productId 商品id
     */
    void resetAddStatus(String shopId, String productId);

}
