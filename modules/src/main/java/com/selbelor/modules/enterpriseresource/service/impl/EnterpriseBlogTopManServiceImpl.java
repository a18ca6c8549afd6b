/*
 * Serves filter options and paged lists of blogger records. getOptions fetches a category list
 * over HTTP from the configured spider base URL and always appends a locally built "其他筛选" group.
 * That group's leader choices come from the current tenant's sub-accounts. The three public list
 * methods all delegate to selectList, so the filterInfo's taskType, not the method called, picks
 * the scope. selectList has getQueryWrapper turn the keyword, screen items and sort column into a
 * QueryWrapper plus a BlogTopManInformation carrier, then hands both to the mapper's listBlogAll.
 * The option values that getOtherCategory emits ("0", "1", "2" and sub-account ids) are the values
 * the otherFilter branch of getQueryWrapper compares against.
 */
package com.selbelor.modules.enterpriseresource.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;
import com.selbelor.modules.account.api.service.AccountRpcService;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.enterpriseresource.dto.BlogTopManDTO;
import com.selbelor.modules.enterpriseresource.entity.BlogTopManInformation;
import com.selbelor.modules.enterpriseresource.enumerate.DecideStatusEnum;
import com.selbelor.modules.enterpriseresource.mapper.EnterpriseBlogTopManMapper;
import com.selbelor.modules.enterpriseresource.service.EnterpriseBlogTopManService;
import com.selbelor.modules.enterpriseresource.utils.HttpRequestUtils;
import com.selbelor.modules.enterpriseresource.utils.spider.properties.McnSpiderBaseProperties;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;
import com.selbelor.modules.weboption.EnterpriseTopManOptionsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 博主信息表 服务实现类
 * </p>
 *
 * @Description: 博主信息表
 */
@Service
public class EnterpriseBlogTopManServiceImpl extends BaseServiceImpl<EnterpriseBlogTopManMapper, BlogTopManInformation> implements EnterpriseBlogTopManService {

    @Autowired
    private EnterpriseBlogTopManMapper blogTopManMapper;

    @Resource
    private AccountRpcService accountRpcService;

    @Autowired
    private McnSpiderBaseProperties spiderBaseProperties;

    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;

    /**
     * Both accepted types post an empty body to the same category endpoint and take the response's
     * "data" array; any other type throws ELSBootException before the extra group is built.
     */
    @Override
    public Object getOptions(String type) {
        List<Object> categoryList = new ArrayList<>();
        switch (type) {
            //所有达人
            case "allTopMan":
                String urlCategory = spiderBaseProperties.getTopManUrl() + "/micro/blog/task/api/category";
                JSONObject allJsonObject = HttpRequestUtils.doPost(urlCategory, "");
                JSONArray allData = allJsonObject.getJSONArray("data");
                categoryList = allData.toJavaList(Object.class);
                break;
            //我的达人
            case "myTopMan":
                String collectCategory = spiderBaseProperties.getTopManUrl() + "/micro/blog/task/api/category";
                JSONObject collectJsonObject = HttpRequestUtils.doPost(collectCategory, "");
                JSONArray collectData = collectJsonObject.getJSONArray("data");
                categoryList = collectData.toJavaList(Object.class);
                break;
            default:
                throw new ELSBootException(I18nUtil.translate("","未找到该请求类型"));
        }

        // The extra filter group is appended after the remote categories, so it is always the last
        // element of the returned list.
        EnterpriseTopManOptionsEntity otherCategory = getOtherCategory();
        categoryList.add(otherCategory);

        return categoryList;
    }

    @Override
    public IPage<BlogTopManInformation> listBlogAll(SimplePostRequestParam<BlogTopManDTO> topManDto) {
        return selectList(topManDto);
    }

    @Override
    public IPage<BlogTopManInformation> listBlogPublic(SimplePostRequestParam<BlogTopManDTO> topManDto) {
        return selectList(topManDto);
    }

    @Override
    public IPage<BlogTopManInformation> listBlogMyTopMan(SimplePostRequestParam<BlogTopManDTO> topManDto) {
        return selectList(topManDto);
    }

