package com.selbelor.modules.alliance.mapper;

import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 推广人群
 */
public interface MyPromotionalTopmanItemMapper extends ElsBaseMapper<MyPromotionalTopmanItem> {

    /**
     * 根据主表Id删除子表数据
     */
    boolean deleteByMainId(String mainId);

    /**
     * 根据人群id 删除数据
     */
    boolean deleteTopman(@Param("idList") List<String> idsList);

    /**
     *根据主表id查询子表数据
     */
    List<MyPromotionalTopmanItem> selectByMainId(String mainId);
}
