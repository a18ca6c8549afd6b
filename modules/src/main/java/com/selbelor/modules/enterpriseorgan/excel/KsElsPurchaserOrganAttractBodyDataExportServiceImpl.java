/*
 * Returns one page of purchaser attract-body rows for an Excel export, using only paramMap, whose
 * values decide which rows are selected. queryExportData limits a new wrapper to the selected ids,
 * the current tenant and is_deleted "0", and keeps platform aside as a plain string. Wrapper,
 * platform, the page and the company and sub-account org values from the RPC services all go to
 * organHeadMapper.ksPageAttractList. Only getRecords of the result is returned, so the page total
 * is not passed on.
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
import com.selbelor.modules.enterpriseorgan.responsevo.KsElsPurchaserOrganAttractBodyData;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ksElsPurchaserOrganAttractBodyDataExportServiceImpl")
public class KsElsPurchaserOrganAttractBodyDataExportServiceImpl extends BaseExportService<KsElsPurchaserOrganAttractBodyData, KsElsPurchaserOrganAttractBodyData, KsElsPurchaserOrganAttractBodyData> {
    /**
     * Mapper providing ksPageAttractList, the single query behind this export.
     */
    @Autowired
    private ElsTopManEnterpriseOrganHeadMapper organHeadMapper;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    @Override
    public List<KsElsPurchaserOrganAttractBodyData> queryExportData(QueryWrapper<KsElsPurchaserOrganAttractBodyData> queryWrapper, KsElsPurchaserOrganAttractBodyData queryBean, Map<String,String[]> paramMap) {

        //step 1. 获取选中记录的id
        String[] params = paramMap.get("selections");
        //获取入驻类型
        String[] platforms = paramMap.get("platform");
        String platform = null;
        if (platforms != null && platforms.length >0) {
            // A missing or empty platform array leaves platform null; no wrapper condition is
            // added for it.
            platform = platforms[0];
        }
        //step2. 获取Attract导出的 queryWrapper
        QueryWrapper<ElsTopManEnterpriseOrganHeadQueryVo> attractQueryWrapper= new QueryWrapper<>();
        if (params != null && params.length > 0) {
            String param = params[0];
            // The comma-separated first selections value becomes the id list, e.g. "8,9" gives
            // in("id", ["8","9"]); a blank value still adds in("id", [""]).
            String[] split = param.split(",");
            List<String> ids = Arrays.asList(split);
            attractQueryWrapper.in("id", ids);
        }
        // These tenant and soft-delete conditions are applied on every call, so an export without
        // selections covers all live rows of the current tenant.
        attractQueryWrapper.eq("els_account", TenantContext.getTenant());
        attractQueryWrapper.eq("is_deleted", "0");
        //step 3. 获取开始页数和页容量
        String[] pageNos = paramMap.get("pageNo");
        String pageNo = null;
        if (pageNos != null && pageNos.length >0) {
            // pageNo defaults to "1" both when blank and when the key is missing.
            pageNo = StringUtils.isNotEmpty(pageNos[0])?pageNos[0]:"1";
        }else{
            pageNo = "1";
        }
        String[] pageSizes = paramMap.get("pageSize");
        String pageSize = null;
        if (pageSizes != null && pageSizes.length >0) {
            // pageSize has two fallbacks: "20" for a present but empty value, "500" for a missing
            // key.
            pageSize = StringUtils.isNotEmpty(pageSizes[0])?pageSizes[0]:"20";
        }else{
            pageSize = "500";
        }
        // Integer.valueOf rejects non-numeric text with NumberFormatException; pageNo "1" with
        // pageSize "500" covers the first 500 rows.
        Page<ElsTopManEnterpriseOrganHead> page = new Page<ElsTopManEnterpriseOrganHead>(Integer.valueOf(pageNo), Integer.valueOf(pageSize));
        //step 4. 查询包含分页信息对象
        IPage<KsElsPurchaserOrganAttractBodyData> pageAttractList = organHeadMapper.ksPageAttractList(page, attractQueryWrapper, platform, null,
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
     * The reported count is always 0 and does not run any query.
     */
    @Override
    public long queryExportDataCount(QueryWrapper<KsElsPurchaserOrganAttractBodyData> queryWrapper, KsElsPurchaserOrganAttractBodyData queryBean, Map<String, String[]> paramMap) { return 0;}

}
