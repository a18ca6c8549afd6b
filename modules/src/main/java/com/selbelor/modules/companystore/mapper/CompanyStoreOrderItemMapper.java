/*
 * Declares MyBatis-Plus mapper queries around CompanyStoreOrderItem: a paged listing taking an
 * "ew" wrapper and a company list, a store lookup by account, and a key lookup for a top man on a
 * platform. It also declares goods, video-record and live-record lists, each combining a wrapper
 * with a query DTO, and a paged goods listing with no filter. The wrappers are typed to other
 * entities, such as CompanyGoodsItem, so their conditions are built against those types while
 * results map to order items or record VOs.
 */
package com.selbelor.modules.companystore.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.mapper.ElsBaseMapper;
import com.selbelor.modules.companystore.dto.CompanyGoodsItemQueryDTO;
import com.selbelor.modules.companystore.dto.CompanyGoodsLiveRecordVO;
import com.selbelor.modules.companystore.dto.CompanyGoodsTopmanItemQueryDTO;
import com.selbelor.modules.companystore.dto.CompanyStoreQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsItem;
import com.selbelor.modules.companystore.entity.CompanyGoodsLiveRecord;
import com.selbelor.modules.companystore.entity.CompanyGoodsVideoRecord;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.vo.CompanyGoodsVideoRecordVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 数字化直播带货达人主：订单
 */
public interface CompanyStoreOrderItemMapper extends ElsBaseMapper<CompanyStoreOrderItem> {

    /**
     * @Description: 分页
     */
    IPage<CompanyStoreOrderItem> listAll(Page<CompanyStoreOrderItem> page,
                                         @Param("ew") QueryWrapper<CompanyStoreOrderItem> queryWrapper,
                                         @Param("companyList") List<String> companyList);

    /**
     * The Java argument tenantCode is bound as elsAccount, so the SQL must use #{elsAccount}.
     */
    List<CompanyStoreQueryDTO> getStores(@Param("elsAccount") String tenantCode);

    /**
     * Returns a single String: MyBatis gives null when no row matches and raises
     * TooManyResultsException when more than one does.
     */
    String getKeyIdOfTopMan(@Param("platform") String platform, @Param("topManId") String topManId);

    /**
     * @Description: 商品名片：商品头
     */
    List<CompanyStoreOrderItem> companyGoodsList(@Param("ew") QueryWrapper<CompanyGoodsItem> queryWrapper,
                                                 @Param("queryDTO") CompanyGoodsTopmanItemQueryDTO queryDTO);

    /**
     * @Description: 商品视频记录
     */
    List<CompanyGoodsVideoRecordVO> companyGoodsVideoRecordList(@Param("ew") QueryWrapper<CompanyGoodsVideoRecord> queryWrapper,
                                                                @Param("queryDTO") CompanyGoodsItemQueryDTO queryDTO);

    /**
     * @description : 商品直播记录
     */
    List<CompanyGoodsLiveRecordVO> companyGoodsLiveRecordList(@Param("ew") QueryWrapper<CompanyGoodsLiveRecord> queryWrapper,
                                                              @Param("queryDTO") CompanyGoodsItemQueryDTO queryDTO);

    /**
     * Takes only the Page, so no filter value reaches the SQL, and the pagination plugin applies
     * the paging.
     */
    IPage<CompanyStoreOrderItem> goodsItemPage(Page<CompanyStoreOrderItem> page);
}
