package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.weltetia.open.api.token.AccessTokenData;
import com.weltetia.open.api.token.AccessTokenResponse;
import com.selbelor.common.system.vo.DictModel;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.vo.ChartsVO;
import com.selbelor.modules.companystore.vo.CompanyStoreHeadVO;
import com.selbelor.modules.companystore.vo.DyShopItemsVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * @Description: 店铺
 */
public interface CompanyStoreHeadService extends IService<CompanyStoreHead> {

	/**
	 * 分页列表查询
	 * @param page
	 * @param queryWrapper
	 * @param queryDTO
	 * @return
	 */
	IPage<CompanyStoreHead> queryPage(Page<CompanyStoreHead> page, QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHeadQueryDTO queryDTO);

	/**
	 * 列表查询
	 * @param queryWrapper
	 * @param queryDTO
	 * @return
	 */
	public List<CompanyStoreHead> queryList(QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHeadQueryDTO queryDTO);

	/**
	 * 通过id查询
	 * @return
	 */
	CompanyStoreHeadVO queryById(String id);

	/**
	 * 添加一对多
	 * @param companyStoreHead 主表
	 * @param companyStoreHeadVO 子表
	 */
	public void saveMain(CompanyStoreHead companyStoreHead, CompanyStoreHeadVO companyStoreHeadVO);

	/**
	 * 修改一对多
	 * @param companyStoreHead 主表
	 * @param companyStoreHeadVO 子表
	 */
	public void updateMain(CompanyStoreHead companyStoreHead, CompanyStoreHeadVO companyStoreHeadVO);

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
	 * 校验数据
	 * @param companyStoreHeadVO
	 */
	void validated(CompanyStoreHeadVO companyStoreHeadVO);

	/**
	 * Exchanges the given code for an access token; it may fail with IOException when the remote
	 * call fails.
	 */
	AccessTokenResponse callBack(String code) throws IOException;

	/**
	 * Starts authorization for the given shop and reports success as a boolean rather than
	 * throwing.
	 */
	boolean startAuthorize(String shopId);

	/**
	 * Returns token data for one shop; it may throw IOException.
	 */
	AccessTokenData getAuthorizeToken(String shopId) throws IOException;

	/**
	 * Refreshes the token of the given shop; callers must handle IOException.
	 */
	AccessTokenResponse refreshToken(String shopId) throws IOException;

	/**
	 * Receives the callback's authorization code as a string; the exchange happens inside.
	 */
	void ksCallBack(String code);

	/**
	 * Returns shops for an account as dictionary entries, filtered by platform.
	 */
	List<DictModel> getStores(String elsAccount, String platform);

	/**
	 * Adds a shop from a head entity.
	 */
	void ksAdd(CompanyStoreHead head);

	/**
	 * Loads shop details by record id, not by the shop id.
	 */
	CompanyStoreHead getShopDetailById(String id);

	/**
	 * Paged items of one shop, selected by the query DTO.
	 */
	IPage<KsShopItemsVO> getKsShopItmes(Page<KsShopItemsVO> page, CompanyStoreHeadQueryDTO queryDTO);

	/**
	 * Paged topman rows for the shop selected by the query DTO.
	 */
	IPage<TopMansVO> getKsTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO);

	/**
	 * Sales chart points for a shop id; the goods service has a version of the same name that
	 * takes an item id.
	 */
	List<ChartsVO> getKsSalesCharts(String shopId);


	/**
	 * Registers a shop to be monitored from the VO.
	 */
	void addMonitorShop(CompanyStoreHeadVO companyStoreHeadVO);
	/**
	 * 删除店铺
	 * @param id
	 */
	void delete(String id);

	/**
	 * Processes the items carried in the VO.
	 */
	void handleItems(CompanyStoreHeadVO companyStoreHeadVO);

	/**
	 * Takes a raw event message string.
	 */
	void acceptKsEvent(String msg);

	/**
	 * Returns heads keyed by a string, so each key maps to one head only.
	 */
	Map<String, CompanyStoreHead> getDyInitData();

	List<ChartsVO> getDySalesCharts(String shopId);

	IPage<DyShopItemsVO> getDyShopItmes(Page<DyShopItemsVO> page, CompanyStoreHeadQueryDTO queryDTO);

	IPage<TopMansVO> getDyTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO);

	/**
	 * Handles a service order given as the raw message body.
	 */
	void handleServiceOrder(String body);

	/**
	 * Returns a list, since more than one head can share a shop id.
	 */
	List<CompanyStoreHead> getByShopId(String shopId);
}
