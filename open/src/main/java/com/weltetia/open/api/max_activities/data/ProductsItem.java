/*
 * Pairs a product's base data with its state in a time-limited purchase: sale status, total and
 * remaining stock, and the lowest and highest activity SKU prices. TimeBuyListItem keeps these
 * objects in its products list.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Sold quantity can be derived as totalStock minus leftStock, e.g. 200 - 180 = 20 with the sample
 * values. Both are boxed, so check for null before subtracting.
 */
public class ProductsItem {

	/**
	 * 商品的基本信息
	 */
	@SerializedName("product_base")
	@OpField(desc = "商品的基本信息", example = "")
	private ProductBase productBase;

	/**
	 * 0-未开始. 1-秒杀中. 2-已抢光, 3-已结束
	 */
	@SerializedName("sale_status")
	@OpField(desc = "0-未开始. 1-秒杀中. 2-已抢光, 3-已结束", example = "1")
	private Integer saleStatus;

	/**
	 * 商品总库存
	 */
	@SerializedName("total_stock")
	@OpField(desc = "商品总库存", example = "200")
	private Long totalStock;

	/**
	 * 商品剩余库存
	 */
	@SerializedName("left_stock")
	@OpField(desc = "商品剩余库存", example = "180")
	private Long leftStock;

	/**
	 * 活动 sku 最低价
	 */
	@SerializedName("min_sku_price")
	@OpField(desc = "活动 sku 最低价", example = "100")
	private Long minSkuPrice;

	/**
	 * 活动 sku 最高价
	 */
	@SerializedName("max_sku_price")
	@OpField(desc = "活动 sku 最低价", example = "120")
	private Long maxSkuPrice;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public void setProductBase(ProductBase productBase) {
		this.productBase = productBase;
	}

	public ProductBase getProductBase() {
		return this.productBase;
	}

	/**
	 * Sale status codes are 0 not started, 1 flash sale in progress, 2 sold out and 3 ended. The
	 * value is stored without a range check.
	 */
	public void setSaleStatus(Integer saleStatus) {
		this.saleStatus = saleStatus;
	}

	public Integer getSaleStatus() {
		return this.saleStatus;
	}

	public void setTotalStock(Long totalStock) {
		this.totalStock = totalStock;
	}

	public Long getTotalStock() {
		return this.totalStock;
	}

	public void setLeftStock(Long leftStock) {
		this.leftStock = leftStock;
	}

	public Long getLeftStock() {
		return this.leftStock;
	}

	/**
	 * minSkuPrice and maxSkuPrice bound the activity's SKU price range, e.g. 100 to 120 in the
	 * samples. No check keeps the minimum at or below the maximum.
	 */
	public void setMinSkuPrice(Long minSkuPrice) {
		this.minSkuPrice = minSkuPrice;
	}

	public Long getMinSkuPrice() {
		return this.minSkuPrice;
	}

	public void setMaxSkuPrice(Long maxSkuPrice) {
		this.maxSkuPrice = maxSkuPrice;
	}

	public Long getMaxSkuPrice() {
		return this.maxSkuPrice;
	}

}
