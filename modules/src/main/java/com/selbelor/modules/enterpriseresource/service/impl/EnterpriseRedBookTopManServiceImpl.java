/*
 * Builds paged searches over RedBookTopManInformation rows for three views: every row, confirmed
 * rows that have no leader, and rows led by the current sub-account. Each public method creates
 * the page, asks getQueryWrapper to turn the request's screen items, keyword and sort columns into
 * a QueryWrapper, adds any conditions of its own, and hands everything to selectListRbAll. That
 * method turns the tag-like screen items into "|"-joined strings. It then calls the mapper's
 * listRbAll with the login user and with the company and org scope fetched from the two RPC
 * services. The handle* helpers turn a single filter value into a condition, or skip it when the
 * value puts no limit on the search.
 */
package com.selbelor.modules.enterpriseresource.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseresource.dto.RedBookTopManDTO;
import com.selbelor.modules.enterpriseresource.entity.RedBookTopManInformation;
import com.selbelor.modules.enterpriseresource.enumerate.DecideStatusEnum;
import com.selbelor.modules.enterpriseresource.mapper.EnterpriseRedbookTopManMapper;
import com.selbelor.modules.enterpriseresource.service.EnterpriseRedBookTopManService;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseRedBookTopManServiceImpl extends BaseServiceImpl<EnterpriseRedbookTopManMapper, RedBookTopManInformation> implements EnterpriseRedBookTopManService {

    /**
     * Supplies the company list that is passed to the mapper on every list call.
     */
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    /**
     * Supplies the caller's sub-account org code, which is passed to the mapper alongside the
     * company list.
     */
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;

    /**
     * Applies only the request's own filters, with no view-specific restriction.
     */
    @Override
    public IPage<RedBookTopManInformation> listRbAll(SimplePostRequestParam<RedBookTopManDTO> topManDto) {
        Page<RedBookTopManInformation> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<?> queryWrapper = getQueryWrapper(topManDto);
        return selectListRbAll(page, queryWrapper, SysUtil.getLoginUser(), topManDto);
    }

    @Override
    public IPage<RedBookTopManInformation> listRbPublic(SimplePostRequestParam<RedBookTopManDTO> topManDto) {
        Page<RedBookTopManInformation> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<?> queryWrapper = getQueryWrapper(topManDto);
        // Keeps only confirmed rows that no sub-account leads yet; these conditions are appended
        // to the same wrapper, so they join the screen filters by AND.
        queryWrapper.eq("decideStatus", DecideStatusEnum.CONFIRMED.getCode());
        queryWrapper.isNull("leader");
        return selectListRbAll(page, queryWrapper, SysUtil.getLoginUser(), topManDto);
    }

    @Override
    public IPage<RedBookTopManInformation> listRbMyTopMan(SimplePostRequestParam<RedBookTopManDTO> topManDto) {
        Page<RedBookTopManInformation> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<?> queryWrapper = getQueryWrapper(topManDto);
        LoginUser loginUser = SysUtil.getLoginUser();
        // Restricts the results to rows led by the current login's sub-account; the same LoginUser
        // object is then passed on to the mapper.
        queryWrapper.eq("leader", loginUser.getSubAccount());
        return selectListRbAll(page, queryWrapper, loginUser, topManDto);
    }


    /**
     * Every condition added here is joined by AND. In talentInfo and other, titles that match no
     * case are skipped, which leaves talentInfo's persona titles for handleTagList; in putInfo an
     * unknown title throws instead.
     */
    private QueryWrapper<RedBookTopManInformation> getQueryWrapper(SimplePostRequestParam<RedBookTopManDTO> topManDto) {

        RedBookTopManDTO filterInfo = topManDto.getFilterInfo();
        // getFilterInfo is dereferenced without a null check; without a screen item the groups add
        // no filter.
        RedBookTopManDTO.ScreenItem screenItem = filterInfo.getScreenItem();

        QueryWrapper<RedBookTopManInformation> query = new QueryWrapper<>();
        // Each group is null when no screen item was sent, and CollectionUtil.isNotEmpty then
        // skips the loop.
        List<RedBookTopManDTO.ScreenItemField> talentInfos = screenItem == null ? null : screenItem.getTalentInfo();
        if (CollectionUtil.isNotEmpty(talentInfos)) {
            for (RedBookTopManDTO.ScreenItemField screenItemField : talentInfos) {
                String value = screenItemField.getValue();
                switch (screenItemField.getTitle()) {
                    case "粉丝总数":
                        handleInteger(value, query, RedBookTopManInformation::getFansNum);
                        break;
                    case "达人地域":
                        // The value is a JSON string array, and only its last entry is matched
                        // with LIKE, so ["A","B"] filters on a location containing "B".
                        List<String> strings = JSON.parseArray(value, String.class);
                        query.lambda()
                                .like(RedBookTopManInformation::getLocation, strings.get(strings.size() - 1));
                        break;
                    case "达人性别":
                        handleString(value, query, RedBookTopManInformation::getGender);
                        break;
                }
            }
        }

        List<RedBookTopManDTO.ScreenItemField> putInfos = screenItem == null ? null : screenItem.getPutInfo();
        if (CollectionUtil.isNotEmpty(putInfos)) {
            for (RedBookTopManDTO.ScreenItemField screenItemField : putInfos) {
                String value = screenItemField.getValue();
                switch (screenItemField.getTitle()) {
                    case "视频推广报价":
                        handleBigDecimal(value, query, RedBookTopManInformation::getVideoPrice);
                        break;
                    case "图文推广报价":
                        handleBigDecimal(value, query, RedBookTopManInformation::getPicturePrice);
                        break;
                    case "近期合作行业":
                        handleLikeString(value, query, RedBookTopManInformation::getTradeType);
                        break;
                    // Unlike the other two groups, any unrecognised title here aborts the whole
                    // query with a RuntimeException.
                    default:
                        throw new RuntimeException(I18nUtil.translate("", "找不到对应的参数类型"));
                }
            }
        }

        List<RedBookTopManDTO.ScreenItemField> others = screenItem == null ? null : screenItem.getOther();
        if (CollectionUtil.isNotEmpty(others)) {
            for (RedBookTopManDTO.ScreenItemField screenItemField : others) {
                String value = screenItemField.getValue();
                switch (screenItemField.getTitle()) {
                    case "确认状态":
                        // Uses raw column names and the value exactly as sent, with no blank, "全部"
                        // or "不限" check.
                        query.eq("decideStatus", value);
                        break;
                    case "负责人":
                        query.eq("leader", value);
                        break;
                    // The item's value is ignored; its presence alone adds fans30GrowthRate > 0.
                    case "近30日粉丝数上升":
                        query.lambda().gt(RedBookTopManInformation::getFans30GrowthRate, BigDecimal.ZERO);
                        break;
                }
            }
        }

        String keyWord = topManDto.getKeyWord();
        if (keyWord != null && keyWord.trim().length() > 0) {
            // Putting name LIKE OR topmanId = inside one nested and(...) keeps the OR in
            // parentheses, so it cannot loosen the other conditions. The blank check trims the
            // keyword, but the match uses it untrimmed.
            query.and(andWrapper -> {
                andWrapper.lambda()
                        .like(RedBookTopManInformation::getName, keyWord)
                        .or(orWrapper ->
                                orWrapper
                                        .eq(RedBookTopManInformation::getTopmanId, keyWord)
                        );
            });
        }

        String column = topManDto.getColumn();
        String[] columns;
        // A null column or "default" adds no ordering here. The length check matters because a
        // column made only of commas, such as ",", splits to zero entries.
        if (column != null && !"default".equals(column)) {
            if ((columns = column.split(",")).length > 0) {
                String order = topManDto.getOrder();
                QueryGenerator.doMultiFieldsOrder(query, new HashMap<String, String[]>(2) {{
                    // Order entries pair with columns by index; without an order, an all-null
                    // array of the same length is sent. For example, column "fansNum,videoPrice"
                    // with no order gives {null, null}.
                    put("order", order == null ? new String[columns.length] : order.split(","));
                    put("column", columns);
                }}, new RedBookTopManInformation());
            }
        }
        return query;
    }


    /**
     * Shared final step of the three list methods. Without a screen item the three tag arguments
     * stay "". When a screen item is present but a group has nothing chosen, that argument becomes
     * null, because the helpers return null and StringUtils.join(null, "|") returns null.
     */
    private IPage<RedBookTopManInformation> selectListRbAll(Page<RedBookTopManInformation> page,
                                                            QueryWrapper<?> queryWrapper,
                                                            LoginUser loginUser,
                                                            SimplePostRequestParam<RedBookTopManDTO> topManDto) {

        // Reads screenItem again here; getQueryWrapper allows it to be missing too.
        RedBookTopManDTO.ScreenItem screenItem = topManDto.getFilterInfo().getScreenItem();

        String contentType = "", personalTag = "", featureTag = "";
        if (screenItem != null) {
            contentType = handleContentTypes(topManDto);
            List<RedBookTopManDTO.ScreenItemField> talentInfo = screenItem.getTalentInfo();
            // Persona tags come from the same talentInfo list that getQueryWrapper scanned;
            // handleTagList narrows it to three titles.
            List<String> personalTags = handleTagList(talentInfo, "博主人设");
            personalTag = StringUtils.join(personalTags, "|");

            List<RedBookTopManDTO.ScreenItemField> contentFeature = screenItem.getContentFeature();
            List<String> featureTags = handleTagList(contentFeature, "内容特征");
            featureTag = StringUtils.join(featureTags, "|");

        }

        // The data scope is fetched again on every call: the company list for "companyResource"
        // and the caller's sub-account org code.
        return baseMapper.listRbAll(page, queryWrapper, loginUser, contentType, personalTag, featureTag,
                permissionDataRpcService.getCompany("companyResource")
        ,subaccountOrgRpcService.getSubaccountOrgCode());
    }


    /**
     * Flattens the JSON-array values of the given items into one list, so values ["a"] and
     * ["b","c"] give [a, b, c]. Null or empty input gives null. If the persona filter drops every
     * item, the result is an empty list, which joins to "".
     */
    private List<String> handleTagList(List<RedBookTopManDTO.ScreenItemField> screenItemFields,String name) {
        if (screenItemFields == null || screenItemFields.size() == 0) {
            return null;
        }

        if ("博主人设".equals(name)) {
            // For the persona group only these three titles count; other talentInfo items, such as
            // 粉丝总数, are left out here.
            String[]  titles = new String[]{"身份信息","家庭角色","特色背景"};
            screenItemFields = screenItemFields.stream()
                    .filter(h -> Arrays.asList(titles).contains(h.getTitle()))
                    .collect(Collectors.toList());
        }


        List<String> list = new ArrayList<>();
        screenItemFields.forEach( h -> {
            List<String> values = JSON.parseArray(h.getValue(), String.class);
            list.addAll(values);
        });

    return list;
    }

    /**
     * Unlike the tag groups, content types are sent by title, not by value. Callers must have
     * checked that the screen item exists. For example, titles 全部, A and B give "A|B", while a
     * lone 全部 or an empty list gives null.
     */
    private String handleContentTypes(SimplePostRequestParam<RedBookTopManDTO> topManDto) {
        List<RedBookTopManDTO.ScreenItemField> list = topManDto.getFilterInfo().getScreenItem().getContentType();
        if (list == null || list.size() == 0) {
            return null;
        }
        if (list.size() == 1 && "全部".equals(list.get(0).getTitle())) {
            return null;
        }

        List<String> collect = list.stream()
                .filter(h -> !"全部".equals(h.getTitle()))
                .map(RedBookTopManDTO.ScreenItemField::getTitle)
                .collect(Collectors.toList());

      return StringUtils.join(collect, "|");
    }

    private void handleString(String value, QueryWrapper<RedBookTopManInformation> query,
                              SFunction<RedBookTopManInformation, ?> field) {
        // A blank value, "全部" or "不限" adds no condition; any other value must match the column
        // exactly.
        if ( StringUtils.isBlank(value) || "全部".equals(value) || "不限".equals(value) ) {
            return;
        }
        query.lambda().eq(field, value);
    }

    private void handleLikeString(String value, QueryWrapper<RedBookTopManInformation> query,
                              SFunction<RedBookTopManInformation, ?> field) {
        // Same skip rules as handleString, but it matches with LIKE, so the value may appear
        // anywhere in the column.
        if ( StringUtils.isBlank(value) || "全部".equals(value) || "不限".equals(value) ) {
            return;
        }
        query.lambda().like(field, value);
    }


    /**
     * Parses a range written with "-". String.split drops trailing empty strings but keeps a
     * leading one, so "1000" and "1000-" both become >= 1000, "-5000" splits to ["", "5000"] and
     * becomes <= 5000, and "1000-5000" becomes an inclusive BETWEEN. A lone "-" splits to nothing
     * and adds no condition. Three or more parts throw, and non-numeric parts make parseInt throw
     * NumberFormatException. Negative bounds cannot be written because "-" is the separator.
     */
    private void handleInteger(String value, QueryWrapper<RedBookTopManInformation> query,
                               SFunction<RedBookTopManInformation, ?> field) {
        if (StringUtils.isBlank(value)) {
            return;
        }

        String[] split = value.split("-");
        switch (split.length) {
            case 0 :
                return;
            case 1 :
                if (value.startsWith("-")) {
                    // 小于等于
                    query.lambda().le(field, Integer.parseInt(split[0]));
                } else {
                    // 大于等于
                    query.lambda().ge(field, Integer.parseInt(split[0]));
                }
                break;
            case 2:
                if (split[0].isEmpty()) {
                    // 小于等于
                    query.lambda().le(field, Integer.parseInt(split[1]));
                } else {
                    query.lambda().between(field, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                }
                break;
            default:
                throw new ELSBootException(I18nUtil.translate("", "{}配置的数据值有误"));
        }
    }

    /**
     * Follows the same range rules as handleInteger but parses with new BigDecimal, so decimals
     * are allowed; "0.5-2.5" gives BETWEEN 0.5 AND 2.5, and a malformed number throws
     * NumberFormatException.
     */
    private void handleBigDecimal(String value, QueryWrapper<RedBookTopManInformation> query,
                               SFunction<RedBookTopManInformation, ?> field) {
        if (StringUtils.isBlank(value)) {
            return;
        }

        String[] split = value.split("-");
        switch (split.length) {
            case 0 :
                return;
            case 1 :
                if (value.startsWith("-")) {
                    // 小于等于
                    query.lambda().le(field, new BigDecimal(split[0]));
                } else {
                    // 大于等于
                    query.lambda().ge(field, new BigDecimal(split[0]));
                }
                break;
            case 2:
                if (split[0].isEmpty()) {
                    // 小于等于
                    query.lambda().le(field, new BigDecimal(split[1]));
                } else {
                    query.lambda().between(field, new BigDecimal(split[0]), new BigDecimal(split[1]));
                }
                break;
            default:
                throw new ELSBootException(I18nUtil.translate("", "{}配置的数据值有误"));
        }
    }
}
