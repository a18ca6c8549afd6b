/*
 * Produces one page of MCN-body rows for an Excel export, using only paramMap; the queryWrapper
 * and queryBean arguments are never read. queryExportData fills a fresh wrapper with the selected
 * ids, organ types "0" and "2", the current tenant, is_deleted "0" and an optional platform. It
 * then calls organHeadMapper.pageMcnList with a page built from pageNo and pageSize, plus company
 * and sub-account org values fetched from the RPC services on each call. The caller receives that
 * page's records only.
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
import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganMcnBodyData;
import com.selbelor.modules.enterpriseorgan.mapper.ElsTopManEnterpriseOrganHeadMapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("elsTopManEnterpriseOrganMcnBodyDataExportServiceImpl")
public class ElsTopManEnterpriseOrganMcnBodyDataExportServiceImpl extends BaseExportService<ElsTopManEnterpriseOrganMcnBodyData, ElsTopManEnterpriseOrganMcnBodyData, ElsTopManEnterpriseOrganMcnBodyData> {
    /**
     * Mapper whose pageMcnList query supplies the export rows; the wrapper built below is its
     * filter.
     */
    @Autowired
    private ElsTopManEnterpriseOrganHeadMapper organHeadMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    @Override
    public List<ElsTopManEnterpriseOrganMcnBodyData> queryExportData(QueryWrapper<ElsTopManEnterpriseOrganMcnBodyData> queryWrapper, ElsTopManEnterpriseOrganMcnBodyData queryBean, Map<String,String[]> paramMap) {

        //step 1. 获取选中记录的id
        String[] params = paramMap.get("selections");
        //获取入驻类型
        String[] platforms = paramMap.get("platform");
        //step2. 获取MCN导出的 queryWrapper
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> mcnQueryWrapper= new QueryWrapper<>();
        // Only the first selections value is split on commas, so "5,6,7" yields in("id",
        // ["5","6","7"]); with no selections the id filter is skipped and every matching row of
        // the tenant qualifies.
        if (params != null && params.length > 0) {
            String param = params[0];
            String[] split = param.split(",");
            List<String> ids = Arrays.asList(split);
            mcnQueryWrapper.in("id", ids);
        }
        //机构类型
        List<String> list = Arrays.asList( "0","2");
        // The organ_type restriction applies on every call, including when specific ids were
        // selected, so a selected id with another organ_type is left out.
        mcnQueryWrapper.in("organ_type",list);
        mcnQueryWrapper.eq("els_account", TenantContext.getTenant());
        mcnQueryWrapper.eq("is_deleted", "0");
        //按入驻类型过滤
        if (platforms != null && platforms.length >0) {
            // Unlike the attract exports, platform becomes a wrapper condition here and is not
            // passed to the mapper as a separate argument.
            mcnQueryWrapper.eq("platform",platforms[0]);
        }

        //step 3. 获取开始页数和页容量
        String[] pageNos = paramMap.get("pageNo");
        String pageNo = null;
        if (pageNos != null && pageNos.length >0) {
            // A blank or missing pageNo becomes page "1".
            pageNo = StringUtils.isNotEmpty(pageNos[0])?pageNos[0]:"1";
        }else{
            pageNo = "1";
        }
        String[] pageSizes = paramMap.get("pageSize");
        String pageSize = null;
        if (pageSizes != null && pageSizes.length >0) {
            // An empty pageSize value gives "20", while an absent key gives "500", so an export
            // without paging parameters fetches up to 500 rows.
            pageSize = StringUtils.isNotEmpty(pageSizes[0])?pageSizes[0]:"20";
        }else{
            pageSize = "500";
        }
        // Non-numeric paging text makes Integer.valueOf throw NumberFormatException; pageNo "2"
        // with pageSize "20" covers rows 21 to 40.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(Integer.valueOf(pageNo), Integer.valueOf(pageSize));
        //step 4. 查询包含分页信息对象
        ElsTopManEnterpriseOrganHeadQueryVo elsTopManEnterpriseOrganHeadQueryVo = new ElsTopManEnterpriseOrganHeadQueryVo();
        // The last argument is a newly created query object with no fields set, so every filter
        // reaches the mapper through mcnQueryWrapper.
        IPage<ElsTopManEnterpriseOrganMcnBodyData> pageMcnList = organHeadMapper.pageMcnList(page, mcnQueryWrapper, null,
                permissionDataRpcService.getCompany("companyResource"), subaccountOrgRpcService.getSubaccountOrgCode(), elsTopManEnterpriseOrganHeadQueryVo);
        return pageMcnList.getRecords();
    }

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    /**
     * Returns 0 whatever the input, independent of how many rows queryExportData would find.
     */
    @Override
    public long queryExportDataCount(QueryWrapper<ElsTopManEnterpriseOrganMcnBodyData> queryWrapper, ElsTopManEnterpriseOrganMcnBodyData queryBean, Map<String, String[]> paramMap) { return 0;}
}
