/*
 * Holds the money breakdown of one order: twenty-four amounts as boxed Long plus one estimate kept
 * as a String, each bound by Gson's @SerializedName to a snake_case JSON key. Because the fields
 * are objects rather than primitives, a key absent from the JSON leaves the field null rather than
 * 0, and every getter can then return null. Several amounts are defined as sums of others (cost
 * split, promotion totals, freight origin), yet no method here derives or checks them. Each setter
 * stores its argument unchanged and each getter returns the stored value. toString passes the
 * whole object to JsonUtil.toJson.
 */
package com.weltetia.open.api.retail_order_getOrder.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * 金额信息
 */
public class AmountInfo {

    //预估结算金额（包含退款部分，单位：分），仅支持外卖、小时达且trade_type=18的场景
    @SerializedName("total_estimated_amount_include_refund")
    @OpField(desc = "预估结算金额(包含退款部分，单位：分)，仅支持外卖、小时达且trade_type=18的场景", example = "50")
    private String totalEstimatedAmountIncludeRefund;

    //商家承担金额（单位：分），订单参与活动和优惠中商家承担部分的总金额
    @SerializedName("shop_cost_amount")
    @OpField(desc = "商家承担金额（单位：分），订单参与活动和优惠中商家承担部分的总金额", example = "100")
    private Long shopCostAmount;

    //平台承担金额（单位：分），订单参与活动和优惠中平台+作者（达人）承担部分的总金额,包含作者（达人）承担金额：platform_cost_amount = only_platform_cost_amount + author_cost_amount
    @SerializedName("platform_cost_amount")
    @OpField(desc = "平台承担金额（单位：分），订单参与活动和优惠中平台+作者（达人）承担部分的总金额,包含作者（达人）承担金额：platform_cost_amount = only_platform_cost_amount + author_cost_amount", example = "100")
    private Long platformCostAmount;

    //运费优惠金额（单位：分）
    @SerializedName("post_promotion_amount")
    @OpField(desc = "运费优惠金额（单位：分）", example = "100")
    private Long postPromotionAmount;

    //红包优惠金额（单位：分）
    @SerializedName("promotion_redpack_amount")
    @OpField(desc = "红包优惠金额（单位：分）", example = "100")
    private Long promotionRedpackAmount;

    //打包费
    @SerializedName("packing_amount")
    @OpField(desc = "打包费", example = "100")
    private Long packingAmount;

    //税费
    @SerializedName("tax_amount")
    @OpField(desc = "税费", example = "100")
    private Long taxAmount;

    //支付金额
    @SerializedName("pay_amount")
    @OpField(desc = "支付金额", example = "100")
    private Long payAmount;

    //运费险金额
    @SerializedName("post_insurance_amount")
    @OpField(desc = "运费险金额", example = "100")
    private Long postInsuranceAmount;

    //店铺优惠金额（单位：分），属于店铺的优惠活动、优惠券、红包的总优惠金额
    @SerializedName("promotion_shop_amount")
    @OpField(desc = "店铺优惠金额（单位：分），属于店铺的优惠活动、优惠券、红包的总优惠金额", example = "100")
    private Long promotionShopAmount;

    //达人优惠金额（单位：分），属于达人的优惠活动、优惠券、红包的总优惠金额
    @SerializedName("promotion_talent_amount")
    @OpField(desc = "达人优惠金额（单位：分），属于达人的优惠活动、优惠券、红包的总优惠金额", example = "100")
    private Long promotionTalentAmount;

    //总优惠金额（单位：分），total_promotion_amount = promotion_amount + post_promotion_amount
    @SerializedName("total_promotion_amount")
    @OpField(desc = "总优惠金额（单位：分），total_promotion_amount = promotion_amount + post_promotion_amount", example = "100")
    private Long totalPromotionAmount;

    //平台红包优惠金额（单位：分），属于平台的红包的优惠金额
    @SerializedName("promotion_redpack_platform_amount")
    @OpField(desc = "平台红包优惠金额（单位：分），属于平台的红包的优惠金额", example = "100")
    private Long promotionRedpackPlatformAmount;

    //订单金额（不含运费）
    @SerializedName("order_amount")
    @OpField(desc = "订单金额（不含运费）", example = "100")
    private Long orderAmount;

    //订单优惠总金额（单位：分） = 店铺优惠金额 + 平台优惠金额 + 达人优惠金额
    @SerializedName("promotion_amount")
    @OpField(desc = "订单优惠总金额（单位：分） = 店铺优惠金额 + 平台优惠金额 + 达人优惠金额", example = "100")
    private Long promotionAmount;

    //平台优惠金额（单位：分），属于平台的优惠活动、优惠券、红包的总优惠金额
    @SerializedName("promotion_platform_amount")
    @OpField(desc = "平台优惠金额（单位：分），属于平台的优惠活动、优惠券、红包的总优惠金额", example = "100")
    private Long promotionPlatformAmount;

