package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyGoodsImg;

/**
 * @Description: 我发布的商品图片
 */
public interface MyGoodsImgMapper extends ElsBaseMapper<MyGoodsImg> {

}
