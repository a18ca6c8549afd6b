/*
 * Holds one order record as a plain mutable bean. Each private field is bound to a snake_case JSON
 * key through Gson's SerializedName, so a Gson reader fills the object from a JSON object and a
 * Gson writer emits the same keys. Every field is a reference type, so a key missing from the
 * input leaves its field null rather than zero or false. Three fields nest other types (PidInfo,
 * ColonelOrderInfoSecond, ProductTags) and one holds a string map. Values move in and out only
 * through the paired getters and setters, and toString hands the whole object to JsonUtil.toJson.
 */
package com.weltetia.open.api.test_TypeOnEleven.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.Map;

/**
 * There is only the implicit no-argument constructor, so a new instance starts with every field
 * null until a setter or a deserializer assigns it. There is no equals or hashCode, so two items
 * read from identical JSON compare unequal with equals, are both kept in a HashSet, and cannot be
 * used to look each other up as map keys.
 */
public class OrderListItem  {
    /**
     * Each field carries OpField with desc and example attributes, which Gson does not read; Gson
     * binds fields only by the SerializedName value. Renaming a Java field therefore leaves the
     * JSON shape unchanged, while editing a SerializedName string changes which key is read and
     * written.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("order_id")
    private String orderId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("product_id")
    private String productId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("product_name")
    private String productName;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("product_img")
    private String productImg;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("author_account")
    private String authorAccount;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("author_openid")
    private String authorOpenid;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("shop_name")
    private String shopName;
    /**
     * totalPayAmount and the other money fields are Long with no unit conversion in this class.
     * Unboxing one into a primitive throws NullPointerException when the key was absent: for a
     * record without total_pay_amount, long paid = item.getTotalPayAmount() fails, while a null
     * check or a default keeps it safe to read.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("total_pay_amount")
    private Long totalPayAmount;
    /**
     * commissionRate and the other rate fields hold whole numbers exactly as received, and this
     * class applies no scaling. Any arithmetic that combines an amount with a rate must use the
     * scale the data defines, and multiplying two large Long values can wrap past Long.MAX_VALUE
     * without an error.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("commission_rate")
    private Long commissionRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_commission")
    private Long estimatedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("real_commission")
    private Long realCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("flow_point")
    private String flowPoint;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("app")
    private String app;
    /**
     * updateTime and the other time fields are raw strings that nothing here parses, orders or
     * validates, so sorting them as strings only matches time order if every value uses the same
     * fixed-width format.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("update_time")
    private String updateTime;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pay_success_time")
    private String paySuccessTime;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("settle_time")
    private String settleTime;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pay_goods_amount")
    private Long payGoodsAmount;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("settled_goods_amount")
    private Long settledGoodsAmount;
    /**
     * shopId is numeric while shopName and the order and product identifiers are strings, so
     * joining on these fields needs the matching Java type on each side.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("shop_id")
    private Long shopId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("shop_estimated_commission")
    private Long shopEstimatedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("shop_real_commission")
    private Long shopRealCommission;
    /**
     * Boolean flags are boxed, so each has three states: true, false and null for an absent key.
     * if (item.getPartnerPickSource()) throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(item.getPartnerPickSource()) treats null as false.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("partner_pick_source")
    private Boolean partnerPickSource;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("signed_author")
    private Boolean signedAuthor;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("alliance_split_rate")
    private Long allianceSplitRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("tech_service_fee_rate")
    private Long techServiceFeeRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_tech_service_fee")
    private Long estimatedTechServiceFee;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("settled_tech_service_fee")
    private Long settledTechServiceFee;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_institution_commission")
    private Long estimatedInstitutionCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("institution_commission")
    private Long institutionCommission;
    /**
     * pidInfo, like colonelOrderInfoSecond and productTags, is a nested object that Gson reads
     * from a JSON object under its key. A JSON null or a missing key leaves the reference null, so
     * chained calls through getPidInfo() need a null check first. Its example attribute is empty,
     * unlike most scalar fields.
     */
    @OpField(desc = "测试" , example = "")
    @SerializedName("pid_info")
    private PidInfo pidInfo;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("item_num")
    private Long itemNum;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("refund_time")
    private String refundTime;
    /**
     * estimatedTotalCommission is stored as received and is not computed from the other commission
     * fields, so changing one of those through its setter does not update this total, and the two
     * can disagree.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_total_commission")
    private Long estimatedTotalCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pick_source_client_key")
    private String pickSourceClientKey;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("scope")
    private String scope;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_split_rate")
    private Long adsSplitRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_estimated_commission")
    private Long adsEstimatedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_real_commission")
    private Long adsRealCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("author_short_id")
    private String authorShortId;
    /**
     * pickExtra is declared as a String, so a JSON string or scalar under pick_extra is accepted,
     * but a JSON object or array there makes Gson fail the whole read instead of storing it.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pick_extra")
    private String pickExtra;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pick_dd_app_key")
    private String pickDdAppKey;
    @OpField(desc = "测试" , example = "")
    @SerializedName("colonel_order_info_second")
    private ColonelOrderInfoSecond colonelOrderInfoSecond;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_promotion_rate")
    private Long adsPromotionRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("author_buyin_id")
    private String authorBuyinId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("media_type")
    private String mediaType;
    /**
     * appId is the only Integer field. A numeric value outside int range, such as 3000000000,
     * cannot be read into it, and Gson then fails the whole item rather than just this field.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("app_id")
    private Integer appId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("live_ads_type")
    private String liveAdsType;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("media_id")
    private Long mediaId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_activity_id")
    private Long adsActivityId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_estimated_tech_service_fee")
    private Long adsEstimatedTechServiceFee;
    /**
     * The field name keeps the is prefix, so its accessors are getIsTrusteeship and
     * setIsTrusteeship, and bean tools that derive property names from accessors see isTrusteeship
     * rather than trusteeship; isSteppedPlan follows the same pattern.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("is_trusteeship")
    private Boolean isTrusteeship;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("good_share_type")
    private String goodShareType;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("confirm_time")
    private String confirmTime;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_tech_service_fee_rate")
    private Long adsTechServiceFeeRate;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_tech_service_fee")
    private Long adsTechServiceFee;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_fans_type")
    private String adsFansType;
    /**
     * paySubsidy, platformSubsidy and authorSubsidy are held independently; nothing here sums them
     * or checks them against totalPayAmount or payGoodsAmount.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("pay_subsidy")
    private Long paySubsidy;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("platform_subsidy")
    private Long platformSubsidy;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("author_subsidy")
    private Long authorSubsidy;
    /**
     * The four stepped-commission fields form estimated and settled pairs for two parties, but no
     * rule links them: a settled value may be null while its estimated partner is set, and
     * isSteppedPlan is not checked against either.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_user_stepped_commission")
    private Long estimatedUserSteppedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("estimated_inst_stepped_commission")
    private Long estimatedInstSteppedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("settle_user_stepped_commission")
    private Long settleUserSteppedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("settle_inst_stepped_commission")
    private Long settleInstSteppedCommission;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("is_stepped_plan")
    private Boolean isSteppedPlan;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("ads_attribution")
    private String adsAttribution;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("product_activity_id")
    private String productActivityId;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("material_id")
    private Long materialId;
    @OpField(desc = "测试" , example = "")
    @SerializedName("product_tags")
    private ProductTags productTags;
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("distributor_right_type")
    private String distributorRightType;
    /**
     * extra receives a JSON object as a string-to-string map. Gson reads number and boolean values
     * as their text, but a nested object or array as a value fails the read.
     */
    @OpField(desc = "测试" , example = "测试")
    @SerializedName("extra")
    private Map<String, String> extra;