    //支付优惠金额（单位：分），支付渠道上的优惠金额
    @SerializedName("promotion_pay_amount")
    @OpField(desc = "支付优惠金额（单位：分），支付渠道上的优惠金额", example = "100")
    private Long promotionPayAmount;

    //运费原价（单位：分），post_origin_amount = post_amount + post_promotion_amount
    @SerializedName("post_origin_amount")
    @OpField(desc = "运费原价（单位：分），post_origin_amount = post_amount + post_promotion_amount", example = "100")
    private Long postOriginAmount;

    //达人红包优惠金额（单位：分），属于达人的红包的优惠金额
    @SerializedName("promotion_redpack_talent_amount")
    @OpField(desc = "达人红包优惠金额（单位：分），属于达人的红包的优惠金额", example = "100")
    private Long promotionRedpackTalentAmount;

    //运费
    @SerializedName("post_amount")
    @OpField(desc = "运费", example = "100")
    private Long postAmount;

    //改价金额变化量
    @SerializedName("modify_amount")
    @OpField(desc = "改价金额变化量", example = "100")
    private Long modifyAmount;

    //改价运费金额变化量
    @SerializedName("modify_post_amount")
    @OpField(desc = "改价运费金额变化量", example = "100")
    private Long modifyPostAmount;

    //店铺红包优惠金额（单位：分），属于店铺的红包的优惠金额
    @SerializedName("promotion_redpack_shop_amount")
    @OpField(desc = "店铺红包优惠金额（单位：分），属于店铺的红包的优惠金额", example = "100")
    private Long promotionRedpackShopAmount;

    //作者（达人）承担金额（单位：分），订单参与活动和优惠中作者（达人）承担部分的总金额
    @SerializedName("author_cost_amount")
    @OpField(desc = "作者（达人）承担金额（单位：分），订单参与活动和优惠中作者（达人）承担部分的总金额", example = "100")
    private Long authorCostAmount;

    //仅平台承担金额（单位：分），订单参与活动和优惠中平台承担部分的总金额
    @SerializedName("only_platform_cost_amount")
    @OpField(desc = "仅平台承担金额（单位：分），订单参与活动和优惠中平台承担部分的总金额", example = "100")
    private Long onlyPlatformCostAmount;

    /**
     * Delegates entirely to JsonUtil.toJson rather than listing fields by hand, so the text
     * produced depends on that utility's settings, not on anything in this class.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Takes the estimate as a String while every other amount here is a Long. A caller that sums
     * or compares it with the other fields must parse it first, and must handle null when the JSON
     * omitted the key.
     */
    public void setTotalEstimatedAmountIncludeRefund(String totalEstimatedAmountIncludeRefund) {
        this.totalEstimatedAmountIncludeRefund = totalEstimatedAmountIncludeRefund;
    }
    public String getTotalEstimatedAmountIncludeRefund() {
        return totalEstimatedAmountIncludeRefund;
    }

    public void setShopCostAmount(Long shopCostAmount) {
        this.shopCostAmount = shopCostAmount;
    }
    public Long getShopCostAmount() {
        return shopCostAmount;
    }

    /**
     * Setting the combined platform cost does not touch the two parts it is defined from, so keep
     * it equal to onlyPlatformCostAmount plus authorCostAmount yourself. For example, 300
     * only-platform and 200 author give 500 here.
     */
    public void setPlatformCostAmount(Long platformCostAmount) {
        this.platformCostAmount = platformCostAmount;
    }
    public Long getPlatformCostAmount() {
        return platformCostAmount;
    }

    /**
     * The freight discount feeds two derived totals, totalPromotionAmount and postOriginAmount, so
     * changing it alone leaves both stale. For example, a post amount of 800 and a freight
     * discount of 200 should pair with a freight origin of 1000.
     */
    public void setPostPromotionAmount(Long postPromotionAmount) {
        this.postPromotionAmount = postPromotionAmount;
    }
    public Long getPostPromotionAmount() {
        return postPromotionAmount;
    }

    public void setPromotionRedpackAmount(Long promotionRedpackAmount) {
        this.promotionRedpackAmount = promotionRedpackAmount;
    }
    public Long getPromotionRedpackAmount() {
        return promotionRedpackAmount;
    }

    public void setPackingAmount(Long packingAmount) {
        this.packingAmount = packingAmount;
    }
    public Long getPackingAmount() {
        return packingAmount;
    }

    public void setTaxAmount(Long taxAmount) {
        this.taxAmount = taxAmount;
    }
    public Long getTaxAmount() {
        return taxAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }
    public Long getPayAmount() {
        return payAmount;
    }

