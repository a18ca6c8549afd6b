/*
 * Ties the coupon-creation call together: the request carries the parameter object, reports the
 * service path it targets, and names the response type whose data holds the new activity id.
 */
package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon;

import com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.param.InstantShoppingMarketingCreateLiveMainProductCouponParam;
import com.weltetia.open.core.WeltetiaOpRequest;
import com.weltetia.open.core.WeltetiaOpResponse;
import com.weltetia.open.utils.JsonUtil;

/**
 * 创建商品券
 */
public class InstantShoppingMarketingCreateLiveMainProductCouponRequest extends WeltetiaOpRequest<InstantShoppingMarketingCreateLiveMainProductCouponParam> {

	@Override
	public String getUrlPath() {
		return "/instantShopping/marketing/createLiveMainProductCoupon";
	}

	@Override
	public Class<? extends WeltetiaOpResponse<?>> getResponseClass() {
		return InstantShoppingMarketingCreateLiveMainProductCouponResponse.class;
	}

	@Override
	public String toString() {
		// Prints the request as JSON instead of the default class-and-hash form.
		return JsonUtil.toJson(this);
	}
}
