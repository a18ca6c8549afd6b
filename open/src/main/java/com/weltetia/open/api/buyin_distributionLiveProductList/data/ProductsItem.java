/*
 * Models one product entry with exactly the fields and JSON keys of ProductInfo, differing only in
 * its descriptions and sample values. Gson populates the private fields by their SerializedName
 * keys, and code reads them back through the getters. The class keeps no invariants between
 * fields: the category ids, their names, the two prices and the nested coupon, promotion-ratio and
 * gift references are each stored and returned as given. toString delegates to JsonUtil, so the
 * text form tracks the declared fields automatically.
 */
package com.weltetia.open.api.buyin_distributionLiveProductList.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * All members are boxed or reference types, so an omitted JSON key yields null here. A primitive
 * getter call chain such as getPrice() + 1 fails with NullPointerException on such a record.
 */
public class ProductsItem {

    /**
    * 商品在列表序号
    */
    @SerializedName("list_num")
    @OpField(desc = "商品在列表序号", example = "1")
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
    @OpField(desc = "商品名称", example = "测试商品岩烧芝士脆饼干")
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
    @OpField(desc = "一级类目", example = "20018")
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
    @OpField(desc = "二级类目", example = "20313")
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
    @OpField(desc = "三级类目", example = "22977")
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
    @OpField(desc = "行业类目ID", example = "29187")
    private Long categoryId;

    /**
    * 直播间价格
    */
    @SerializedName("live_room_price")
    @OpField(desc = "直播间价格", example = "900")
    private Long liveRoomPrice;

    /**
    * 是否在讲解中
    */
    @SerializedName("is_explaining")
    @OpField(desc = "是否在讲解中", example = "true")
    private Boolean isExplaining;

    /**
    * 优惠券列表
    */
    @SerializedName("available_coupons")
    @OpField(desc = "优惠券列表", example = "")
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
    @OpField(desc = "商品主图", example = "https://p6-aio.ecombdimg.com/obj/temai/6ef6ccb6699c9865be7e68c325bf22e7w")
    private String cover;

    /**
     * Delegates to JsonUtil.toJson on this object, so toString needs no edits when fields change.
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
     * firstCid, secondCid and thirdCid are written independently of their cname partners.
     * Replacing an id alone leaves the old name in place.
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
     * The industry category id has no link to the three-level ids in this class. No setter updates
     * one from another.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    /**
     * Kept separate from price; neither setter reads or adjusts the other field.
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
     * May return null when the flag was not sent. Unboxing it straight into a boolean condition
     * throws NullPointerException.
     */
    public Boolean getIsExplaining() {
        return isExplaining;
    }

    /**
     * Keeps the caller's list object without copying. Mutations the caller makes afterwards are
     * visible through getAvailableCoupons.
     */
    public void setAvailableCoupons(List<AvailableCouponsItem> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public List<AvailableCouponsItem> getAvailableCoupons() {
        return availableCoupons;
    }

    /**
     * Holds a reference to one nested ratio object. This class never reads its contents or applies
     * any scaling.
     */
    public void setAdsPromotionRatio(AdsPromotionRatio adsPromotionRatio) {
        this.adsPromotionRatio = adsPromotionRatio;
    }

    public AdsPromotionRatio getAdsPromotionRatio() {
        return adsPromotionRatio;
    }

    public void setGivenProducts(List<GivenProductsItem> givenProducts) {
        this.givenProducts = givenProducts;
    }

    /**
     * Hands back the stored list itself, possibly null, so callers iterating it must guard against
     * a missing given_products key.
     */
    public List<GivenProductsItem> getGivenProducts() {
        return givenProducts;
    }

    /**
     * The cover string is stored exactly as passed. No format or emptiness check happens here or
     * in getCover.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

}