    public void setPostInsuranceAmount(Long postInsuranceAmount) {
        this.postInsuranceAmount = postInsuranceAmount;
    }
    public Long getPostInsuranceAmount() {
        return postInsuranceAmount;
    }

    public void setPromotionShopAmount(Long promotionShopAmount) {
        this.promotionShopAmount = promotionShopAmount;
    }
    public Long getPromotionShopAmount() {
        return promotionShopAmount;
    }

    public void setPromotionTalentAmount(Long promotionTalentAmount) {
        this.promotionTalentAmount = promotionTalentAmount;
    }
    public Long getPromotionTalentAmount() {
        return promotionTalentAmount;
    }

    /**
     * Expected to equal promotionAmount plus postPromotionAmount. For example, 1500 in order
     * discounts and 200 in freight discount give 1700. The setter accepts any value, and nothing
     * compares it with its terms.
     */
    public void setTotalPromotionAmount(Long totalPromotionAmount) {
        this.totalPromotionAmount = totalPromotionAmount;
    }
    public Long getTotalPromotionAmount() {
        return totalPromotionAmount;
    }

    public void setPromotionRedpackPlatformAmount(Long promotionRedpackPlatformAmount) {
        this.promotionRedpackPlatformAmount = promotionRedpackPlatformAmount;
    }
    public Long getPromotionRedpackPlatformAmount() {
        return promotionRedpackPlatformAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
    public Long getOrderAmount() {
        return orderAmount;
    }

    /**
     * Meant to be the sum of the shop, platform and talent promotion amounts, for example 600 +
     * 400 + 500 = 1500, and in turn one term of totalPromotionAmount. The class never recomputes
     * it, so when a part changes, this field and that total must be updated too.
     */
    public void setPromotionAmount(Long promotionAmount) {
        this.promotionAmount = promotionAmount;
    }
    public Long getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionPlatformAmount(Long promotionPlatformAmount) {
        this.promotionPlatformAmount = promotionPlatformAmount;
    }
    public Long getPromotionPlatformAmount() {
        return promotionPlatformAmount;
    }

    public void setPromotionPayAmount(Long promotionPayAmount) {
        this.promotionPayAmount = promotionPayAmount;
    }
    public Long getPromotionPayAmount() {
        return promotionPayAmount;
    }

    /**
     * Stored independently of postAmount and postPromotionAmount even though it is defined as
     * their sum, so nothing here recomputes it when either of them changes.
     */
    public void setPostOriginAmount(Long postOriginAmount) {
        this.postOriginAmount = postOriginAmount;
    }
    public Long getPostOriginAmount() {
        return postOriginAmount;
    }

    public void setPromotionRedpackTalentAmount(Long promotionRedpackTalentAmount) {
        this.promotionRedpackTalentAmount = promotionRedpackTalentAmount;
    }
    public Long getPromotionRedpackTalentAmount() {
        return promotionRedpackTalentAmount;
    }

    public void setPostAmount(Long postAmount) {
        this.postAmount = postAmount;
    }
    public Long getPostAmount() {
        return postAmount;
    }

    /**
     * Holds a change rather than an absolute amount, so its value only means something relative to
     * the amount before the price edit. As a Long it carries whatever sign the JSON sends.
     */
    public void setModifyAmount(Long modifyAmount) {
        this.modifyAmount = modifyAmount;
    }
    public Long getModifyAmount() {
        return modifyAmount;
    }

    /**
     * Freight counterpart of modifyAmount, likewise a change held exactly as received.
     */
    public void setModifyPostAmount(Long modifyPostAmount) {
        this.modifyPostAmount = modifyPostAmount;
    }
    public Long getModifyPostAmount() {
        return modifyPostAmount;
    }

    public void setPromotionRedpackShopAmount(Long promotionRedpackShopAmount) {
        this.promotionRedpackShopAmount = promotionRedpackShopAmount;
    }
    public Long getPromotionRedpackShopAmount() {
        return promotionRedpackShopAmount;
    }

    /**
     * One of the two parts that make up platformCostAmount. Updating it without updating that
     * total breaks the documented sum.
     */
    public void setAuthorCostAmount(Long authorCostAmount) {
        this.authorCostAmount = authorCostAmount;
    }
    public Long getAuthorCostAmount() {
        return authorCostAmount;
    }

    /**
     * The other part of platformCostAmount; together with authorCostAmount it should add up to
     * that field. Because all three are boxed, summing them when any one is null throws
     * NullPointerException on unboxing.
     */
    public void setOnlyPlatformCostAmount(Long onlyPlatformCostAmount) {
        this.onlyPlatformCostAmount = onlyPlatformCostAmount;
    }
    public Long getOnlyPlatformCostAmount() {
        return onlyPlatformCostAmount;
    }

}
