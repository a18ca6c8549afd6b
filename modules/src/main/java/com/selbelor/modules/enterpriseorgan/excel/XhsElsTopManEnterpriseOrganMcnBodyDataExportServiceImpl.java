/*
 * Fetches one page of MCN-body rows for an Excel export through organHeadMapper.xhsPageMcnList,
 * driven only by paramMap. queryExportData builds a fresh wrapper from the selected ids, organ
 * types "0" and "2", the current tenant, is_deleted "0" and an optional platform. It then computes
 * the page from pageNo and pageSize and passes the wrapper with the company and sub-account org
 * values fetched from the RPC services. The records of that single page are returned, and the
 * incoming queryWrapper and queryBean play no part.
 */
package com.selbelor.modules.enterpriseorgan.excel;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHead;
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganHeadQueryVo;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganHeadMapper;
import com.selbelor.modules.enterpriseorgan.responsevo.XhsElsTopManEnterpriseOrganMcnBodyData;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("xhsElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl")
public class XhsElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl extends BaseExportService<XhsElsTopManEnterpriseOrganMcnBodyData, XhsElsTopManEnterpriseOrganMcnBodyData, XhsElsTopManEnterpriseOrganMcnBodyData> {
    /**
     * Mapper whose xhsPageMcnList query yields the rows exported here.
     */
    @Autowired
    private ElsTopManEnterpriseOrganHeadMapper organHeadMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    @Override
    public List<XhsElsTopManEnterpriseOrganMcnBodyData> queryExportData(QueryWrapper<XhsElsTopManEnterpriseOrganMcnBodyData> queryWrapper, XhsElsTopManEnterpriseOrganMcnBodyData queryBean, Map<String,String[]> paramMap) {

        //step 1. 获取选中记录的id
        String[] params = paramMap.get("selections");
        //获取入驻类型
        String[] platforms = paramMap.get("platform");
        //step2. 获取导出的 queryWrapper
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> mcnQueryWrapper= new QueryWrapper<>();
        // Only params[0] is read; splitting "3,4" on commas gives in("id", ["3","4"]), and without
        // selections no id clause is added.
        if (params != null && params.length > 0) {
            String param = params[0];
            String[] split = param.split(",");
            List<String> ids = Arrays.asList(split);
            mcnQueryWrapper.in("id", ids);
        }
        //机构类型
        List<String> list = Arrays.asList( "0","2");
        // organ_type is restricted to "0" or "2" on every call, even when explicit ids are
        // selected.
        mcnQueryWrapper.in("organ_type",list);
        // The tenant comes from TenantContext and deleted rows are excluded, so selected ids from
        // another tenant are not returned.
        mcnQueryWrapper.eq("els_account", TenantContext.getTenant());
        mcnQueryWrapper.eq("is_deleted", "0");
        //按入驻类型过滤
        if (platforms != null && platforms.length >0) {
            // platform is applied as a wrapper condition, not as a mapper argument.
            mcnQueryWrapper.eq("platform",platforms[0]);
        }
        //step 3. 获取开始页数和页容量
        String[] pageNos = paramMap.get("pageNo");
        String pageNo = null;
        if (pageNos != null && pageNos.length >0) {
            // An empty or missing pageNo value means page "1".
            pageNo = StringUtils.isNotEmpty(pageNos[0])?pageNos[0]:"1";
        }else{
            pageNo = "1";
        }
        String[] pageSizes = paramMap.get("pageSize");
        String pageSize = null;
        if (pageSizes != null && pageSizes.length >0) {
            // An empty pageSize value gives "20"; a missing key gives "500".
            pageSize = StringUtils.isNotEmpty(pageSizes[0])?pageSizes[0]:"20";
        }else{
            pageSize = "500";
        }
        // Both values pass through Integer.valueOf, which throws NumberFormatException on
        // non-numeric text; pageNo "4" with pageSize "20" covers rows 61 to 80.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(Integer.valueOf(pageNo), Integer.valueOf(pageSize));
        //step 4. 查询包含分页信息对象
        IPage<XhsElsTopManEnterpriseOrganMcnBodyData> pageMcnList = organHeadMapper.xhsPageMcnList(page, mcnQueryWrapper, null,
                permissionDataRpcService.getCompany("companyResource"), subaccountOrgRpcService.getSubaccountOrgCode());
        return pageMcnList.getRecords();
    }

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    /**
     * Always reports 0 and ignores its arguments.
     */
    @Override
    public long queryExportDataCount(QueryWrapper<XhsElsTopManEnterpriseOrganMcnBodyData> queryWrapper, XhsElsTopManEnterpriseOrganMcnBodyData queryBean, Map<String, String[]> paramMap) { return 0;}

}
