/*
 * One time-limited purchase activity: id, type code, name, preheat, start, end and creation times,
 * a server timestamp, the products taking part, and a validity status. Gson binds each JSON key
 * through SerializedName, and Data lists these objects under time_buy_list.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * All times are epoch milliseconds. With the samples, start 1670568000000 falls 1000000 ms, about
 * 16.7 minutes, after preheat 1670567000000, and end 1670569000000 falls the same gap after start.
 */
public class TimeBuyListItem {

	/**
	 * 活动 id
	 */
	@SerializedName("activity_id")
	@OpField(desc = "活动 id", example = "111")
	private String activityId;

	/**
	 * 活动类型, 7-限时限量购, 100-店铺满减
	 */
	@SerializedName("activity_type")
	@OpField(desc = "活动类型, 7-限时限量购, 100-店铺满减", example = "7")
	private Long activityType;

	/**
	 * 活动名称
	 */
	@SerializedName("activity_name")
	@OpField(desc = "活动名称", example = "限时限量购活动")
	private String activityName;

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
	@OpField(desc = "活动结束时间 ms", example = "1670569000000")
	private Long endTime;

	/**
	 * 活动创建时间 ms
	 */
	@SerializedName("create_time")
	@OpField(desc = "活动创建时间 ms", example = "1670566000000")
	private Long createTime;

	/**
	 * 服务端时间戳 ms
	 */
	@SerializedName("ts")
	@OpField(desc = "服务端时间戳 ms", example = "1670566000000")
	private Long ts;

	/**
	 * 活动中的商品
	 */
	@SerializedName("products")
	@OpField(desc = "活动中的商品", example = "")
	private List<ProductsItem> products;

	/**
	 * 活动状态 0-正常 1-失效
	 */
	@SerializedName("status")
	@OpField(desc = "活动状态 0-正常 1-失效", example = "0")
	private Long status;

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

	public void setActivityType(Long activityType) {
		this.activityType = activityType;
	}

	public Long getActivityType() {
		return this.activityType;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityName() {
		return this.activityName;
	}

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

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	/**
	 * ts carries the server's clock and can be set against startTime and endTime to place the
	 * activity in time. For example, ts 1670566000000 sits before start 1670568000000, so the
	 * sample activity has not yet begun.
	 */
	public void setTs(Long ts) {
		this.ts = ts;
	}

	public Long getTs() {
		return this.ts;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later edits to that list change this
	 * activity's products.
	 */
	public void setProducts(List<ProductsItem> products) {
		this.products = products;
	}

	public List<ProductsItem> getProducts() {
		return this.products;
	}

	/**
	 * Status codes are 0 normal and 1 invalid. The value is stored as Long with no range check, so
	 * null or other values pass through.
	 */
	public void setStatus(Long status) {
		this.status = status;
	}

	public Long getStatus() {
		return this.status;
	}

}