    /**
     * JsonUtil.toJson converts every field each call, including nested objects and the map, so
     * logging or concatenating an item triggers a full conversion, and any exception from that
     * helper surfaces from toString itself.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }


    /**
     * Setters assign the given reference directly with no validation, so passing null clears a
     * field and any value is accepted; they return void, so calls cannot be chained.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Getters return the stored reference as is, including null for a field never set or absent
     * from the input.
     */
    public String getOrderId(){
        return orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId(){
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName(){
        return productName;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductImg(){
        return productImg;
    }

    public void setAuthorAccount(String authorAccount) {
        this.authorAccount = authorAccount;
    }

    public String getAuthorAccount(){
        return authorAccount;
    }

    public void setAuthorOpenid(String authorOpenid) {
        this.authorOpenid = authorOpenid;
    }

    public String getAuthorOpenid(){
        return authorOpenid;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName(){
        return shopName;
    }

    /**
     * Negative or null amounts are accepted without checks, so any range rule must be enforced by
     * the caller.
     */
    public void setTotalPayAmount(Long totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public Long getTotalPayAmount(){
        return totalPayAmount;
    }

    /**
     * The rate is stored unscaled, exactly as passed.
     */
    public void setCommissionRate(Long commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Long getCommissionRate(){
        return commissionRate;
    }

    public void setEstimatedCommission(Long estimatedCommission) {
        this.estimatedCommission = estimatedCommission;
    }

    public Long getEstimatedCommission(){
        return estimatedCommission;
    }

    public void setRealCommission(Long realCommission) {
        this.realCommission = realCommission;
    }

    public Long getRealCommission(){
        return realCommission;
    }

    public void setFlowPoint(String flowPoint) {
        this.flowPoint = flowPoint;
    }

    public String getFlowPoint(){
        return flowPoint;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getApp(){
        return app;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime(){
        return updateTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public String getPaySuccessTime(){
        return paySuccessTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getSettleTime(){
        return settleTime;
    }

    public void setPayGoodsAmount(Long payGoodsAmount) {
        this.payGoodsAmount = payGoodsAmount;
    }

    public Long getPayGoodsAmount(){
        return payGoodsAmount;
    }

    public void setSettledGoodsAmount(Long settledGoodsAmount) {
        this.settledGoodsAmount = settledGoodsAmount;
    }

    public Long getSettledGoodsAmount(){
        return settledGoodsAmount;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId(){
        return shopId;
    }

    public void setShopEstimatedCommission(Long shopEstimatedCommission) {
        this.shopEstimatedCommission = shopEstimatedCommission;
    }

    public Long getShopEstimatedCommission(){
        return shopEstimatedCommission;
    }

    public void setShopRealCommission(Long shopRealCommission) {
        this.shopRealCommission = shopRealCommission;
    }

    public Long getShopRealCommission(){
        return shopRealCommission;
    }

    public void setPartnerPickSource(Boolean partnerPickSource) {
        this.partnerPickSource = partnerPickSource;
    }

    /**
     * Returns null, not false, when the flag was absent, so unboxing this result needs a null
     * check.
     */
    public Boolean getPartnerPickSource(){
        return partnerPickSource;
    }

    public void setSignedAuthor(Boolean signedAuthor) {
        this.signedAuthor = signedAuthor;
    }

    public Boolean getSignedAuthor(){
        return signedAuthor;
    }

    public void setAllianceSplitRate(Long allianceSplitRate) {
        this.allianceSplitRate = allianceSplitRate;
    }

    public Long getAllianceSplitRate(){
        return allianceSplitRate;
    }

    public void setTechServiceFeeRate(Long techServiceFeeRate) {
        this.techServiceFeeRate = techServiceFeeRate;
    }

    public Long getTechServiceFeeRate(){
        return techServiceFeeRate;
    }

    public void setEstimatedTechServiceFee(Long estimatedTechServiceFee) {
        this.estimatedTechServiceFee = estimatedTechServiceFee;
    }

    public Long getEstimatedTechServiceFee(){
        return estimatedTechServiceFee;
    }

    public void setSettledTechServiceFee(Long settledTechServiceFee) {
        this.settledTechServiceFee = settledTechServiceFee;
    }

    public Long getSettledTechServiceFee(){
        return settledTechServiceFee;
    }

    public void setEstimatedInstitutionCommission(Long estimatedInstitutionCommission) {
        this.estimatedInstitutionCommission = estimatedInstitutionCommission;
    }

    public Long getEstimatedInstitutionCommission(){
        return estimatedInstitutionCommission;
    }

    public void setInstitutionCommission(Long institutionCommission) {
        this.institutionCommission = institutionCommission;
    }

    public Long getInstitutionCommission(){
        return institutionCommission;
    }

    /**
     * The caller's PidInfo is stored, not copied, so later changes made through the caller's
     * reference show up in this item and in its toString output.
     */
    public void setPidInfo(PidInfo pidInfo) {
        this.pidInfo = pidInfo;
    }

    /**
     * Returns the nested object itself, so changes made through it alter this item.
     */
    public PidInfo getPidInfo(){
        return pidInfo;
    }

    public void setItemNum(Long itemNum) {
        this.itemNum = itemNum;
    }

    public Long getItemNum(){
        return itemNum;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundTime(){
        return refundTime;
    }

    public void setEstimatedTotalCommission(Long estimatedTotalCommission) {
        this.estimatedTotalCommission = estimatedTotalCommission;
    }

    /**
     * Returns the stored total, which may not equal the sum of the component commissions held in
     * this item.
     */
    public Long getEstimatedTotalCommission(){
        return estimatedTotalCommission;
    }

    public void setPickSourceClientKey(String pickSourceClientKey) {
        this.pickSourceClientKey = pickSourceClientKey;
    }

    public String getPickSourceClientKey(){
        return pickSourceClientKey;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope(){
        return scope;
    }

    public void setAdsSplitRate(Long adsSplitRate) {
        this.adsSplitRate = adsSplitRate;
    }

    public Long getAdsSplitRate(){
        return adsSplitRate;
    }

    public void setAdsEstimatedCommission(Long adsEstimatedCommission) {
        this.adsEstimatedCommission = adsEstimatedCommission;
    }

    public Long getAdsEstimatedCommission(){
        return adsEstimatedCommission;
    }

    public void setAdsRealCommission(Long adsRealCommission) {
        this.adsRealCommission = adsRealCommission;
    }

    public Long getAdsRealCommission(){
        return adsRealCommission;
    }

    public void setAuthorShortId(String authorShortId) {
        this.authorShortId = authorShortId;
    }

    public String getAuthorShortId(){
        return authorShortId;
    }

    /**
     * Stores the text unchanged; any structure inside it is not parsed here.
     */
    public void setPickExtra(String pickExtra) {
        this.pickExtra = pickExtra;
    }

    public String getPickExtra(){
        return pickExtra;
    }

    public void setPickDdAppKey(String pickDdAppKey) {
        this.pickDdAppKey = pickDdAppKey;
    }

    public String getPickDdAppKey(){
        return pickDdAppKey;
    }

    /**
     * The nested object is kept by reference, shared with whoever passed it.
     */
    public void setColonelOrderInfoSecond(ColonelOrderInfoSecond colonelOrderInfoSecond) {
        this.colonelOrderInfoSecond = colonelOrderInfoSecond;
    }

    public ColonelOrderInfoSecond getColonelOrderInfoSecond(){
        return colonelOrderInfoSecond;
    }

    public void setAdsPromotionRate(Long adsPromotionRate) {
        this.adsPromotionRate = adsPromotionRate;
    }

    public Long getAdsPromotionRate(){
        return adsPromotionRate;
    }

    public void setAuthorBuyinId(String authorBuyinId) {
        this.authorBuyinId = authorBuyinId;
    }

    public String getAuthorBuyinId(){
        return authorBuyinId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType(){
        return mediaType;
    }

    /**
     * The parameter is an Integer, so values beyond int range cannot be passed in at all.
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getAppId(){
        return appId;
    }

    public void setLiveAdsType(String liveAdsType) {
        this.liveAdsType = liveAdsType;
    }

    public String getLiveAdsType(){
        return liveAdsType;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getMediaId(){
        return mediaId;
    }

    public void setAdsActivityId(Long adsActivityId) {
        this.adsActivityId = adsActivityId;
    }

    public Long getAdsActivityId(){
        return adsActivityId;
    }

    public void setAdsEstimatedTechServiceFee(Long adsEstimatedTechServiceFee) {
        this.adsEstimatedTechServiceFee = adsEstimatedTechServiceFee;
    }

    public Long getAdsEstimatedTechServiceFee(){
        return adsEstimatedTechServiceFee;
    }

    /**
     * Null is accepted and leaves the flag in its unknown state.
     */
    public void setIsTrusteeship(Boolean isTrusteeship) {
        this.isTrusteeship = isTrusteeship;
    }

    public Boolean getIsTrusteeship(){
        return isTrusteeship;
    }

    public void setGoodShareType(String goodShareType) {
        this.goodShareType = goodShareType;
    }

    public String getGoodShareType(){
        return goodShareType;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getConfirmTime(){
        return confirmTime;
    }

    public void setAdsTechServiceFeeRate(Long adsTechServiceFeeRate) {
        this.adsTechServiceFeeRate = adsTechServiceFeeRate;
    }

    public Long getAdsTechServiceFeeRate(){
        return adsTechServiceFeeRate;
    }

    public void setAdsTechServiceFee(Long adsTechServiceFee) {
        this.adsTechServiceFee = adsTechServiceFee;
    }

    public Long getAdsTechServiceFee(){
        return adsTechServiceFee;
    }

    public void setAdsFansType(String adsFansType) {
        this.adsFansType = adsFansType;
    }

    public String getAdsFansType(){
        return adsFansType;
    }

    public void setPaySubsidy(Long paySubsidy) {
        this.paySubsidy = paySubsidy;
    }

    public Long getPaySubsidy(){
        return paySubsidy;
    }

    public void setPlatformSubsidy(Long platformSubsidy) {
        this.platformSubsidy = platformSubsidy;
    }

    public Long getPlatformSubsidy(){
        return platformSubsidy;
    }

    public void setAuthorSubsidy(Long authorSubsidy) {
        this.authorSubsidy = authorSubsidy;
    }

    public Long getAuthorSubsidy(){
        return authorSubsidy;
    }

    /**
     * Each stepped-commission setter updates only its own field; related estimated and settled
     * values are not adjusted.
     */
    public void setEstimatedUserSteppedCommission(Long estimatedUserSteppedCommission) {
        this.estimatedUserSteppedCommission = estimatedUserSteppedCommission;
    }

    public Long getEstimatedUserSteppedCommission(){
        return estimatedUserSteppedCommission;
    }

    public void setEstimatedInstSteppedCommission(Long estimatedInstSteppedCommission) {
        this.estimatedInstSteppedCommission = estimatedInstSteppedCommission;
    }

    public Long getEstimatedInstSteppedCommission(){
        return estimatedInstSteppedCommission;
    }

    public void setSettleUserSteppedCommission(Long settleUserSteppedCommission) {
        this.settleUserSteppedCommission = settleUserSteppedCommission;
    }

    public Long getSettleUserSteppedCommission(){
        return settleUserSteppedCommission;
    }

    public void setSettleInstSteppedCommission(Long settleInstSteppedCommission) {
        this.settleInstSteppedCommission = settleInstSteppedCommission;
    }

    public Long getSettleInstSteppedCommission(){
        return settleInstSteppedCommission;
    }

    /**
     * Null, true and false are all stored as given.
     */
    public void setIsSteppedPlan(Boolean isSteppedPlan) {
        this.isSteppedPlan = isSteppedPlan;
    }

    public Boolean getIsSteppedPlan(){
        return isSteppedPlan;
    }

    public void setAdsAttribution(String adsAttribution) {
        this.adsAttribution = adsAttribution;
    }

    public String getAdsAttribution(){
        return adsAttribution;
    }

    public void setProductActivityId(String productActivityId) {
        this.productActivityId = productActivityId;
    }

    public String getProductActivityId(){
        return productActivityId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getMaterialId(){
        return materialId;
    }

    /**
     * ProductTags is stored by reference, not copied.
     */
    public void setProductTags(ProductTags productTags) {
        this.productTags = productTags;
    }

    public ProductTags getProductTags(){
        return productTags;
    }

    public void setDistributorRightType(String distributorRightType) {
        this.distributorRightType = distributorRightType;
    }

    public String getDistributorRightType(){
        return distributorRightType;
    }

    /**
     * The caller's map instance is kept, so later put or remove calls on it change this item; if
     * an unmodifiable map is passed, code that later writes through getExtra() throws
     * UnsupportedOperationException.
     */
    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    /**
     * Returns the internal map itself, or null when the key was absent; writing to it edits this
     * item directly, so copy it first when an independent snapshot is needed.
     */
    public Map<String, String> getExtra(){
        return extra;
    }
}
