package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.entity.GoodsContactConfig;

import java.util.List;

/**
 * @Description: goods_contact_config
 */
public interface GoodsContactConfigService extends IService<GoodsContactConfig> {


    /**
     * 新增
     * @param goodsContactConfig
     *
     */
    void add(GoodsContactConfig goodsContactConfig);

    /**
     * 编辑
     * @param goodsContactConfig
     *
     */
    void edit(GoodsContactConfig goodsContactConfig);

    /**
     * 通过id删除
     * @param id
     *
     */
    void delete(String id);

    /**
     * 批量删除
     * @param idList
     *
     */
    void deleteBatch(List<String> idList);

    /**
     * The config of the login account and its organization for the given platform.
     */
    GoodsContactConfig getByElsAccountOrAccount(String platform);
}
