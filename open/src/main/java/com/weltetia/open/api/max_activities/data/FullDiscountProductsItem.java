/*
 * Summarizes one product inside a full-discount activity: id, name, main image, sale and original
 * price, listing and review status codes, product type, sales count and category. Gson maps each
 * JSON key to its field via SerializedName. FullDiscountListItem holds these objects in its
 * products list.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Unlike ProductBase, this class keys the image as main_img_url and the category as category_id.
 * The example for category_id is a category name rather than a number. Status and checkStatus are
 * Integer, while prices and counts are Long.
 */
public class FullDiscountProductsItem {

	/**
	 * 商品Id
	 */
	@SerializedName("product_id")
	@OpField(desc = "商品Id", example = "111")
	private String productId;

	/**
	 * 名称
	 */
	@SerializedName("name")
	@OpField(desc = "名称", example = "苹果手机")
	private String name;

	/**
	 * 主图
	 */
	@SerializedName("main_img_url")
	@OpField(desc = "主图", example = "aaa")
	private String mainImgUrl;

	/**
	 * 售价
	 */
	@SerializedName("sale_price")
	@OpField(desc = "售价", example = "100")
	private Long salePrice;

	/**
	 * 原价
	 */
	@SerializedName("original_price")
	@OpField(desc = "原价", example = "200")
	private Long originalPrice;

	/**
	 * 上下架状态, 0 上架，1 下架，2 删除
	 */
	@SerializedName("status")
	@OpField(desc = "上下架状态, 0 上架，1 下架，2 删除", example = "0")
	private Integer status;

	/**
	 * 商品审核状态，1 未审核，2 待审核，3 审核通过，4 审核不通过
	 */
	@SerializedName("check_status")
	@OpField(desc = "商品审核状态，1 未审核，2 待审核，3 审核通过，4 审核不通过", example = "3")
	private Integer checkStatus;

	/**
	 * 商品类型
	 */
	@SerializedName("product_type")
	@OpField(desc = "商品类型, https://docs.example/product-type", example = "0")
	private Long productType;

	/**
	 * 销量
	 */
	@SerializedName("sell_num")
	@OpField(desc = "销量", example = "200")
	private Long sellNum;

	/**
	 * 所属类目
	 */
	@SerializedName("category_id")
	@OpField(desc = "所属类目", example = "数码3C")
	private String categoryId;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setMainImgUrl(String mainImgUrl) {
		this.mainImgUrl = mainImgUrl;
	}

	public String getMainImgUrl() {
		return this.mainImgUrl;
	}

	/**
	 * Prices are whole Long values with no unit conversion in this class. For example, sale 100
	 * against original 200 means the sale price is half the original.
	 */
	public void setSalePrice(Long salePrice) {
		this.salePrice = salePrice;
	}

	public Long getSalePrice() {
		return this.salePrice;
	}

	public void setOriginalPrice(Long originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Long getOriginalPrice() {
		return this.originalPrice;
	}

	/**
	 * Listing status codes are 0 listed, 1 unlisted and 2 deleted. Review status codes run from 1,
	 * not reviewed, to 4, rejected. Both are stored as given, with no range check.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Integer getCheckStatus() {
		return this.checkStatus;
	}

	public void setProductType(Long productType) {
		this.productType = productType;
	}

	public Long getProductType() {
		return this.productType;
	}

	public void setSellNum(Long sellNum) {
		this.sellNum = sellNum;
	}

	public Long getSellNum() {
		return this.sellNum;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryId() {
		return this.categoryId;
	}

}
