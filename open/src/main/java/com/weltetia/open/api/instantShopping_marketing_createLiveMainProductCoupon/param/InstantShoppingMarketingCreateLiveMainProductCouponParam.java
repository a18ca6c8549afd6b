/*
 * Top-level body of the create call, wrapping the Activity together with a request_id. Both are
 * marked required, and the id is described as an idempotency key, so its value tells one creation
 * apart from another.
 */
package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;
import lombok.Getter;
import lombok.Setter;

/**
 * 创建直播主品券 - 入参
 */

@Getter
@Setter
public class InstantShoppingMarketingCreateLiveMainProductCouponParam {

	/**
	 * 券信息
	 */
	@SerializedName("activity")
	@OpField(required = true, desc = "券信息", example = "")
	private Activity activity;

	/**
	 * 幂等ID
	 */
	@SerializedName("request_id")
	@OpField(required = true, desc = "幂等id", example = "xxxx1")
	private String requestId;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
}
