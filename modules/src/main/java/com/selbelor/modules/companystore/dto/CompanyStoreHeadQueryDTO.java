/*
 * Holds the filter values for a store headline query as plain fields with no logic of their own;
 * Lombok supplies accessors, equals, hashCode and toString.
 */
package com.selbelor.modules.companystore.dto;

import com.selbelor.common.aspect.annotation.FieldDescribe;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Chained setters return this, so new CompanyStoreHeadQueryDTO().setPlatform(p).setShopId(s) fills
 * a query in one expression.
 */
@Data
@Accessors(chain = true)
@ToString
public class CompanyStoreHeadQueryDTO {

    private static final long serialVersionUID = 1L;

    /**
     * 商家体验分
     */
    @FieldDescribe(name = "商家体验分")
    private String storeExperienceNum;

    /**
     * 关联达人
     */
    @FieldDescribe(name = "关联达人")
    private String storeTopmanNum;

    /**
     * 关联视频
     */
    @FieldDescribe(name = "关联视频")
    private String storeVideosNum;

    /**
     * 销售额
     */
    @FieldDescribe(name = "销售额")
    private String storeSalesAmount;

    /**
     * 直播带货
     */
    @FieldDescribe(name = "直播带货")
    private Boolean goodsLive;

    /**
     * 视频带货
     */
    @FieldDescribe(name = "视频带货")
    private Boolean goodsVideo;

    /**
     * 时间选择
     */
    @FieldDescribe(name = "时间选择")
    private String timeSelect;

    private String platform;

    private String elsAccount;

    private String id;

    private String shopId;

    /**
     * Lombok capitalises the first letter when naming accessors, so this upper-case field and the
     * next three still get getKsShopType-style getters and setters.
     */
    private String KsShopType;

    private String KsAuthStatus;

    private String KsItemsNum;

    private String KsSales;

    private String KsTopManNum;

    private String dataType;

    private String productId;
    
    private List<String> companyList;

}