    /**
     * getQueryWrapper runs before the taskType switch, so scope conditions are ANDed onto the
     * user's filters. Every branch calls the same mapper method with the login user, the company
     * list and the sub-account org code; only the added conditions differ. filterInfo and taskType
     * must be non-null, and an unknown taskType throws only after the company RPC has already been
     * called.
     */
    private IPage<BlogTopManInformation> selectList(SimplePostRequestParam<BlogTopManDTO> topManDto) {

        BlogTopManDTO filterInfo = topManDto.getFilterInfo();
        String taskType = filterInfo.getTaskType();

        IPage<BlogTopManInformation> pageList = new Page<>();
        Page<BlogTopManInformation> page = new Page<>(topManDto.getPageNo(), topManDto.getPageSize());
        QueryWrapper<BlogTopManInformation> queryWrapper = new QueryWrapper<>();
        // This entity is not a query result; it carries the selected topman type to the mapper,
        // which receives it separately from the wrapper.
        BlogTopManInformation blogTopManInformation = new BlogTopManInformation();

        getQueryWrapper(topManDto, queryWrapper, blogTopManInformation);

        List<String> companyList = permissionDataRpcService.getCompany("companyResource");

        switch (taskType) {
            case "allTopMan":
                pageList = blogTopManMapper.listBlogAll(page, queryWrapper, SysUtil.getLoginUser(), blogTopManInformation, companyList, subaccountOrgRpcService.getSubaccountOrgCode());
                break;

            case "publicTopMan":
                // The public pool is the set of confirmed records that have no leader assigned.
                queryWrapper.eq("decideStatus", DecideStatusEnum.CONFIRMED.getCode());
                queryWrapper.isNull("leader");
                pageList = blogTopManMapper.listBlogAll(page, queryWrapper, SysUtil.getLoginUser(), blogTopManInformation, companyList, subaccountOrgRpcService.getSubaccountOrgCode());
                break;

            case "myTopMan":
                // "My" records are those whose leader equals the logged-in user's sub-account.
                queryWrapper.eq("leader", SysUtil.getLoginUser().getSubAccount());
                pageList = blogTopManMapper.listBlogAll(page, queryWrapper, SysUtil.getLoginUser(), blogTopManInformation, companyList, subaccountOrgRpcService.getSubaccountOrgCode());
                break;

            default:
                throw new ELSBootException("没有找到类型");
        }

        return pageList;
    }

    /**
     * Every condition added here is ANDed into the shared wrapper. An unknown title in talentInfo,
     * putInfo or otherFilter throws ELSBootException and aborts the whole query. Sorting is
     * applied even when screenItem is null.
     */
    private void getQueryWrapper(SimplePostRequestParam<BlogTopManDTO> topManDto, QueryWrapper<BlogTopManInformation> queryWrapper, BlogTopManInformation blogTopManInformation) {

        BlogTopManDTO filterInfo = topManDto.getFilterInfo();

        String keyWord = topManDto.getKeyWord();

        // The keyword is trimmed and compared by equality on the topman name, so a partial name
        // does not match.
        if (StringUtils.isNotEmpty(keyWord)) {
            queryWrapper.lambda().eq(BlogTopManInformation::getTopmanName, keyWord.trim());
        }
        BlogTopManDTO.ScreenItem screenItem = filterInfo.getScreenItem();

        if (screenItem != null) {
            List<BlogTopManDTO.ScreenItemField> talentType = screenItem.getTalentType();
            if (CollectionUtils.isNotEmpty(talentType)) {
                String value = talentType.get(0).getValue().toString();
                // Only the first talentType entry counts, and its title, not its value, is copied
                // into the carrier entity.
                blogTopManInformation.setTopmanType(talentType.get(0).getTitle().trim());
            }

            List<BlogTopManDTO.ScreenItemField> talentInfo = screenItem.getTalentInfo();
            if (CollectionUtils.isNotEmpty(talentInfo)) {
                talentInfo.forEach(a -> {
                    String title = a.getTitle();
                    switch (title) {
                        case "粉丝总数":
                            // The value is a range string such as "1000-5000"; see getFanParam for
                            // how each form is parsed.
                            getFanParam(a.getValue().toString(), queryWrapper);
                            break;
                        case "微博认证":
                            String blogAuthentication = a.getValue().toString();
                            queryWrapper.lambda().eq(BlogTopManInformation::getBlogAuthentication, blogAuthentication);
                            break;
                        case "微博影响力":
                            String blogInfluence = a.getValue().toString();
                            queryWrapper.lambda().eq(BlogTopManInformation::getBlogInfluence, blogInfluence);
                            break;
                        default:
                            throw new ELSBootException("没有找到该选项");
                    }
                });
            }

            List<BlogTopManDTO.ScreenItemField> putInfo = screenItem.getPutInfo();
            if (CollectionUtils.isNotEmpty(putInfo)) {
                putInfo.forEach(a -> {
                    String title = a.getTitle();
                    switch (title) {
                        case "原发报价":
                            // The title is passed along so that getPutParam can pick between the
                            // primary and forward price columns.
                            getPutParam(a.getValue().toString(), title, queryWrapper);
                            break;
                        case "转发报价":
                            getPutParam(a.getValue().toString(), title, queryWrapper);
                            break;
                        default:
                            throw new ELSBootException("没有找到该选项");
                    }
                });
            }

            List<BlogTopManDTO.ScreenItemField> otherFilter = screenItem.getOtherFilter();
            if (CollectionUtils.isNotEmpty(otherFilter)) {
                otherFilter.forEach(a -> {
                    String title = a.getTitle();
                    switch (title) {
                        case "确认状态":
                            // "0" is the offered "全部" option of both selects: no filter.
                            queryWrapper.lambda().eq(!"0".equals(a.getValue().toString()), BlogTopManInformation::getDecideStatus, a.getValue().toString());
                            break;
                        case "负责人":
                            // Non-"0" values are sub-account ids, matching the tags built by
                            // transferAllTopManLeader.
                            queryWrapper.lambda().eq(!"0".equals(a.getValue().toString()), BlogTopManInformation::getLeader, a.getValue().toString());
                            break;
                        default:
                            throw new ELSBootException("没有找到该选项");
                    }
                });
            }
        }
        sort(topManDto, queryWrapper);
    }

