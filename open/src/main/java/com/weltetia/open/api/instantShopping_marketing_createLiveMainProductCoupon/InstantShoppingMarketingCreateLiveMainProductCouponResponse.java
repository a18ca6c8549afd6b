package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon;

import com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.data.InstantShoppingMarketingCreateLiveMainProductCouponData;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * 创建商品券 - Response
 */
public class InstantShoppingMarketingCreateLiveMainProductCouponResponse extends WeltetiaOpResponse<InstantShoppingMarketingCreateLiveMainProductCouponData> {

	/**
	 * Wraps only the created activity id; its fields come from WeltetiaOpResponse.
	 */
	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
}
