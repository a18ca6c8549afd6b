/*
 * Single and batch CRUD for MyGoodsImg records, plus a lookup by head id that returns one image
 * record rather than a list.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.entity.MyGoodsImg;

import java.util.List;

/**
 * @Description: 商品图片
 */
public interface MyGoodsImgService extends IService<MyGoodsImg> {
    void add(MyGoodsImg myGoodsImg);

    void edit(MyGoodsImg myGoodsImg);

    void delete(String id);

    void deleteBatch(List<String> ids);

    MyGoodsImg getByHeadId(String headId);
}
