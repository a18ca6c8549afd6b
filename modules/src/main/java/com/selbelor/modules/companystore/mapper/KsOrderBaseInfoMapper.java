/*
 * Mapper for KsOrderBaseInfo that adds a paged order listing and an item lookup keyed by account
 * and id.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.entity.KsOrderBaseInfo;
import com.selbelor.modules.companystore.vo.KsOrderVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: b_ks_order_base_info
 */
public interface KsOrderBaseInfoMapper extends ElsBaseMapper<KsOrderBaseInfo> {

    /**
     * KsOrderVO serves as both the row type and the filter, bound as query alongside companyList.
     */
    IPage<KsOrderVO> listAll(Page<KsOrderVO> page, @Param("query") KsOrderVO query,@Param("companyList") List<String> companyList);

    /**
     * Both arguments are bound by name, as elsAccount and id, and each result row maps to a
     * KsShopItemsVO.
     */
    List<KsShopItemsVO> getKsOrderItmes(@Param("elsAccount")String elsAccount,@Param("id")String id);
}
