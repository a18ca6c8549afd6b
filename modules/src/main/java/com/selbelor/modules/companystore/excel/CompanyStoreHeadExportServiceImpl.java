/*
 * Exports the current tenant's company stores. It fills a CompanyStoreHeadQueryDTO from param and
 * the first values of request keys. It adds id, Kuaishou type, range, auth-state, platform and
 * tenant conditions straight onto the passed wrapper. CompanyStoreHeadService.queryList receives
 * the wrapper and the DTO, with the company permission list inside the DTO. Before returning, rows
 * past their expiry time get the EXPIRED auth state. The count adds only the company-or-null
 * restriction to its wrapper.
 */
package com.selbelor.modules.companystore.excel;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.enumerate.PlatformEnum;
import com.selbelor.common.excel.service.BaseExportService;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.enumerate.CompanyStoreAuthStatusEnum;
import com.selbelor.modules.companystore.service.CompanyStoreHeadService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 企业店铺信息
 */
@Service("companyStoreHeadExportServiceImpl")
public class CompanyStoreHeadExportServiceImpl extends BaseExportService<CompanyStoreHead, CompanyStoreHead, CompanyStoreHead> {

    @Autowired
    private CompanyStoreHeadService storeHeadService;
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    public String getBeanName() {
        return null;
    }

    public String getBusinessType() {
        return null;
    }

