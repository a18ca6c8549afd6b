/*
 * Holds the amounts, limits and time windows of one coupon, each as a boxed Long or Integer so an
 * unused optional field can stay null. apply_way picks the usage window: 1 uses apply_start_time
 * and apply_end_time, and 2 uses valid_period in seconds, so the example 172800 gives two days and
 * the 180-day ceiling is 15,552,000. Money is in fen, so credit 900 is nine yuan and threshold
 * 1000 is ten, while a discount of 90 means paying ninety percent of the price. The example claim
 * window from 1737561600 to 1738166399 spans 604,799 seconds, one second short of seven days. The
 * class stores values as given and checks none of the stated ranges.
 */
package com.weltetia.open.api.instantShopping_marketing_createLiveMainProductCoupon.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;
import lombok.Getter;
import lombok.Setter;

/** 券基础信息 */
@Getter
@Setter
public class CouponBaseInfo {

  /** 使用结束时间（apply_way使用方式=限制日期范围）使用区间不长于365天 */
  @SerializedName("apply_end_time")
  @OpField(
      required = false,
      desc = "使用结束时间（apply_way使用方式=限制日期范围）使用区间不长于365天",
      example = "1738166399")
  private Long applyEndTime;

  /** 使用天数(apply_way使用方式=限制天数)单位是秒，范围在1s-180天内 */
  @SerializedName("valid_period")
  @OpField(
      required = false,
      desc = "使用天数(apply_way使用方式=限制天数)单位是秒，范围在1s-180天内",
      example = "172800")
  private Long validPeriod;

  /** 领取开始时间 */
  @SerializedName("activity_start_time")
  @OpField(required = true, desc = "领取开始时间", example = "1737561600")
  private Long activityStartTime;

  /** 领取结束时间 */
  @SerializedName("activity_end_time")
  @OpField(required = true, desc = "领取结束时间", example = "1738166399")
  private Long activityEndTime;

  /** 券发放量数值范围1-100W */
  @SerializedName("total_amount")
  @OpField(required = true, desc = "券发放量数值范围1-100W", example = "20")
  private Long totalAmount;

  /** 使用方式（限制日期范围-1，限制天数-2） */
  @SerializedName("apply_way")
  @OpField(required = true, desc = "使用方式（限制日期范围-1，限制天数-2）", example = "1")
  private Integer applyWay;

  /** 折扣比例（折扣百分比）打折券专属例如9折，discount=90 */
  @SerializedName("discount")
  @OpField(
      required = false,
      desc = "折扣比例（折扣百分比）打折券专属例如9折，discount=90",
      example = "10")
  private Long discount;

  /** 券业务类型（直播主品券=2） */
  @SerializedName("biz_type")
  @OpField(required = true, desc = "券业务类型（直播主品券=2）", example = "2")
  private Long bizType;

  /** 每人最多可领取次数数值范围1-30 */
  @SerializedName("max_apply_times")
  @OpField(required = true, desc = "每人最多可领取次数数值范围1-30", example = "10")
  private Long maxApplyTimes;

  /** 使用开始时间（apply_way使用方式=限制日期范围）注意：1. 券使用时间需在365天以内2. 使用的开始时间不可早于领取的开始时间 */
  @SerializedName("apply_start_time")
  @OpField(
      required = false,
      desc =
          "使用开始时间（apply_way使用方式=限制日期范围）注意：1. 券使用时间需在365天以内2. 使用的开始时间不可早于领取的开始时间",
      example = "1737561600")
  private Long applyStartTime;

  /** 优惠金额（单位为分）例如9元，credit=900直减券/满减券 */
  @SerializedName("credit")
  @OpField(
      required = false,
      desc = "优惠金额（单位为分）例如9元，credit=900直减券/满减券",
      example = "900")
  private Long credit;

  /** 满减券专属例如9元，credit=900 */
  @SerializedName("threshold")
  @OpField(
      required = false,
      desc = "优惠门槛金额（单位为分）满减券专属例如9元，credit=900",
      example = "1000")
  private Long threshold;

  /**
   * Delegates to JsonUtil so that logged coupon settings show every field value, including which
   * of the optional usage-window and amount fields were set.
   */
  @Override
  public String toString() {
    return JsonUtil.toJson(this);
  }
}
