/*
 * Describes one coupon activity: a title, a type code, a sub-type and the nested CouponBaseInfo
 * with amounts and time windows, all four marked required. The sub-type decides which optional
 * CouponBaseInfo fields apply: discount for 303, credit for 301 and 302, and threshold as well for
 * 302.
 */
package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Activity {

	/**
	 * 券基础信息
	 */
	@SerializedName("coupon_base_info")
	@OpField(required = true, desc = "券基础信息", example = "")
	private CouponBaseInfo couponBaseInfo;

	/**
	 * 活动名称
	 */
	@SerializedName("activity_title")
	@OpField(required = true, desc = "活动名称", example = "活动A")
	private String activityTitle;

	/**
	 * 活动类型（商品券=30）
	 */
	@SerializedName("activity_type")
	@OpField(required = true, desc = "活动类型（商品券=30）", example = "30")
	private Integer activityType;

	/**
	 * 活动子类型301-直减券，302-满减券，303-折扣券
	 */
	@SerializedName("activity_sub_type")
	@OpField(required = true, desc = "活动子类型301-直减券，302-满减券，303-折扣券", example = "301")
	private Integer activitySubType;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
}
