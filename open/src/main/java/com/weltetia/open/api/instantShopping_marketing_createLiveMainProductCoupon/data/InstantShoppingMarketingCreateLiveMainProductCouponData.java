/*
 * Holds the result of a coupon creation, which is the id of the new activity bound to the
 * activity_id key. The id is a String even though the example value is numeric.
 */
package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InstantShoppingMarketingCreateLiveMainProductCouponData {

	/**
	 * 活动id
	 */
	@SerializedName("activity_id")
	@OpField(desc = "活动id", example = "1111")
	private String activityId;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
}
