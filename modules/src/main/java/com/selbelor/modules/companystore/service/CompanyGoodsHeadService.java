/*
 * Declares the service contract for sample-goods head records on top of MyBatis-Plus IService, so
 * generic CRUD on CompanyGoodsHead comes with it. Most queries take a CompanyGoodsHeadQueryDTO.
 * The two category-convert methods return a DTO and criteriaQuery returns a QueryWrapper. A caller
 * can therefore rewrite the DTO, build conditions from it, and hand both to queryPage, though the
 * interface itself does not enforce that order. Writes go through saveMain and updateMain, which
 * take the entity together with its VO, and deletes go by a single id or an id list. Statistics
 * and chart methods return view objects rather than entities.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.companystore.dto.CompanyGoodsHeadQueryDTO;
import com.selbelor.modules.companystore.dto.CompanyGoodsTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsHead;
import com.selbelor.modules.companystore.entity.CompanyGoodsItem;
import com.selbelor.modules.companystore.vo.ChartsVO;
import com.selbelor.modules.companystore.vo.CompanyGoodsHeadStatisticsVO;
import com.selbelor.modules.companystore.vo.CompanyGoodsHeadVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 送样商品
 */
public interface CompanyGoodsHeadService extends IService<CompanyGoodsHead> {

    /**
     * 分页列表查询
     * @param page
     * @param queryWrapper
     * @param companyGoodsHeadQueryDTO
     * @return
     */
    IPage<CompanyGoodsHead> queryPage(Page<CompanyGoodsHead> page, QueryWrapper<CompanyGoodsHead> queryWrapper, CompanyGoodsHeadQueryDTO companyGoodsHeadQueryDTO);

    /**
     * 转换分类查询数据，如果是按副一级分类查询，就转成按最末一级分类查询
     * @param companyGoodsHeadQueryDTO
     * @return
     */
    CompanyGoodsHeadQueryDTO categoryConvert(CompanyGoodsHeadQueryDTO companyGoodsHeadQueryDTO);

    /**
     * 转换分类列表查询数据，如果是按副一级分类查询，就转成按最末一级分类查询
     * @param companyGoodsHeadQueryDTO
     * @return
     */
    CompanyGoodsHeadQueryDTO categoryListConvert(CompanyGoodsHeadQueryDTO companyGoodsHeadQueryDTO);

    /**
     * 查询条件组装
     * @param queryWrapper
     * @param companyGoodsHeadQueryDTO
     * @return
     */
    QueryWrapper<CompanyGoodsHead> criteriaQuery(QueryWrapper<CompanyGoodsHead> queryWrapper, CompanyGoodsHeadQueryDTO companyGoodsHeadQueryDTO);
    /**
     * 查询指定供应商及送样关联的红人所关联的商品下的商品视频、直播数量
     * @param companyGoodsTopmanItemQueryDTO
     * @return
     */
    CompanyGoodsHeadStatisticsVO goodsStatNew(CompanyGoodsTopmanItemQueryDTO companyGoodsTopmanItemQueryDTO);

    /**
     * 查询指定商品条件下的商品视频、直播数量
     * @param page
     * @param queryWrapper
     * @param companyGoodsTopmanItemQueryDTO
     * @return
     */
    List<CompanyGoodsHeadStatisticsVO> queryCompanyGoodsItemPage(Page<CompanyGoodsItem> page, QueryWrapper<CompanyGoodsItem> queryWrapper, CompanyGoodsTopmanItemQueryDTO companyGoodsTopmanItemQueryDTO);
    
    /**
     * 通过id查询
     * @return
     */
    CompanyGoodsHeadVO queryById(String id);
    

	
	/**
	 * 主表字段保存
	 * @param companyGoodsHead
	 * @param companyGoodsHeadVO
	 */
	public void saveMain(CompanyGoodsHead companyGoodsHead,CompanyGoodsHeadVO companyGoodsHeadVO) ;
	
	/**
	 * 主表字段修改
	 * @param companyGoodsHead
	 * @param companyGoodsHeadVO
	 */
	public void updateMain(CompanyGoodsHead companyGoodsHead,CompanyGoodsHeadVO companyGoodsHeadVO);
	
	/**
	 * 主表删除
	 * @param id
	 */
	public void delMain (String id);
	
	/**
	 * 批量删除主表
	 * @param idList
	 */
	public void delBatchMain (List<String> idList);

	/**
	 * Returns CountVO entries for the query DTO. The raw HttpServletRequest is passed in as well,
	 * so the result may depend on the calling request and not only on the DTO.
	 */
	public List<CountVO> categoryCounts(CompanyGoodsHeadQueryDTO companyGoodsHeadQueryDTO,HttpServletRequest request);

	/**
	 * Returns one CompanyGoodsHead for the given spuId, not a list.
	 */
	public CompanyGoodsHead selectByGoodsId(String spuId);

	/**
	 * The nested list means rows arrive already grouped, with each inner list holding one group of
	 * CompanyGoodsHead rows.
	 */
	void insertBatch(List<List<CompanyGoodsHead>> head);

	/**
	 * Takes no id, unlike delMain and delBatchMain, so which rows it removes is decided by the
	 * implementation and not by the caller.
	 */
	void delete();

	/**
	 * Returns chart points for one item id. CompanyStoreHeadService declares methods of the same
	 * name keyed by shop id instead.
	 */
	List<ChartsVO> getKsSalesCharts(String itemId);

	/**
	 * Has the same shape as getKsSalesCharts: keyed by item id and returning ChartsVO points.
	 */
	List<ChartsVO> getDySalesCharts(String itemId);
}
