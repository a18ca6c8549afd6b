/*
 * Mapper for KsItems with a paged item listing, an unpaged variant that takes the same account,
 * wrapper and company list, and a paged top-man query.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.KsItems;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: b_ks_items
 */
public interface KsItemsMapper extends ElsBaseMapper<KsItems> {

    /**
     * The raw QueryWrapper is bound as ew, next to elsAccount and companyList, and the Page comes
     * back holding the rows and the total.
     */
    IPage<KsShopItemsVO> ksList(Page<KsShopItemsVO> page,@Param("elsAccount") String elsAccount, @Param("ew") QueryWrapper queryWrapper,@Param("companyList") List<String> companyList);

    IPage<TopMansVO> getKsTopMans(Page<TopMansVO> prodPage, @Param("queryDTO") CompanyStoreHeadQueryDTO queryDTO);

    /**
     * Uses the same three bindings as ksList but takes no Page, so every matching row comes back
     * in one list.
     */
    List<KsShopItemsVO> ksListExcel(@Param("elsAccount")String elsAccount,@Param("ew") QueryWrapper queryWrapper,@Param("companyList")  List<String> companyList);
}
