/*
 * Holds one tier of a full-discount activity's tiered discount settings, as read from or written
 * to JSON. Gson's SerializedName annotations bind the snake_case keys to the camelCase fields.
 * Every field is a boxed type, so a key missing from the payload leaves its field null rather than
 * zero.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * Condition and discount values are kept as strings, while their type codes are Long. A caller
 * must read conditionType or discountType before parsing the paired value: for example, condition
 * type 2 with value "200" is a price threshold of 200.
 */
public class ActivityDiscountsItem {

	/**
	 * 折扣 id
	 */
	@SerializedName("discount_id")
	@OpField(desc = "折扣 id", example = "222")
	private String discountId;

	/**
	 * 门槛类型  1:数量  2:价格  3:原价
	 */
	@SerializedName("condition_type")
	@OpField(desc = "门槛类型  1:数量  2:价格  3:原价", example = "2")
	private Long conditionType;

	/**
	 * 门槛值
	 */
	@SerializedName("condition_value")
	@OpField(desc = "门槛值", example = "200")
	private String conditionValue;

	/**
	 * 优惠类型 1:打折  2:一口价 3:减钱 4:赠品
	 */
	@SerializedName("discount_type")
	@OpField(desc = "优惠类型 1:打折  2:一口价 3:减钱 4:赠品", example = "3")
	private Long discountType;

	/**
	 * 优惠值
	 */
	@SerializedName("discount")
	@OpField(desc = "优惠值", example = "100")
	private String discount;

	@Override
	public String toString() {
		// Delegates to JsonUtil.toJson, so the text is the JSON form of the whole object rather
		// than a hand-built field listing.
		return JsonUtil.toJson(this);
	}

	public void setDiscountId(String discountId) {
		this.discountId = discountId;
	}

	public String getDiscountId() {
		return this.discountId;
	}

	public void setConditionType(Long conditionType) {
		this.conditionType = conditionType;
	}

	public Long getConditionType() {
		return this.conditionType;
	}

	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;
	}

	public String getConditionValue() {
		return this.conditionValue;
	}

	public void setDiscountType(Long discountType) {
		this.discountType = discountType;
	}

	public Long getDiscountType() {
		return this.discountType;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getDiscount() {
		return this.discount;
	}

}
