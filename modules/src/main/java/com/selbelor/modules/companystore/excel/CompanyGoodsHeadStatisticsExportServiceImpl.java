/*
 * Exports per-goods statistics rows as CompanyGoodsHeadStatisticsVO. The first "goodsId" and
 * "topmanTimeSelect" values go into a CompanyGoodsTopmanItemQueryDTO. QueryGenerator builds the
 * wrapper from param and the map. CompanyGoodsHeadService.queryCompanyGoodsItemPage produces the
 * rows, and the count is a fixed zero.
 */
package com.selbelor.modules.companystore.excel;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.modules.companystore.dto.CompanyGoodsTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsItem;
import com.selbelor.modules.companystore.service.CompanyGoodsHeadService;
import com.selbelor.modules.companystore.vo.CompanyGoodsHeadStatisticsVO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 企业商品统计导出
 */
@Service("companyGoodsHeadStatisticsExportServiceImpl")
public class CompanyGoodsHeadStatisticsExportServiceImpl extends BaseExportService<CompanyGoodsItem, CompanyGoodsHeadStatisticsVO, CompanyGoodsItem> {

    @Autowired
    private CompanyGoodsHeadService companyGoodsHeadService;


    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    @Override
    public List<CompanyGoodsHeadStatisticsVO> queryExportData(QueryWrapper<CompanyGoodsItem> queryWrapper, CompanyGoodsItem param, Map<String, String[]> paramMap) {
        // Only the first value of each key is used, and an absent key leaves the DTO field null.
        String[] goodsIds = paramMap.get("goodsId");
        String[] topmanTimeSelects = paramMap.get("topmanTimeSelect");
        CompanyGoodsTopmanItemQueryDTO queryDTO = new CompanyGoodsTopmanItemQueryDTO();
        if(goodsIds != null && goodsIds.length > 0){
            String goodsId = goodsIds[0];
            queryDTO.setGoodsId(goodsId);
        }
        if(topmanTimeSelects != null && topmanTimeSelects.length > 0){
            String timeSelect = topmanTimeSelects[0];
            queryDTO.setTopmanTimeSelect(timeSelect);
        }
        // The wrapper is rebuilt from param and the parameter map, so the queryWrapper argument
        // has no effect on the result.
        QueryWrapper<CompanyGoodsItem> goodsHeadQueryWrapper = QueryGenerator.initQueryWrapper(param, paramMap);
        // The first argument is passed as null, and the filters travel in the rebuilt wrapper and
        // the DTO.
        return companyGoodsHeadService.queryCompanyGoodsItemPage(null,goodsHeadQueryWrapper,queryDTO);
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyGoodsItem> queryWrapper, CompanyGoodsItem param, Map<String, String[]> paramMap) {
        // The count is always 0 whatever the filters, so callers get no real row total from this
        // service.
        return 0;
    }
}
