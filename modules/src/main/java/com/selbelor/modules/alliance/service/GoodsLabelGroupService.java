/*
 * Service contract for GoodsLabelGroup records. It adds single and batch operations and label view
 * loading on top of the generic MyBatis-Plus IService CRUD methods.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.GoodsLabelGroup;
import com.selbelor.modules.alliance.vo.GoodsLabelVo;
import com.selbelor.modules.alliance.vo.GoodsQueryVo;

import java.util.List;

/**
 * @Description: 商品标签分组
 */
public interface GoodsLabelGroupService extends IService<GoodsLabelGroup> {

    void add(GoodsLabelGroup goodsLabelGroup);

    void edit(GoodsLabelGroup goodsLabelGroup);

    void delete(String id);

    void deleteBatch(List<String> ids);

    /**
     * Saves from a GoodsLabelVo view object rather than the entity that add and edit take.
     */
    void saveMain(GoodsLabelVo goodsLabelVo);

    GoodsLabelVo getByElsAccount();

    GoodsQueryVo getQueryConfig(String menuId);
}
