/*
 * Serves a list export by choosing one of two list queries of the injected service from the first
 * defineColumnCode request value, then returning the records of the page it yields. The choice
 * table is filled once after injection and afterwards only read on each export call.
 */
package com.selbelor.modules.enterpriseresource.export;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseDyTopManResultEntity;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseTopManParamEntity;
import com.selbelor.modules.enterpriseresource.service.EnterpriseDyTopManService;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;
import com.selbelor.modules.industryInfo.api.weboption.RequestOptionVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("elsTopManInformationExportServiceImpl")
public class EnterpriseTopManExportServiceImpl extends BaseExportService<EnterpriseTopManParamEntity, EnterpriseDyTopManResultEntity, EnterpriseTopManExportServiceImpl.ElsTopManExportBean> {
    @Autowired
    private EnterpriseDyTopManService elsTopManInformationService;

    @FunctionalInterface
    private interface ElsTopManExportQueryFunction {
        /**
         * 查询导出列表
         * @param simplePostRequestParam 分页入参
         * @return IPage EnterpriseDyTopManResultEntity
         * @throws IllegalAccessException 不可访问异常
         */
        IPage<EnterpriseDyTopManResultEntity> queryTopManList(SimplePostRequestParam<RequestOptionVO> simplePostRequestParam) throws IllegalAccessException;
    }

    /**
     * Maps the first defineColumnCode value to a list query. Filled once in initQueryFunctions after
     * injection; it is not changed after that.
     */
    private final Map<String, ElsTopManExportQueryFunction> queryFunctions = new HashMap<>(2);

    /**
     * Runs after the service field is injected. Binding a method reference on a still-null service
     * throws a NullPointerException at once, so the table cannot be filled in the field
     * initializer.
     */
    @PostConstruct
    public void initQueryFunctions() {
        // These two strings are the only defineColumnCode values an export accepts; adding a query
        // means adding an entry here and a matching service method.
        queryFunctions.put("elsTopManResultAll", elsTopManInformationService::queryTopManListAll);
        queryFunctions.put("elsTopManResultMyTopMan", elsTopManInformationService::queryTopManListMyTopMan);
    }

    @Override
    public List<EnterpriseDyTopManResultEntity> queryExportData(QueryWrapper<EnterpriseTopManParamEntity> queryWrapper, ElsTopManExportBean queryBean, Map<String, String[]> paramMap) {
        try {
            SimplePostRequestParam<RequestOptionVO> bean = new SimplePostRequestParam<RequestOptionVO>() {{
                setFilterInfo(new RequestOptionVO() {{
                    String[] params = paramMap.get("param");
                    params[0].split(",");
                }});
            }};
            // Only the first defineColumnCode value is used. A missing key gives a null array, and
            // a code other than the two registered ones gives no function; both end in a
            // NullPointerException.
            String[] defineColumnCodes = paramMap.get("defineColumnCode");

            ElsTopManExportQueryFunction function = queryFunctions.get(defineColumnCodes[0]);
            // getRecords keeps only the rows of the page the service returned and drops its paging
            // totals.
            return function.queryTopManList(bean).getRecords();
        } catch (IllegalAccessException e) {
            // The functional interface declares the checked IllegalAccessException, which this
            // override does not declare, so it is rethrown wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }

    }

    @Override
    public long queryExportDataCount(QueryWrapper<EnterpriseTopManParamEntity> queryWrapper, ElsTopManExportBean queryBean, Map<String, String[]> paramMap) {
        return 0;
    }

    /**
     * Serves as the query bean type argument for BaseExportService and adds nothing to
     * SimplePostRequestParam.
     */
    public static final class ElsTopManExportBean extends SimplePostRequestParam<RequestOptionVO> {
    }

    public String getBusinessType() {
        return null;
    }

    public String getBeanName() {
        return null;
    }
}
