/*
 * Exports company store order items chosen by id. The third type parameter is a nested request
 * bean. queryExportData builds a SimplePostRequestParam whose filter holds the ids from the
 * request, runs companyStoreOrderItemService.listAll on it and returns that page's records. The
 * count is a fixed zero.
 */
package com.selbelor.modules.companystore.excel;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.service.CompanyStoreOrderItemService;
import com.selbelor.modules.companystore.vo.CompanyStoreOrderItemVO;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 企业店铺订单导出
 */
@Service("companyStoreOrderExportServiceImpl")
public class CompanyStoreOrderExportServiceImpl  extends BaseExportService<CompanyStoreOrderItem, CompanyStoreOrderItem, CompanyStoreOrderExportServiceImpl.StoreOrderExportBean> {

    /**
     * This empty subclass fixes the generic type so it can serve as the export's parameter type.
     */
    public final static class StoreOrderExportBean extends SimplePostRequestParam<CompanyStoreOrderItemVO>{ }

    @Autowired
    private CompanyStoreOrderItemService companyStoreOrderItemService;

    public String getBeanName(){
        return null;
    }

    public String getBusinessType(){
        return null;
    }

    @Override
    public List<CompanyStoreOrderItem> queryExportData(QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyStoreOrderExportServiceImpl.StoreOrderExportBean param, Map<String, String[]> paramMap) {
        try {
            // The anonymous subclass sets its page size and filter from an instance initializer,
            // so both are in place as soon as the object is built.
            SimplePostRequestParam<CompanyStoreOrderItemVO> bean = new SimplePostRequestParam<CompanyStoreOrderItemVO>() {
                {
                    // The selected ids, which the controller hands on under "ids", become the
                    // only filter, on one page that holds them all; the queryWrapper and param
                    // arguments are ignored.
                    String [] ids = paramMap.get("ids");
                    // "ids" must be in paramMap, because ids.length is read with no null check.
                    // The page size equals the id count, so one page returns every selected order.
                    setPageSize(ids.length);
                    setFilterInfo(new CompanyStoreOrderItemVO() {
                        {
                            setIds(ids);
                        }
                    });
                }
            };

            String [] defineColumnCodes = paramMap.get("defineColumnCode");
            // listAll returns a page object, and only its records from the single page are
            // exported.
            return companyStoreOrderItemService.listAll(bean).getRecords();
        } catch (IllegalAccessException e) {
            // The checked IllegalAccessException is rethrown unchecked, which ends the export.
            throw new RuntimeException(e);
        }
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyStoreOrderItem> queryWrapper,CompanyStoreOrderExportServiceImpl.StoreOrderExportBean param, Map<String, String[]> paramMap) {
        // Always returns 0, whatever the selected ids.
        return 0;
    }

}
