package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.GoodsLabelitem;

import java.util.List;

/**
 * @Description: 商品标签明细
 */
public interface GoodsLabelitemService extends IService<GoodsLabelitem> {
    /**
     * 新增
     * @param commodityLabelitem
     */
    void add(GoodsLabelitem commodityLabelitem);
    /**
     * 修改
     * @param commodityLabelitem
     */
    void edit(GoodsLabelitem commodityLabelitem);

    /**
     * 删除
     * @param id
     */
    void delete(String id);

    /**
     * 批量删除
     * @param ids
     */
    void deleteBatch(List<String> ids);
}
