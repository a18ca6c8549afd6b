/*
 * Describes one shop full-discount activity: its identity and type code, a single discount
 * condition, the products it covers, its status, its preheat, start and end times in epoch
 * milliseconds, and a list of tiered discount settings. Gson binds each snake_case JSON key to its
 * field through SerializedName. MaxActivitiesData reaches these objects through Data's
 * full_discount_list. Nested products and tiers are held as FullDiscountProductsItem and
 * ActivityDiscountsItem lists.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * The top-level discountId, conditionType, conditionValue, discountType and discount repeat the
 * shape of ActivityDiscountsItem. One tier can be read here and a ladder of tiers from
 * activityDiscounts, and nothing in this class keeps the two in step.
 */
public class FullDiscountListItem {

	/**
	 * 活动 id
	 */
	@SerializedName("activity_id")
	@OpField(desc = "活动 id", example = "222")
	private String activityId;

	/**
	 * 活动类型, 7-限时限量购, 100-店铺满减
	 */
	@SerializedName("activity_type")
	@OpField(desc = "活动类型, 7-限时限量购, 100-店铺满减", example = "100")
	private Long activityType;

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

	/**
	 * 活动中的商品
	 */
	@SerializedName("products")
	@OpField(desc = "活动中的商品", example = "")
	private List<FullDiscountProductsItem> products;

	/**
	 * 活动状态, 0-正常, 1-失效
	 */
	@SerializedName("status")
	@OpField(desc = "活动状态, 0-正常, 1-失效", example = "0")
	private Long status;

	/**
	 * 活动预热开始时间 ms
	 */
	@SerializedName("pre_start_time")
	@OpField(desc = "活动预热开始时间 ms", example = "1670567000000")
	private Long preStartTime;

	/**
	 * 活动开始时间 ms
	 */
	@SerializedName("start_time")
	@OpField(desc = "活动开始时间 ms", example = "1670568000000")
	private Long startTime;

	/**
	 * 活动结束时间 ms
	 */
	@SerializedName("end_time")
	@OpField(desc = "活动结束时间 ms", example = "1670566000000")
	private Long endTime;

	/**
	 * 活动名称
	 */
	@SerializedName("activity_name")
	@OpField(desc = "活动名称", example = "满减活动")
	private String activityName;

	/**
	 * 活动的优惠设置，阶梯优惠
	 */
	@SerializedName("activity_discounts")
	@OpField(desc = "活动的优惠设置，阶梯优惠", example = "")
	private List<ActivityDiscountsItem> activityDiscounts;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityId() {
		return this.activityId;
	}

	/**
	 * The field's description gives 7 for time-limited purchase and 100 for shop full discount.
	 * The setter accepts any Long, including null, with no check that the code matches this class.
	 */
	public void setActivityType(Long activityType) {
		this.activityType = activityType;
	}

	public Long getActivityType() {
		return this.activityType;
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

	/**
	 * Stores the caller's list reference, not a copy, so adding to that list afterwards also
	 * changes this activity's products.
	 */
	public void setProducts(List<FullDiscountProductsItem> products) {
		this.products = products;
	}

	public List<FullDiscountProductsItem> getProducts() {
		return this.products;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public Long getStatus() {
		return this.status;
	}

	/**
	 * Times are epoch milliseconds as Long. Nothing here orders preStartTime, startTime and
	 * endTime, so a caller comparing them must do it itself and allow for null.
	 */
	public void setPreStartTime(Long preStartTime) {
		this.preStartTime = preStartTime;
	}

	public Long getPreStartTime() {
		return this.preStartTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Long getEndTime() {
		return this.endTime;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityName() {
		return this.activityName;
	}

	/**
	 * The same reference sharing as for products applies to the tier list. Each element carries
	 * its own condition and discount pair.
	 */
	public void setActivityDiscounts(List<ActivityDiscountsItem> activityDiscounts) {
		this.activityDiscounts = activityDiscounts;
	}

	public List<ActivityDiscountsItem> getActivityDiscounts() {
		return this.activityDiscounts;
	}

}
