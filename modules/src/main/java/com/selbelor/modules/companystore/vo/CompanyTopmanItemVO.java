/*
 * Carries one influencer row for a company-store API response as a flat Lombok bean, with
 * generated getters, setters, empty and all-field constructors, and each field described to
 * Swagger through @ApiModelProperty.
 */
package com.selbelor.modules.companystore.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString(callSuper = true)
public class CompanyTopmanItemVO  {


    private static final long serialVersionUID =  1L;

    @ApiModelProperty("达人头像")
    private Object avatar;

    @ApiModelProperty("达人ID")
    private String topmanId;

    @ApiModelProperty("达人名称")
    private String name;

    @ApiModelProperty("带货口碑")
    private String goodsWom;

    @ApiModelProperty("粉丝数量")
    private BigDecimal fansNum;

    @ApiModelProperty("内容类型")
    private String contentType;

    @ApiModelProperty("带货品类")
    private String goodsCategory;

    @ApiModelProperty("销量(件)")
    private BigDecimal salesNum;

    @ApiModelProperty("售价")
    private BigDecimal price;

    /**
     * Used with salesAmountMax to give sales as a low–high range instead of one figure.
     */
    @ApiModelProperty("销售额(最低)")
    private BigDecimal salesAmountMin;

    @ApiModelProperty("销售额(最高)")
    private BigDecimal salesAmountMax;

    @ApiModelProperty("推广商品数")
    private BigDecimal goodsNum;

    @ApiModelProperty("关联视频数")
    private BigDecimal videosNum;

    @ApiModelProperty("关联直播数")
    private BigDecimal livesNum;

    /**
     * Held as text, so no numeric check is applied.
     */
    @ApiModelProperty("查询天数(天)")
    private String queryDay;

    @ApiModelProperty("直播ID")
    private String liveId;

    @ApiModelProperty("视频ID")
    private String videoId;


}
