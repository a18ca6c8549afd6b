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
    public List<CompanyStoreOrderItem> queryExportData(QueryWrapper<CompanyStoreOrderItem> queryWrapper, CompanyStoreOrderExportServiceImpl.StoreOrderExportBean map, Map<String, String[]> paramMap) {
        try {
            SimplePostRequestParam<CompanyStoreOrderItemVO> bean = new SimplePostRequestParam<CompanyStoreOrderItemVO>() {
                {
                    setFilterInfo(new CompanyStoreOrderItemVO() {
                        {
                            // A "param" key with at least one value is required; without it
                            // params[0] throws, and the NullPointerException is not caught below.
                            String [] params = paramMap.get("param");
                            // The comma-separated ids become the only filter; the queryWrapper and
                            // map arguments are ignored.
                            String [] ids = params[0].split(",");
                            setIds(ids);
                        }
                    });
                }
            };

            String [] defineColumnCodes = paramMap.get("defineColumnCode");
            List<CompanyStoreOrderItem> records=  companyStoreOrderItemService.listAll(bean).getRecords();
            return records;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyStoreOrderItem> queryWrapper,CompanyStoreOrderExportServiceImpl.StoreOrderExportBean map, Map<String, String[]> paramMap) {
        // Always reports zero rows.
        return 0;
    }

}
