/*
 * Persistence for spreader item rows, which belong to a main record and are deleted or listed by
 * that main id.
 */
package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;

import java.util.List;

public interface MyGoodsSpreaderItemMapper extends ElsBaseMapper<MyGoodsSpreaderItem> {

    /**
     * 根据主表Id删除子表数据
     */
    boolean deleteByMainId(String mainId);

    /**
     *根据主表id查询子表数据
     */
    List<MyGoodsSpreaderItem> selectByMainId(String mainId);

}