    /**
     * Parses a range of the form "a-b", "-b" or "a-". For example, "-5000" splits into ["",
     * "5000"], giving fanTotal <= "5000". "1000-" splits into ["1000"] because String.split drops
     * trailing empty strings, giving fanTotal >= "1000". "1000-5000" gives BETWEEN 1000 AND 5000.
     * The bounds are passed to the wrapper as strings.
     */
    public static void getFanParam(Object range, QueryWrapper<BlogTopManInformation> queryWrapper) {
        String value = range.toString();
        if (value.startsWith("-")) {
            String[] split = value.split("-");
            queryWrapper.lambda().le(BlogTopManInformation::getFanTotal, split[1]);
        } else if (value.endsWith("-")) {
            String[] split = value.split("-");
            queryWrapper.lambda().ge(BlogTopManInformation::getFanTotal, split[0]);
        } else {
            String[] split = value.split("-");
            queryWrapper.lambda().between(BlogTopManInformation::getFanTotal, split[0], split[1]);
        }
    }

    /**
     * Uses the same range parsing as getFanParam. type selects the column: "原发报价" maps to
     * primary_price, and any other title maps to forward_price.
     */
    public static void getPutParam(Object range, String type, QueryWrapper<BlogTopManInformation> queryWrapper) {
        String value = range.toString();
        if (value.startsWith("-")) {
            String[] split = value.split("-");
            queryWrapper.le(type.equals("原发报价") ? "primary_price" : "forward_price", split[1]);
        } else if (value.endsWith("-")) {
            String[] split = value.split("-");
            queryWrapper.ge(type.equals("原发报价") ? "primary_price" : "forward_price", split[0]);
        } else {
            String[] split = value.split("-");
            queryWrapper.between(type.equals("原发报价") ? "primary_price" : "forward_price", split[0], split[1]);
        }
    }

