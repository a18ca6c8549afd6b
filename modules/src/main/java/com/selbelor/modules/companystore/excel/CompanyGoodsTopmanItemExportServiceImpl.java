/*
 * Exports influencer detail rows (CompanyTopmanItemVO) for goods. It reads five optional keys from
 * the parameter map into a CompanyTopmanItemQueryDTO, taking the first value of each.
 * CompanyTopmanRecordQueryParam then turns param, the map and the DTO into a new wrapper.
 * goodsTopmanRecordService.queryTopmanPage runs the query, and the count is a fixed zero.
 */
package com.selbelor.modules.companystore.excel;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.query.CompanyTopmanRecordQueryParam;
import com.selbelor.modules.companystore.service.CompanyGoodsTopmanRecordService;
import com.selbelor.modules.companystore.vo.CompanyTopmanItemVO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 商品达人明细导出
 */
@Service("companyGoodsTopmanItemExportServiceImpl")
public class CompanyGoodsTopmanItemExportServiceImpl extends BaseExportService<CompanyStoreOrderItem, CompanyTopmanItemVO, CompanyStoreOrderItem> {

    @Autowired
    private CompanyGoodsTopmanRecordService goodsTopmanRecordService;

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    /**
     * The queryWrapper argument goes unused, and the result depends only on param, paramMap and
     * the DTO built here.
     */
    @Override
    public List<CompanyTopmanItemVO> queryExportData(QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyStoreOrderItem param, Map<String, String[]> paramMap) {
        String[] goodsIds = paramMap.get("goodsId");
        String[] topmanFansNums = paramMap.get("topmanFansNum");
        String[] topmanGoodsWoms = paramMap.get("topmanGoodsWom");
        String[] topmanPhoneNumbers = paramMap.get("topmanPhoneNumber");
        String[] topmanTimeSelects = paramMap.get("topmanTimeSelect");
        CompanyTopmanItemQueryDTO queryDTO = new CompanyTopmanItemQueryDTO();
        // Each filter takes element 0 of its array, and a missing or empty array leaves the DTO
        // field unset.
        if(goodsIds != null && goodsIds.length > 0){
            String goodsId = goodsIds[0];
            queryDTO.setGoodsId(goodsId);
        }
        if(topmanFansNums != null && topmanFansNums.length > 0){
            String topmanFansNum = topmanFansNums[0];
            queryDTO.setTopmanFansNum(topmanFansNum);
        }
        if(topmanGoodsWoms != null && topmanGoodsWoms.length > 0){
            String topmanGoodsWom = topmanGoodsWoms[0];
            queryDTO.setTopmanGoodsWom(topmanGoodsWom);
        }
        if(topmanPhoneNumbers != null && topmanPhoneNumbers.length > 0){
            String topmanPhoneNumber = topmanPhoneNumbers[0];
            // The phone filter is parsed as a boolean: "true" in any letter case gives true, and
            // any other value gives false.
            queryDTO.setTopmanPhoneNumber(Boolean.valueOf(topmanPhoneNumber));
        }
        if(topmanTimeSelects != null && topmanTimeSelects.length > 0){
            String topmanTimeSelect = topmanTimeSelects[0];
            queryDTO.setTopmanTimeSelect(topmanTimeSelect);
        }
        // The DTO must be filled before this call, because the builder reads it together with
        // param and paramMap.
        QueryWrapper<CompanyStoreOrderItem> goodsTopmanItemQueryWrapper = CompanyTopmanRecordQueryParam.getQueryParam(param, paramMap, queryDTO);
        // Passes null as the first argument, with the filters in the wrapper and the DTO.
        return goodsTopmanRecordService.queryTopmanPage(null,goodsTopmanItemQueryWrapper,queryDTO);
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyStoreOrderItem param, Map<String, String[]> paramMap) {
        // Always returns 0, whatever the wrapper or parameters.
        return 0;
    }
}
