/*
 * Serves paged lists of topman records from three scopes: all, public and the current user's own.
 * Each public method builds a base wrapper with getKsQueryWrapper and adds its own scope
 * conditions. The public scope adds confirmed status with a null sub_account, and the "my" scope
 * adds sub_account equal to the login user. All three then call baseMapper.listKsAll with the
 * login user, the "companyResource" company list and the sub-account org code. getKsQueryWrapper
 * turns the screen items into conditions: title-based IN lists, an any-match on star tags, talent
 * filters, a keyword search and a multi-column sort.
 */
package com.selbelor.modules.enterpriseresource.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseKsTopManResultEntity;
import com.selbelor.modules.enterpriseresource.entity.EnterpriseTopManParamEntity;
import com.selbelor.modules.enterpriseresource.enumerate.DecideStatusEnum;
import com.selbelor.modules.enterpriseresource.mapper.EnterpriseKsTopManMapper;
import com.selbelor.modules.enterpriseresource.service.EnterpriseKsTopManService;
import com.selbelor.modules.enterpriseresource.vo.EnterpriseKsTopManVO;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 快手达人服务实现
 *
 */
@Service
public class EnterpriseKsTopManServiceImpl extends BaseServiceImpl<EnterpriseKsTopManMapper, EnterpriseTopManParamEntity>
        implements EnterpriseKsTopManService {

    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;

    @Override
    public IPage<EnterpriseKsTopManResultEntity> listKsAll(SimplePostRequestParam<EnterpriseKsTopManVO> topManDto) {
        // 1.创建page和wrapper
        Page<EnterpriseKsTopManResultEntity> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        // No scope condition is added here, so only the user's filters and the mapper's own
        // parameters narrow the result.
        QueryWrapper<?> ksQueryWrapper = getKsQueryWrapper(topManDto);

        // 2.查询ks门户达人，并返回
        return baseMapper.listKsAll(page,ksQueryWrapper, SysUtil.getLoginUser(),
                permissionDataRpcService.getCompany("companyResource"),
                subaccountOrgRpcService.getSubaccountOrgCode());
    }

    @Override
    public IPage<EnterpriseKsTopManResultEntity> listKsPublic(SimplePostRequestParam<EnterpriseKsTopManVO> topManDto) {
        // 1. 创建page，wrapper
        Page<EnterpriseKsTopManResultEntity> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<?> ksQueryWrapper = getKsQueryWrapper(topManDto);
        // 状态是已确认，负责人是空
        ksQueryWrapper.eq("decide_status",DecideStatusEnum.CONFIRMED.getCode());
        ksQueryWrapper.isNull("sub_account");
        return baseMapper.listKsAll(page,ksQueryWrapper,SysUtil.getLoginUser(),
                permissionDataRpcService.getCompany("companyResource"),
                subaccountOrgRpcService.getSubaccountOrgCode());
    }

    @Override
    public IPage<EnterpriseKsTopManResultEntity> listKsMyTopMan(SimplePostRequestParam<EnterpriseKsTopManVO> topManDto) {
        // 1. 创建page，wrapper
        Page<EnterpriseKsTopManResultEntity> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<?> ksQueryWrapper = getKsQueryWrapper(topManDto);
        // 负责人是当前登录人
        LoginUser loginUser = SysUtil.getLoginUser();
        // The login user is fetched once and reused, both for this condition and for the mapper
        // call.
        ksQueryWrapper.eq("sub_account",loginUser.getSubAccount());
        return baseMapper.listKsAll(page,ksQueryWrapper,loginUser,
                permissionDataRpcService.getCompany("companyResource"),
                subaccountOrgRpcService.getSubaccountOrgCode());
    }

    // 组装QueryWrapper
    private QueryWrapper<?> getKsQueryWrapper(SimplePostRequestParam<EnterpriseKsTopManVO> topManDto){
        EnterpriseKsTopManVO filterInfo = topManDto.getFilterInfo();
        QueryWrapper<?> query = new QueryWrapper<>();

        // 1.获取筛选项
        EnterpriseKsTopManVO.ScreenItem screenItem = filterInfo.getScreenItem();

        // 2.handler contentTypeName, in查询
        handleInTitle(screenItem.getContentType(),query,"content_type_name");
        // handler industry in查询
        handleInTitle(screenItem.getIndustry(),query,"industry_name");
        // handler contentForm in查询
        handleInTitle(screenItem.getContentForm(),query,"content_form_name");

        // 3.handler 达人推荐，任一匹配即可
        List<EnterpriseKsTopManVO.ScreenItemField> starRecommendation = screenItem.getStarRecommendation();
        // The likes are nested inside and(...) so that their ORs stay grouped. A row passes if
        // star_tag_ids contains any of the selected values.
        if (starRecommendation != null && starRecommendation.size() > 0){
            query.and(wrapper -> {
                for (EnterpriseKsTopManVO.ScreenItemField screenItemField : starRecommendation) {
                    wrapper.like("star_tag_ids",screenItemField.getValue()).or();
                }
            });
        }

        // 4.handler talentInfo：粉丝数量、达人性别、达人地域
        List<EnterpriseKsTopManVO.ScreenItemField> talentInfos = screenItem.getTalentInfo();

        // The null check sits in the loop condition, so a missing talentInfo adds nothing. An
        // unknown title throws RuntimeException.
        for (int i=0;talentInfos != null && i< talentInfos.size();i++){
            EnterpriseKsTopManVO.ScreenItemField screenItemField = talentInfos.get(i);
            String value = screenItemField.getValue();
            switch (screenItemField.getTitle()){
                case "粉丝数量":
                    handleMinMax(value,query,"fans_num");
                    break;
                case "达人性别":
                    query.eq("topman_sex",value);
                    break;
                case "达人地域":
                    // The value must be a JSON array holding at least two numeric strings. For
                    // example, ["3","5"] gives province_code = 3 and city_code = 5. Fewer elements
                    // or a non-numeric code throws.
                    List<String> strings = JSON.parseArray(value, String.class);
                    query.eq("province_code",Integer.parseInt(strings.get(0)))
                            .eq("city_code",Integer.parseInt(strings.get(1)));
                    break;
                default:
                    throw new RuntimeException(I18nUtil.translate("","找不到对应的参数类型"));
            }
        }

        // 5.handler 关键字搜索达人昵称或达人ID
        String keyWord = topManDto.getKeyWord();
        // A blank keyword is ignored. Otherwise a row matches on a LIKE against the name or on an
        // exact topman_id, with both grouped inside one and(...).
        if (keyWord != null && keyWord.trim().length() > 0){
            query.and(q -> {
                q.like("topman_name",keyWord).or(a->{
                    a.eq("topman_id",keyWord);
                });
            });
        }
        // 6.handler 排序
        String column = topManDto.getColumn();
        String[] columns;
        // Columns and orders are both comma-separated and paired by position. A null order becomes
        // an array of nulls with the same length as columns.
        if (column != null && ! "default".equals(column) && (columns = column.split(",")).length > 0){

            String order = topManDto.getOrder();
            QueryGenerator.doMultiFieldsOrder(query,new HashMap<String,String[]>(2){
                {put("order",order == null ? new String[columns.length] : order.split(","));put("column",columns);}
            },new EnterpriseKsTopManResultEntity());
        }
        return query;
    }

    private void handleInTitle(List<EnterpriseKsTopManVO.ScreenItemField> list,QueryWrapper<?> query,String field){
        if (list == null || list.size()==0) return;
        // Collects the titles into the IN list; values are ignored here.
        List<String> collect = list.stream().map(EnterpriseKsTopManVO.ScreenItemField::getTitle).collect(Collectors.toList());
        query.in(field,collect);
    }

    // 匹配 0-1 2-3 4- -6 类似格式的区间值
    private void handleMinMax(String value,QueryWrapper<?> query,String field){
        if (value == null) return;
        String[] split = value.split("-");
        switch (split.length){
            case 2:
                if (split[0].isEmpty()){
                    query.le(field,new BigDecimal(split[1]));
                }else {
                    query.between(field,new BigDecimal(split[0]),new BigDecimal(split[1]));
                }
                break;
            case 1:
                if (value.startsWith("-")){
                    query.le(field,new BigDecimal(split[0]));
                }else {
                    query.ge(field,new BigDecimal(split[0]));
                }
                break;
            case 0:
                break;

            default:
                throw new RuntimeException(I18nUtil.translate("","{}配置的数据值不正确，请使用如0-9类似的格式，左边是开始右边是结束，左右哪边不限制则留空，都不限制则为-"));
        }
    }
}
