/*
 * Builds one page of attract-body rows for an Excel export, taking every filter from paramMap and
 * ignoring the queryWrapper and queryBean it is handed. queryExportData reads selected ids, a
 * platform and paging values, limits a new wrapper to the current tenant and to is_deleted "0",
 * then passes it to organHeadMapper.pageAttractList with the company and sub-account org values
 * from the two RPC services. Only the records of the requested page come back; the page total is
 * dropped.
 */
package com.selbelor.modules.enterpriseorgan.excel;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganAttractBodyData;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganHeadMapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("elsTopManEnterpriseOrganAttractBodyDataExportServiceImpl")
public class ElsTopManEnterpriseOrganAttractBodyDataExportServiceImpl extends BaseExportService<ElsTopManEnterpriseOrganAttractBodyData, ElsTopManEnterpriseOrganAttractBodyData, ElsTopManEnterpriseOrganAttractBodyData> {
    @Autowired
    private ElsTopManEnterpriseOrganHeadMapper organHeadMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    @Override
    public List<ElsTopManEnterpriseOrganAttractBodyData> queryExportData(QueryWrapper<ElsTopManEnterpriseOrganAttractBodyData> queryWrapper, ElsTopManEnterpriseOrganAttractBodyData queryBean, Map<String,String[]> paramMap) {
        // Here and below only the first value of each parameter is used, and a missing key yields
        // null, which is checked before use.
        String[] params = paramMap.get("selections");
        String[] platforms = paramMap.get("platform");
        String platform = null;
        // platform stays null when absent and reaches the mapper as its own argument instead of a
        // wrapper condition.
        if (platforms != null && platforms.length >0) {
            platform = platforms[0];
        }
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> attractQueryWrapper= new QueryWrapper<>();
        if (params != null && params.length > 0) {
            String param = params[0];
            // The first selections value is a comma-separated id list, so "11,12" becomes in("id",
            // ["11","12"]); an empty value splits to [""] and the clause is still added.
            String[] split = param.split(",");
            List<String> ids = Arrays.asList(split);
            attractQueryWrapper.in("id", ids);
        }
        // Tenant and soft-delete conditions are added whether or not ids were selected.
        attractQueryWrapper.eq("els_account", TenantContext.getTenant());
        attractQueryWrapper.eq("is_deleted", "0");
        String[] pageNos = paramMap.get("pageNo");
        String pageNo = null;
        if (pageNos != null && pageNos.length >0) {
            pageNo = StringUtils.isNotEmpty(pageNos[0])?pageNos[0]:"1";
        }else{
            pageNo = "1";
        }
        String[] pageSizes = paramMap.get("pageSize");
        String pageSize = null;
        // When the key is present but empty, pageSize falls back to "20"; when the key is absent,
        // it falls back to "500".
        if (pageSizes != null && pageSizes.length >0) {
            pageSize = StringUtils.isNotEmpty(pageSizes[0])?pageSizes[0]:"20";
        }else{
            pageSize = "500";
        }
        // Integer.valueOf throws NumberFormatException on non-numeric input before any query runs;
        // pageNo "3" with pageSize "500" asks MyBatis-Plus for rows 1001 to 1500.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(Integer.valueOf(pageNo), Integer.valueOf(pageSize));
        IPage<ElsTopManEnterpriseOrganAttractBodyData> pageAttractList = organHeadMapper.pageAttractList(page, attractQueryWrapper, platform, null,
                permissionDataRpcService.getCompany("companyResource"), subaccountOrgRpcService.getSubaccountOrgCode());
        return pageAttractList.getRecords();
    }

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    /**
     * Returns 0 for any parameters, so the exported rows come only from queryExportData.
     */
    @Override
    public long queryExportDataCount(QueryWrapper<ElsTopManEnterpriseOrganAttractBodyData> queryWrapper, ElsTopManEnterpriseOrganAttractBodyData queryBean, Map<String, String[]> paramMap) { return 0;}
}
