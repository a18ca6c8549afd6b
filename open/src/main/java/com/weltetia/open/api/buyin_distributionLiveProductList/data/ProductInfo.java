/*
 * Carries one product record as a plain mutable bean: identifiers, title, two prices, a
 * three-level category with names, a separate category id, an explaining flag, nested coupon,
 * promotion-ratio and gift data, and a cover image string. When Gson reads JSON into this class it
 * writes the private fields directly, using the snake_case key given in each SerializedName, and
 * callers then read them through the getters. No method validates or derives anything: each setter
 * overwrites one field, each getter returns it unchanged, and toString hands the object to
 * JsonUtil. ProductsItem in the same package declares the same seventeen fields under the same
 * JSON keys.
 */
package com.weltetia.open.api.buyin_distributionLiveProductList.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * Every field uses a wrapper or reference type, so a key absent from the JSON leaves its field
 * null rather than 0 or false, and callers must null-check before unboxing.
 */
public class ProductInfo {

    /**
    * 商品序号
    */
    @SerializedName("list_num")
    @OpField(desc = "商品序号", example = "1")
    private Integer listNum;

    /**
    * 商品ID
    */
    @SerializedName("product_id")
    @OpField(desc = "商品ID", example = "3094093204930502")
    private Long productId;

    /**
    * 商品名称
    */
    @SerializedName("title")
    @OpField(desc = "商品名称", example = "测试商品")
    private String title;

    /**
    * 商品价格
    */
    @SerializedName("price")
    @OpField(desc = "商品价格", example = "1000")
    private Long price;

    /**
    * 一级类目
    */
    @SerializedName("first_cid")
    @OpField(desc = "一级类目", example = "20088")
    private Long firstCid;

    /**
    * 一级类目名称
    */
    @SerializedName("first_cname")
    @OpField(desc = "一级类目名称", example = "零食/坚果/特产")
    private String firstCname;

    /**
    * 二级类目
    */
    @SerializedName("second_cid")
    @OpField(desc = "二级类目", example = "20089")
    private Long secondCid;

    /**
    * 二级类目名称
    */
    @SerializedName("second_cname")
    @OpField(desc = "二级类目名称", example = "饼干/膨化")
    private String secondCname;

    /**
    * 三级类目
    */
    @SerializedName("third_cid")
    @OpField(desc = "三级类目", example = "20099")
    private Long thirdCid;

    /**
    * 三级类目名称
    */
    @SerializedName("third_cname")
    @OpField(desc = "三级类目名称", example = "饼干")
    private String thirdCname;

    /**
    * 行业类目ID
    */
    @SerializedName("category_id")
    @OpField(desc = "行业类目ID", example = "20098")
    private Long categoryId;

    /**
    * 直播间价格
    */
    @SerializedName("live_room_price")
    @OpField(desc = "直播间价格", example = "1000")
    private Long liveRoomPrice;

    /**
    * 是否在讲解中
    */
    @SerializedName("is_explaining")
    @OpField(desc = "是否在讲解中", example = "true")
    private Boolean isExplaining;

    /**
    * 优惠券
    */
    @SerializedName("available_coupons")
    @OpField(desc = "优惠券", example = "")
    private List<AvailableCouponsItem> availableCoupons;

    /**
    * 渠道推广费率（X10000）
    */
    @SerializedName("ads_promotion_ratio")
    @OpField(desc = "渠道推广费率（X10000）", example = "")
    private AdsPromotionRatio adsPromotionRatio;

    /**
    * 赠品信息
    */
    @SerializedName("given_products")
    @OpField(desc = "赠品信息", example = "")
    private List<GivenProductsItem> givenProducts;

    /**
    * 商品主图
    */
    @SerializedName("cover")
    @OpField(desc = "商品主图", example = "https://sf1-ttcdn-tos.pstatp.com/img/temai/Fpt8famR3twTGYz09e25nz5PbTRuwww800-800~1125x1125_q50.webp")
    private String cover;

    /**
     * Passes the whole object to JsonUtil.toJson instead of building the string field by field, so
     * a newly added field needs no change here.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setListNum(Integer listNum) {
        this.listNum = listNum;
    }

    public Integer getListNum() {
        return listNum;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getPrice() {
        return price;
    }

    /**
     * Each of the three category levels is an independent id/name pair. Setting a cid does not
     * touch the matching cname, so change both together to keep them matched.
     */
    public void setFirstCid(Long firstCid) {
        this.firstCid = firstCid;
    }

    public Long getFirstCid() {
        return firstCid;
    }

    public void setFirstCname(String firstCname) {
        this.firstCname = firstCname;
    }

    public String getFirstCname() {
        return firstCname;
    }

    public void setSecondCid(Long secondCid) {
        this.secondCid = secondCid;
    }

    public Long getSecondCid() {
        return secondCid;
    }

    public void setSecondCname(String secondCname) {
        this.secondCname = secondCname;
    }

    public String getSecondCname() {
        return secondCname;
    }

    public void setThirdCid(Long thirdCid) {
        this.thirdCid = thirdCid;
    }

    public Long getThirdCid() {
        return thirdCid;
    }

    public void setThirdCname(String thirdCname) {
        this.thirdCname = thirdCname;
    }

    public String getThirdCname() {
        return thirdCname;
    }

    /**
     * categoryId is stored apart from the first, second and third ids and is not computed from any
     * of them.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    /**
     * liveRoomPrice and price are unrelated fields. Nothing here compares them or falls back from
     * one to the other, so a missing live-room price stays null.
     */
    public void setLiveRoomPrice(Long liveRoomPrice) {
        this.liveRoomPrice = liveRoomPrice;
    }

    public Long getLiveRoomPrice() {
        return liveRoomPrice;
    }

    public void setIsExplaining(Boolean isExplaining) {
        this.isExplaining = isExplaining;
    }

    /**
     * The result may be null, and writing if (info.getIsExplaining()) unboxes it and throws
     * NullPointerException in that case. Boolean.TRUE.equals(info.getIsExplaining()) treats null
     * as false.
     */
    public Boolean getIsExplaining() {
        return isExplaining;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show
     * through this object.
     */
    public void setAvailableCoupons(List<AvailableCouponsItem> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    /**
     * Returns the held list directly. It is null when the key was absent, and any element a caller
     * adds changes this object's contents.
     */
    public List<AvailableCouponsItem> getAvailableCoupons() {
        return availableCoupons;
    }

    public void setAdsPromotionRatio(AdsPromotionRatio adsPromotionRatio) {
        this.adsPromotionRatio = adsPromotionRatio;
    }

    /**
     * Returns one nested AdsPromotionRatio object, not a number. Any rate value has to come from
     * that type's own members, none of which are read here.
     */
    public AdsPromotionRatio getAdsPromotionRatio() {
        return adsPromotionRatio;
    }

    /**
     * Same sharing rule as the coupon list: the given list is kept by reference and can be null.
     */
    public void setGivenProducts(List<GivenProductsItem> givenProducts) {
        this.givenProducts = givenProducts;
    }

    public List<GivenProductsItem> getGivenProducts() {
        return givenProducts;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

}