    @Override
    public List<CompanyStoreHead> queryExportData(QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHead param, Map<String, String[]> paramMap) {
        String [] params = paramMap.get("param");
        String[] storeExperienceNums = paramMap.get("storeExperienceNum");
        String[] KsShopType = paramMap.get("KsShopType");
        String[] storeTopmanNums = paramMap.get("storeTopmanNum");
        String[] storeVideosNums = paramMap.get("storeVideosNum");
        String[] storeSalesAmounts = paramMap.get("storeSalesAmount");
        String[] goodsLives = paramMap.get("goodsLive");
        String[] goodsVideos = paramMap.get("goodsVideo");
        String[] timeSelects = paramMap.get("timeSelect");
        CompanyStoreHeadQueryDTO queryDTO = new CompanyStoreHeadQueryDTO();
        // param must not be null: dataType and platform are copied from it, and platform later
        // decides the Kuaishou-only condition.
        queryDTO.setDataType(param.getDataType());
        queryDTO.setPlatform(param.getPlatform());
        // Each optional key uses only its first value, and absent keys leave DTO fields unset.
        if(storeExperienceNums != null && storeExperienceNums.length > 0){
            String storeExperienceNum = storeExperienceNums[0];
            queryDTO.setStoreExperienceNum(storeExperienceNum);
        }
        if(storeTopmanNums != null && storeTopmanNums.length > 0){
            String storeTopmanNum = storeTopmanNums[0];
            queryDTO.setStoreTopmanNum(storeTopmanNum);
        }
        if(storeVideosNums != null && storeVideosNums.length > 0){
            String storeVideosNum = storeVideosNums[0];
            queryDTO.setStoreVideosNum(storeVideosNum);
        }
        if(storeSalesAmounts != null && storeSalesAmounts.length > 0){
            String storeSalesAmount = storeSalesAmounts[0];
            queryDTO.setStoreSalesAmount(storeSalesAmount);
        }
        if(goodsLives != null && goodsLives.length > 0){
            String goodsLive = goodsLives[0];
            // Boolean.valueOf treats only "true" in any letter case as true.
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
        // Unlike the goods export, the "param" id list goes onto the passed wrapper: "3,5" gives
        // id IN ('3','5').
        if (params != null && params.length > 0) {
            List<String> ids = Arrays.asList(params[0].split(","));
            queryWrapper.lambda().in(CompanyStoreHead::getId, ids);
        }
        // The company permission list travels in the DTO rather than as a wrapper condition, so
        // queryList decides how it is applied.
        queryDTO.setCompanyList(permissionDataRpcService.getCompanyOnly("companyStore"));
        // 平台
        String platform = queryDTO.getPlatform();
        //快手处理
        if (ObjectUtil.isNotEmpty(KsShopType)) {
            // The shop type is matched exactly against the type column.
            queryWrapper.eq("type", KsShopType[0]);
        }
        String[] KsTopManNum = paramMap.get("KsTopManNum");
        if (ObjectUtil.isNotEmpty(KsTopManNum)) {
            // The range text is split on "-": "10-100" gives topmanNum >= 10 and <= 100, and
            // "-100" gives ["", "100"], so only the upper bound applies. Because split drops
            // trailing empty strings, "10-" gives ["10"], a lower bound only, and "-" gives an
            // empty array, which the isNotEmpty check skips.
            String[] range = KsTopManNum[0].split("-");
            if (ObjectUtil.isNotEmpty(range)) {
                if (ObjectUtil.isNotEmpty(range[0])) {
                    queryWrapper.ge("topmanNum", range[0]);
                }
                if (range.length == 2 && ObjectUtil.isNotEmpty(range[1])) {
                    queryWrapper.le("topmanNum", range[1]);
                }
            }
        }
        String[] KsSales = paramMap.get("KsSales");
        if (ObjectUtil.isNotEmpty(KsSales)) {
            // Follows the same range rule, applied to salesAmountMax: "0-5000" keeps rows from 0
            // to 5000 inclusive.
            String[] range = KsSales[0].split("-");
            if (ObjectUtil.isNotEmpty(range)) {
                if (ObjectUtil.isNotEmpty(range[0])) {
                    queryWrapper.ge("salesAmountMax", range[0]);
                }
                if (range.length == 2 && ObjectUtil.isNotEmpty(range[1])) {
                    queryWrapper.le("salesAmountMax", range[1]);
                }
            }
        }
        String[] KsItemsNum = paramMap.get("KsItemsNum");
        if (ObjectUtil.isNotEmpty(KsItemsNum)) {
            // Follows the same range rule, applied to goodsNum, with either bound optional.
            String[] range = KsItemsNum[0].split("-");
            if (ObjectUtil.isNotEmpty(range)) {
                if (ObjectUtil.isNotEmpty(range[0])) {
                    queryWrapper.ge("goodsNum", range[0]);
                }
                if (range.length == 2 && ObjectUtil.isNotEmpty(range[1])) {
                    queryWrapper.le("goodsNum", range[1]);
                }
            }
        }
        String[] KsAuthStatus = paramMap.get("KsAuthStatus");
        if (ObjectUtil.isNotEmpty(KsAuthStatus)) {
            // The auth state text is matched exactly against the auth_state column.
            queryWrapper.eq("auth_state", KsAuthStatus[0]);
        }
        // The is_page_add = '1' condition is added only when the platform from param equals the
        // Kuaishou platform value.
        if (PlatformEnum.KUAI_SHOU.getValue().equals(platform)) {
            queryWrapper.eq("is_page_add","1");
        }
        // 限定当前租户
        queryWrapper.eq("els_account", TenantContext.getTenant());
        List<CompanyStoreHead> list = storeHeadService.queryList(queryWrapper, queryDTO);
        // Expiry is checked against the current time for each row, so a row whose expireTime is
        // already past is exported as EXPIRED. The change is made only on the returned objects,
        // and nothing here saves it.
        list.forEach(row->{
            if(ObjectUtil.isNotEmpty(row.getExpireTime())){
                long time = System.currentTimeMillis();
                if(time > row.getExpireTime().getTime()){
                    row.setAuthState(CompanyStoreAuthStatusEnum.EXPIRED.getValue());
                }
            }
        });
        return list;
    }

    @Override
    public long queryExportDataCount(QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHead param, Map<String, String[]> paramMap) {
        // Rows must belong to a permitted company or have no company; an empty list leaves the
        // count unrestricted by company.
        List<String> list = permissionDataRpcService.getCompanyOnly("companyStore");
        if(CollUtil.isNotEmpty(list)){
            queryWrapper.and(wrapper-> wrapper.in("company",list)
                    .or(wrapper2->wrapper2.isNull("company")));
        }
        return storeHeadService.count(queryWrapper);
    }
}
