/*
 * Plain create, update and delete for goods image records through the base mapper, plus a lookup
 * of the live image record of a goods head. Only edit checks its result.
 */
package com.selbelor.modules.alliance.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.alliance.entity.MyGoodsImg;
import com.selbelor.modules.alliance.mapper.MyGoodsImgMapper;
import com.selbelor.modules.alliance.service.MyGoodsImgService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 商品图片
 */
@Service
public class MyGoodsImgServiceImpl extends BaseServiceImpl<MyGoodsImgMapper, MyGoodsImg> implements MyGoodsImgService {

    @Override
    public void add(MyGoodsImg myGoodsImg) {
        baseMapper.insert(myGoodsImg);
    }

    @Override
    public void edit(MyGoodsImg myGoodsImg) {
        int count = baseMapper.updateById(myGoodsImg);
        // updateById returns the number of rows changed, so zero means no row has this id any
        // more; Assert then throws IllegalArgumentException with the translated refresh message.
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> ids) {
        baseMapper.deleteBatchIds(ids);
    }

    @Override
    public MyGoodsImg getByHeadId(String headId) {
        // Only rows still carrying DEL_FLAG_0 count. With false, getOne returns the first match
        // when several rows share the head id, and null when none does.
        return this.getOne(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getDeleted, CommonConstant.DEL_FLAG_0)
                .eq(MyGoodsImg::getHeadId, headId), false);
    }
}
