/*
 * Holds the filter values for a creator item query tied to a shop, including optional start and
 * end times and a product ID, as plain data without logic; Lombok generates its accessors, equals,
 * hashCode and toString.
 */
package com.selbelor.modules.companystore.dto;

import com.selbelor.common.aspect.annotation.FieldDescribe;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Setters return this for chaining; because topmanPhoneNumber is a boxed Boolean, Lombok names its
 * getter getTopmanPhoneNumber rather than isTopmanPhoneNumber, and null stays distinct from false.
 */
@Data
@Accessors(chain = true)
@ToString
public class CompanyTopmanItemQueryDTO {

    private static final long serialVersionUID = 1L;

    /**
     * 店铺ID
     */
    @FieldDescribe(name = "店铺ID")
    private String shopId;

    /**
     * 达人分类
     */
    @FieldDescribe(name = "达人分类")
    private String topmanContentType;

    /**
     * 粉丝数
     */
    @FieldDescribe(name = "粉丝数")
    private String topmanFansNum;

    /**
     * 口碑
     */
    @FieldDescribe(name = "口碑")
    private String topmanGoodsWom;

    /**
     * 联系方式
     */
    @FieldDescribe(name = "联系方式")
    private Boolean topmanPhoneNumber;

    /**
     * 时间选择
     */
    @FieldDescribe(name = "时间选择")
    private String topmanTimeSelect;

    /**
     * 开始时间
     */
    @FieldDescribe(name = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @FieldDescribe(name = "结束时间")
    private String endTime;

    /**
     * 商品ID
     */
    @FieldDescribe(name = "商品ID")
    private String goodsId;
}
