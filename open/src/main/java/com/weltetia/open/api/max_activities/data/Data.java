/*
 * Groups the two activity lists carried in the response's data object: time-limited purchase
 * activities under time_buy_list and shop full-discount activities under full_discount_list.
 * Either list stays null when its key is missing, so callers check before iterating.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class Data {

	/**
	 * 限时限量购活动列表
	 */
	@SerializedName("time_buy_list")
	@OpField(desc = "限时限量购活动列表", example = "")
	private List<TimeBuyListItem> timeBuyList;

	/**
	 * 店铺满减活动列表
	 */
	@SerializedName("full_discount_list")
	@OpField(desc = "店铺满减活动列表", example = "")
	private List<FullDiscountListItem> fullDiscountList;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public void setTimeBuyList(List<TimeBuyListItem> timeBuyList) {
		this.timeBuyList = timeBuyList;
	}

	public List<TimeBuyListItem> getTimeBuyList() {
		return this.timeBuyList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public void setFullDiscountList(List<FullDiscountListItem> fullDiscountList) {
		this.fullDiscountList = fullDiscountList;
	}

	public List<FullDiscountListItem> getFullDiscountList() {
		return this.fullDiscountList;
	}

}
