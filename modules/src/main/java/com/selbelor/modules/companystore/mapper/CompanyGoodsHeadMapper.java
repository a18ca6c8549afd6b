/*
 * Declares MyBatis-Plus mapper queries over CompanyGoodsHead: paged and unpaged listings that
 * combine an "ew" query wrapper with a query DTO, per-tab counts, a batch insert, a parameterless
 * delete and four chart series keyed by an id. The paged method receives a Page and returns that
 * page with its rows and total filled in by the pagination plugin.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.dto.CompanyGoodsHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsHead;
import com.selbelor.modules.companystore.vo.ChartsVO;
import com.selbelor.modules.companystore.vo.CompanyTabCountVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 直播带货达人主：主数据
 */
public interface CompanyGoodsHeadMapper extends ElsBaseMapper<CompanyGoodsHead> {

    /**
     * @Description: 分页
     */
    IPage<CompanyGoodsHead> goodsHeadPage(Page<CompanyGoodsHead> page,
                                          @Param("ew") QueryWrapper<CompanyGoodsHead> queryWrapper,
                                          @Param("queryDTO") CompanyGoodsHeadQueryDTO queryDTO);

    /**
     * @Description: list
     */
    List<CompanyGoodsHead> goodsHeadList(@Param("ew") QueryWrapper<CompanyGoodsHead> queryWrapper,
                                         @Param("queryDTO") CompanyGoodsHeadQueryDTO queryDTO);

    /**
     * @Description: tabs count
     * @param queryDTO
     */
    List<CompanyTabCountVO> tabCountList(@Param("queryDTO") CompanyGoodsHeadQueryDTO queryDTO);

    /**
     * @Description: insert batch
     */
    void insertBatch(@Param("goodsList") List<CompanyGoodsHead> goodsList);

    /**
     * Takes no argument, so the rows it removes are chosen entirely by its mapped SQL.
     */
    void delete();

    List<ChartsVO> getSaleNum(String id);

    List<ChartsVO> getSaleVal(String id);

    List<ChartsVO> getDySaleNum(String id);

    List<ChartsVO> getDySaleVal(String id);

}
