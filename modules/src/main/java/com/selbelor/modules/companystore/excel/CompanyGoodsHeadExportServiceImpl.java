/*
 * Exports company goods to Excel within the export framework. The filters come from the request
 * parameter map: the first value of each named key goes into a CompanyGoodsHeadQueryDTO,
 * CompanyGoodsHeadQueryParam builds a fresh wrapper, and id lists and the company permission are
 * added to it. The mapper's goodsHeadList then receives both the wrapper and the DTO. The count
 * method works on the wrapper it is given and adds only the company restriction.
 */
package com.selbelor.modules.companystore.excel;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.dto.CompanyGoodsHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsHead;
import com.selbelor.modules.companystore.mapper.CompanyGoodsHeadMapper;
import com.selbelor.modules.companystore.query.CompanyGoodsHeadQueryParam;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 企业商品导出
 */
@Service("companyGoodsHeadExportServiceImpl")
public class CompanyGoodsHeadExportServiceImpl extends BaseExportService<CompanyGoodsHead, CompanyGoodsHead, CompanyGoodsHead> {

    @Autowired
    private CompanyGoodsHeadMapper companyGoodsHeadMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    /**
     * The queryWrapper argument is not used here; every condition goes on the wrapper built at the
     * goodsHeadQueryWrapper step below.
     */
    @Override
    public List<CompanyGoodsHead> queryExportData(QueryWrapper<CompanyGoodsHead> queryWrapper, CompanyGoodsHead param, Map<String, String[]> paramMap) {
        String []params = paramMap.get("param");
        String[] goodsPrices = paramMap.get("goodsPrice");
        String[] goodsCommissionRates = paramMap.get("goodsCommissionRate");
        String[] goodsTopmanNums = paramMap.get("goodsTopmanNum");
        String[] goodsSalesNums = paramMap.get("goodsSalesNum");
        String[] goodsBrowsesNums = paramMap.get("goodsBrowsesNum");
        String[] goodsLives = paramMap.get("goodsLive");
        String[] goodsVideos = paramMap.get("goodsVideo");
        String[] timeSelects = paramMap.get("timeSelect");
        CompanyGoodsHeadQueryDTO queryDTO = new CompanyGoodsHeadQueryDTO();
        // Each key keeps only its first value, and a key that is absent or empty leaves its DTO
        // field unset.
        if(goodsPrices != null && goodsPrices.length > 0){
            String goodsPrice = goodsPrices[0];
            queryDTO.setGoodsPrice(goodsPrice);
        }
        if(goodsCommissionRates != null && goodsCommissionRates.length > 0){
            String goodsCommissionRate = goodsCommissionRates[0];
            queryDTO.setGoodsCommissionRate(goodsCommissionRate);
        }
        if(goodsTopmanNums != null && goodsTopmanNums.length > 0){
            String goodsTopmanNum = goodsTopmanNums[0];
            queryDTO.setGoodsTopmanNum(goodsTopmanNum);
        }
        if(goodsSalesNums != null && goodsSalesNums.length > 0){
            String goodsSalesNum = goodsSalesNums[0];
            queryDTO.setGoodsSalesNum(goodsSalesNum);
        }
        if(goodsBrowsesNums != null && goodsBrowsesNums.length > 0){
            String goodsBrowsesNum = goodsBrowsesNums[0];
            queryDTO.setGoodsBrowsesNum(goodsBrowsesNum);
        }
        if(goodsLives != null && goodsLives.length > 0){
            String goodsLive = goodsLives[0];
            // Boolean.valueOf gives true only for "true" in any letter case, so any other text,
            // such as "1", becomes false.
            queryDTO.setGoodsLive(Boolean.valueOf(goodsLive));
        }
        if(goodsVideos != null && goodsVideos.length > 0){
            String goodsVideo = goodsVideos[0];
            queryDTO.setGoodsVideo(Boolean.valueOf(goodsVideo));
        }
        if(timeSelects != null && timeSelects.length > 0){
            String timeSelect = timeSelects[0];
            queryDTO.setTimeSelect(timeSelect);
        }
        // The query param builder reads param, paramMap and the DTO filled above, which is why the
        // DTO must be complete before this call.
        QueryWrapper<CompanyGoodsHead> goodsHeadQueryWrapper = CompanyGoodsHeadQueryParam.getQueryParam(param, paramMap,queryDTO);
        if (params != null && params.length > 0) {
            // The first "param" value is a comma list, for example "7,9", which becomes id IN
            // ('7','9').
            List<String> ids = Arrays.asList(params[0].split(","));
            goodsHeadQueryWrapper.lambda().in(CompanyGoodsHead::getId, ids);
        }
        // When the permission service returns companies, rows must have a company in that list or
        // no company at all; an empty or null list adds no company condition.
        List<String> company = permissionDataRpcService.getCompanyOnly("companyStore");
        if(CollUtil.isNotEmpty(company)){
            goodsHeadQueryWrapper.and(wrapper-> wrapper.in("company",company)
                    .or(wrapper2->wrapper2.isNull("company")));
        }
        // "selections" adds a second id IN condition, joined with AND, so when "param" is also
        // sent a row must appear in both lists.
        String[] selections = paramMap.get("selections");
        if(ObjectUtil.isNotEmpty(selections)){
            goodsHeadQueryWrapper.in("id",selections[0].split(","));
        }
        return companyGoodsHeadMapper.goodsHeadList(goodsHeadQueryWrapper, queryDTO);
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyGoodsHead> queryWrapper, CompanyGoodsHead param, Map<String, String[]> paramMap) {
        // This count receives the passed wrapper, not the one queryExportData builds, so it only
        // adds the same company-or-null restriction shown above.
        List<String> company = permissionDataRpcService.getCompanyOnly("companyStore");
        if(CollUtil.isNotEmpty(company)){
            queryWrapper.and(wrapper-> wrapper.in("company",company)
                    .or(wrapper2->wrapper2.isNull("company")));
        }
        return companyGoodsHeadMapper.selectCount(queryWrapper);
    }
}
