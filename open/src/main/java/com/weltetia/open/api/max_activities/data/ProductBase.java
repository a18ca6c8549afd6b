/*
 * Basic product information nested in each time-limited purchase entry through ProductsItem's
 * productBase: id, name, picture, sale and original price, listing and review status, product
 * type, sales count and leaf category id. Gson SerializedName binds the JSON keys, and boxed types
 * leave missing keys as null.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Close to FullDiscountProductsItem but keyed differently: the image is under pic rather than
 * main_img_url, and the category is a leaf id under category_leaf_id. The two classes therefore
 * cannot be swapped when parsing.
 */
public class ProductBase {

	/**
	 * 商品Id
	 */
	@SerializedName("product_id")
	@OpField(desc = "商品Id", example = "1111")
	private String productId;

	/**
	 * 名称
	 */
	@SerializedName("name")
	@OpField(desc = "名称", example = "苹果手机")
	private String name;

	/**
	 * 商品主图
	 */
	@SerializedName("pic")
	@OpField(desc = "商品主图", example = "https://images.example/obj/shop-material/sample_933-933")
	private String pic;

	/**
	 * 售价
	 */
	@SerializedName("sale_price")
	@OpField(desc = "售价", example = "190")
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
	@OpField(desc = "销量", example = "100")
	private Long sellNum;

	/**
	 * 所属类目id
	 */
	@SerializedName("category_leaf_id")
	@OpField(desc = "所属类目id", example = "20000")
	private String categoryLeafId;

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

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPic() {
		return this.pic;
	}

	/**
	 * Prices are Long whole numbers. With the sample values 190 and 200, the saving is 200 - 190 =
	 * 10 in the same unit.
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
	 * Status codes are 0 listed, 1 unlisted and 2 deleted. The value is stored unchecked, so any
	 * other Integer or null passes through.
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

	public void setCategoryLeafId(String categoryLeafId) {
		this.categoryLeafId = categoryLeafId;
	}

	public String getCategoryLeafId() {
		return this.categoryLeafId;
	}

}