    /**
     * 按指定列排序（列名只接受字母、数字和下划线），默认按 update_time 降序
     */
    public static void sort(SimplePostRequestParam<BlogTopManDTO> topManDto, QueryWrapper<BlogTopManInformation> queryWrapper) {
        // order false means descending; only the exact string "asc" switches to ascending. The
        // regex admits only identifier characters before the name is converted and placed into
        // ORDER BY. For example, column "fanTotal" with order "asc" yields ORDER BY fan_total ASC.
        boolean order = false;
        if (StringUtils.isNotEmpty(topManDto.getColumn()) && !"default".equals(topManDto.getColumn())
                && topManDto.getColumn().matches("[A-Za-z][A-Za-z0-9_]*")) {
            String column = topManDto.getColumn();
            if (StringUtils.isNotEmpty(topManDto.getOrder()) && "asc".equals(topManDto.getOrder())) {
                order = true;
            }
            queryWrapper.orderBy(true, order, camelToUnderline(column));
        } else {
            // A null, empty, "default" or non-matching column all fall back to this update_time
            // ordering, which is descending unless "asc" was also sent.
            queryWrapper.orderBy(true, order, "update_time");
        }
    }

    /**
     * 驼峰转下划线
     */
    public static String camelToUnderline(String para) {
        // Strings this short are only lowercased, so "aB" becomes "ab" with no underscore.
        if (para.length() < 3) {
            return para.toLowerCase();
        }
        StringBuilder sb = new StringBuilder(para);
        int inserted = 0;

        // The scan starts at index 2, so an uppercase letter at index 0 or 1 gets no underscore.
        // inserted counts the underscores already inserted, which keeps the insert position aligned
        // with the growing builder. For example, "fanTotal" becomes "fan_total" and "updateTime"
        // becomes "update_time".
        for (int i = 2; i < para.length(); i++) {
            if (Character.isUpperCase(para.charAt(i))) {
                sb.insert(i + inserted, "_");
                inserted += 1;
            }
        }
        return sb.toString().toLowerCase();
    }

    //拼接options下除分类之外的选项
    private EnterpriseTopManOptionsEntity getOtherCategory() {
        EnterpriseTopManOptionsEntity entity = new EnterpriseTopManOptionsEntity();
        List<EnterpriseTopManOptionsEntity.Tag> childrenList = new ArrayList<>();

        EnterpriseTopManOptionsEntity.Tag confirmChildren = new EnterpriseTopManOptionsEntity.Tag();
        confirmChildren.setComponent("RSelect");
        confirmChildren.setStarTagName("确认状态");
        confirmChildren.setStarTagId("1");
        List<Object> subTags = Arrays.asList(new EnterpriseTopManOptionsEntity.Tag("0", "全部", "0")
                , new EnterpriseTopManOptionsEntity.Tag("1", "已确认", "1")
                , new EnterpriseTopManOptionsEntity.Tag("2", "待确认", "2"));
        confirmChildren.setSubTags(subTags);

        EnterpriseTopManOptionsEntity.Tag leaderChildren = new EnterpriseTopManOptionsEntity.Tag();
        leaderChildren.setComponent("RSelect");
        leaderChildren.setStarTagName("负责人");
        leaderChildren.setStarTagId("2");
        // The leader list is fetched from the account RPC on every options request.
        leaderChildren.setSubTags(transferAllTopManLeader());

        childrenList.add(confirmChildren);
        childrenList.add(leaderChildren);

        entity.setFieldName("otherFilter");
        entity.setSort(4);
        entity.setTitle("其他筛选");
        entity.setChildren(childrenList);

        return entity;
    }

    /**
     * Returns a "全部" tag with id and value "0", followed by one tag per sub-account of the current
     * tenant. Each of those tags uses the sub-account as both id and value and the real name as
     * its label. The capacity of size + 1 makes room for the leading "全部" entry.
     */
    private List<Object> transferAllTopManLeader() {
        List<ElsSubAccountDTO> allByAccount = accountRpcService.getAllByAccount(TenantContext.getTenant());

        List<Object> tags = new ArrayList<>(allByAccount.size() + 1);
        EnterpriseTopManOptionsEntity.Tag tag = new EnterpriseTopManOptionsEntity.Tag();
        tag.setStarTagId("0");
        tag.setStarTagName("全部");
        tag.setStarTagValue("0");
        tags.add(tag);
        allByAccount.forEach(a -> {
            EnterpriseTopManOptionsEntity.Tag subTag = new EnterpriseTopManOptionsEntity.Tag();
            subTag.setStarTagId(a.getSubAccount());
            subTag.setStarTagValue(a.getSubAccount());
            subTag.setStarTagName(a.getRealname());
            tags.add(subTag);
        });
        return tags;
    }

}
