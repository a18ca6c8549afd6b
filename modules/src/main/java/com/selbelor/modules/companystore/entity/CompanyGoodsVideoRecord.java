/*
 * Maps one row of the mcn_company_goods_video_record table, which pairs a product (goodsId,
 * picture, name, price) with a video that sold it. For that video it holds the counts, a sales
 * amount range, the publish time, topmanId, topmanName and a remark. The MyBatis-Plus annotations
 * bind the class and fields to the table and its columns, the Swagger annotations describe the
 * fields for API docs, and the Excel annotations give column headings and widths. Each setter
 * stores its value and returns the same object so calls chain, and getters come from Lombok's
 * @Data. equals, hashCode and toString walk the same seventeen fields in the same order and ignore
 * anything inherited from BaseEntity.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.aspect.annotation.KeyWord;
import com.selbelor.common.excel.Excel;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description: mcn_company_goods_video_record
 */
@Data
@TableName("mcn_company_goods_video_record")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="mcn_company_goods_video_record对象", description="企业商品信息-视频带货记录")
public class CompanyGoodsVideoRecord extends BaseEntity {
	/**
	 * A fixed stream version id, so Java serialization of this class does not rely on a computed
	 * default that would shift whenever a field is added.
	 */
	private static final long serialVersionUID = 1L;

	/**商品ID*/
	@TableField(value = "goods_id")
	@ApiModelProperty(value = "商品ID", position = 2)
	private String goodsId;
	/**图片*/
	@Excel(name = "商品首图", width = 15)
	@TableField(value = "goods_picture")
	@ApiModelProperty(value = "商品首图", position = 3)
	private String goodsPicture;
	/**商品名称*/
	@Excel(name = "商品名称", width = 15)
	@TableField(value = "goods_name")
	@ApiModelProperty(value = "商品名称", position = 4)
	private String goodsName;
	/**商品价格*/
	@Excel(name = "商品价格", width = 15)
	@TableField(value = "goods_price")
	@ApiModelProperty(value = "商品价格", position = 5)
	private BigDecimal goodsPrice;
	/**视频ID*/
	@Excel(name = "视频ID", width = 15)
	@TableField(value = "video_id")
	@ApiModelProperty(value = "视频ID", position = 6)
	private String videoId;
	/**视频信息*/
	@Excel(name = "视频信息", width = 15)
	@TableField(value = "video_info")
	@ApiModelProperty(value = "视频信息", position = 7)
	@KeyWord
	private String videoInfo;
	/**销量*/
	@Excel(name = "销量", width = 15)
	@TableField(value = "sales_num")
	@ApiModelProperty(value = "销量", position = 8)
	private BigDecimal salesNum;
	/**单视频销售额（最低）*/
	@Excel(name = "单视频销售额(最低)", width = 15)
	@TableField(value = "sales_amount_min")
	@ApiModelProperty(value = "单视频销售额(最低)", position = 9)
	private BigDecimal salesAmountMin;
	/**单视频销售额（最高）*/
	@Excel(name = "单视频销售额(最高)", width = 15)
	@TableField(value = "sales_amount_max")
	@ApiModelProperty(value = "单视频销售额(最高)", position = 10)
	private BigDecimal salesAmountMax;
	/**点赞数*/
	@Excel(name = "点赞数", width = 15)
	@TableField(value = "like_num")
	@ApiModelProperty(value = "点赞数", position = 11)
	private BigDecimal likeNum;
	/**评论数*/
	@Excel(name = "评论数", width = 15)
	@TableField(value = "comments_num")
	@ApiModelProperty(value = "评论数", position = 12)
	private BigDecimal commentsNum;
	/**转发数*/
	@Excel(name = "转发数", width = 15)
	@TableField(value = "forward_num")
	@ApiModelProperty(value = "转发数", position = 13)
	private BigDecimal forwardNum;
	/**视频发布时间*/
	@Excel(name = "发布时间", width = 20, format = "yyyy-MM-dd HH:mm:ss")
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	@TableField(value = "video_publish_time")
	@ApiModelProperty(value = "发布时间", position = 14)
	private Date videoPublishTime;
	/**视频播放量*/
	@Excel(name = "视频播放量", width = 15)
	@TableField(value = "play_videos_num")
	@ApiModelProperty(value = "视频播放量", position = 15)
	private BigDecimal playVideosNum;
	/**达人ID*/
	@Excel(name = "达人ID", width = 15)
	@TableField(value = "topman_id")
	@ApiModelProperty(value = "达人ID", position = 16)
	private String topmanId;
	/**达人名称*/
	@Excel(name = "达人名称", width = 15)
	@TableField(value = "topman_name")
	@ApiModelProperty(value = "达人名称", position = 17)
	@KeyWord
	private String topmanName;
	/**备注*/
	@Excel(name = "备注", width = 15)
	@TableField(value = "remark")
	@ApiModelProperty(value = "备注", position = 18)
	private String remark;


	/**
	 * Each setter assigns without any check, so null is stored as given, and returns this so
	 * fields can be set in one expression, e.g. new
	 * CompanyGoodsVideoRecord().setGoodsId(id).setGoodsName(name).
	 */
	public CompanyGoodsVideoRecord setGoodsId(final String goodsId) {
		this.goodsId = goodsId;
		return this;
	}

	public CompanyGoodsVideoRecord setGoodsPicture(final String goodsPicture) {
		this.goodsPicture = goodsPicture;
		return this;
	}

	public CompanyGoodsVideoRecord setGoodsName(final String goodsName) {
		this.goodsName = goodsName;
		return this;
	}

	/**
	 * The price is kept as the exact BigDecimal passed in, scale included, which matters to equals
	 * and hashCode below, where 9.9 and 9.90 count as different values.
	 */
	public CompanyGoodsVideoRecord setGoodsPrice(final BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
		return this;
	}

	public CompanyGoodsVideoRecord setVideoId(final String videoId) {
		this.videoId = videoId;
		return this;
	}

	public CompanyGoodsVideoRecord setVideoInfo(final String videoInfo) {
		this.videoInfo = videoInfo;
		return this;
	}

	/**
	 * Counts such as salesNum, likeNum and playVideosNum are BigDecimal rather than integer types,
	 * so the same scale rule applies to them in equals and hashCode.
	 */
	public CompanyGoodsVideoRecord setSalesNum(final BigDecimal salesNum) {
		this.salesNum = salesNum;
		return this;
	}

	/**
	 * Set independently of setSalesAmountMax, and neither setter compares the two values.
	 */
	public CompanyGoodsVideoRecord setSalesAmountMin(final BigDecimal salesAmountMin) {
		this.salesAmountMin = salesAmountMin;
		return this;
	}

	public CompanyGoodsVideoRecord setSalesAmountMax(final BigDecimal salesAmountMax) {
		this.salesAmountMax = salesAmountMax;
		return this;
	}

	public CompanyGoodsVideoRecord setLikeNum(final BigDecimal likeNum) {
		this.likeNum = likeNum;
		return this;
	}

	public CompanyGoodsVideoRecord setCommentsNum(final BigDecimal commentsNum) {
		this.commentsNum = commentsNum;
		return this;
	}

	public CompanyGoodsVideoRecord setForwardNum(final BigDecimal forwardNum) {
		this.forwardNum = forwardNum;
		return this;
	}

	/**
	 * Putting JsonFormat on the setter makes Jackson read incoming text in yyyy-MM-dd HH:mm:ss
	 * form as GMT+8 wall-clock time, which matches the field annotation used when writing, so a
	 * value read and written back keeps the same text.
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	public CompanyGoodsVideoRecord setVideoPublishTime(final Date videoPublishTime) {
		this.videoPublishTime = videoPublishTime;
		return this;
	}

	public CompanyGoodsVideoRecord setPlayVideosNum(final BigDecimal playVideosNum) {
		this.playVideosNum = playVideosNum;
		return this;
	}

	public CompanyGoodsVideoRecord setTopmanId(final String topmanId) {
		this.topmanId = topmanId;
		return this;
	}

	public CompanyGoodsVideoRecord setTopmanName(final String topmanName) {
		this.topmanName = topmanName;
		return this;
	}

	public CompanyGoodsVideoRecord setRemark(final String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * Lists each of the seventeen fields through its getter in declaration order, and a null field
	 * prints as null. Inherited fields are not included.
	 */
	@Override
	public String toString() {
		return "CompanyGoodsVideoRecord(goodsId=" + this.getGoodsId() + ", goodsPicture=" + this.getGoodsPicture() + ", goodsName=" + this.getGoodsName() + ", goodsPrice=" + this.getGoodsPrice() + ", videoId=" + this.getVideoId() + ", videoInfo=" + this.getVideoInfo() + ", salesNum=" + this.getSalesNum() + ", salesAmountMin=" + this.getSalesAmountMin() + ", salesAmountMax=" + this.getSalesAmountMax() + ", likeNum=" + this.getLikeNum() + ", commentsNum=" + this.getCommentsNum() + ", forwardNum=" + this.getForwardNum() + ", videoPublishTime=" + this.getVideoPublishTime() + ", playVideosNum=" + this.getPlayVideosNum() + ", topmanId=" + this.getTopmanId() + ", topmanName=" + this.getTopmanName() + ", remark=" + this.getRemark() + ")";
	}

	/**
	 * Equality is field by field over the seventeen fields declared here. The inherited BaseEntity
	 * state is never compared, so two rows with different inherited values but identical own
	 * fields are equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof also rejects null, so equals(null) returns false here instead of throwing.
		if (!(o instanceof CompanyGoodsVideoRecord)) return false;
		final CompanyGoodsVideoRecord other = (CompanyGoodsVideoRecord) o;
		// Asking the other object's canEqual keeps equality symmetric: if a subclass overrides
		// canEqual to accept only its own type, a.equals(b) and b.equals(a) are both false.
		if (!other.canEqual(this)) return false;
		final Object this$goodsId = this.getGoodsId();
		final Object other$goodsId = other.getGoodsId();
		// Each pair passes if both values are null or if equals on the first value says so. The
		// first mismatch returns false without looking at later fields.
		if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
		final Object this$goodsPicture = this.getGoodsPicture();
		final Object other$goodsPicture = other.getGoodsPicture();
		if (this$goodsPicture == null ? other$goodsPicture != null : !this$goodsPicture.equals(other$goodsPicture))
			return false;
		final Object this$goodsName = this.getGoodsName();
		final Object other$goodsName = other.getGoodsName();
		if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
		final Object this$goodsPrice = this.getGoodsPrice();
		final Object other$goodsPrice = other.getGoodsPrice();
		// BigDecimal.equals compares scale as well as value, so prices of 10 and 10.00 make two
		// records unequal. compareTo would treat them as the same, but it is not used here.
		if (this$goodsPrice == null ? other$goodsPrice != null : !this$goodsPrice.equals(other$goodsPrice))
			return false;
		final Object this$videoId = this.getVideoId();
		final Object other$videoId = other.getVideoId();
		if (this$videoId == null ? other$videoId != null : !this$videoId.equals(other$videoId)) return false;
		final Object this$videoInfo = this.getVideoInfo();
		final Object other$videoInfo = other.getVideoInfo();
		if (this$videoInfo == null ? other$videoInfo != null : !this$videoInfo.equals(other$videoInfo)) return false;
		final Object this$salesNum = this.getSalesNum();
		final Object other$salesNum = other.getSalesNum();
		if (this$salesNum == null ? other$salesNum != null : !this$salesNum.equals(other$salesNum)) return false;
		final Object this$salesAmountMin = this.getSalesAmountMin();
		final Object other$salesAmountMin = other.getSalesAmountMin();
		if (this$salesAmountMin == null ? other$salesAmountMin != null : !this$salesAmountMin.equals(other$salesAmountMin))
			return false;
		final Object this$salesAmountMax = this.getSalesAmountMax();
		final Object other$salesAmountMax = other.getSalesAmountMax();
		if (this$salesAmountMax == null ? other$salesAmountMax != null : !this$salesAmountMax.equals(other$salesAmountMax))
			return false;
		final Object this$likeNum = this.getLikeNum();
		final Object other$likeNum = other.getLikeNum();
		if (this$likeNum == null ? other$likeNum != null : !this$likeNum.equals(other$likeNum)) return false;
		final Object this$commentsNum = this.getCommentsNum();
		final Object other$commentsNum = other.getCommentsNum();
		if (this$commentsNum == null ? other$commentsNum != null : !this$commentsNum.equals(other$commentsNum))
			return false;
		final Object this$forwardNum = this.getForwardNum();
		final Object other$forwardNum = other.getForwardNum();
		if (this$forwardNum == null ? other$forwardNum != null : !this$forwardNum.equals(other$forwardNum))
			return false;
		final Object this$videoPublishTime = this.getVideoPublishTime();
		final Object other$videoPublishTime = other.getVideoPublishTime();
		// Date.equals compares the millisecond instant, so two publish times that print the same
		// at seconds precision can still differ by milliseconds and make the records unequal.
		if (this$videoPublishTime == null ? other$videoPublishTime != null : !this$videoPublishTime.equals(other$videoPublishTime))
			return false;
		final Object this$playVideosNum = this.getPlayVideosNum();
		final Object other$playVideosNum = other.getPlayVideosNum();
		if (this$playVideosNum == null ? other$playVideosNum != null : !this$playVideosNum.equals(other$playVideosNum))
			return false;
		final Object this$topmanId = this.getTopmanId();
		final Object other$topmanId = other.getTopmanId();
		if (this$topmanId == null ? other$topmanId != null : !this$topmanId.equals(other$topmanId)) return false;
		final Object this$topmanName = this.getTopmanName();
		final Object other$topmanName = other.getTopmanName();
		if (this$topmanName == null ? other$topmanName != null : !this$topmanName.equals(other$topmanName))
			return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		// Reached only when all seventeen pairs have matched.
		return true;
	}

	/**
	 * Accepts any instance of this class or of a subclass. A subclass whose equals checks extra
	 * fields should override this as well.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CompanyGoodsVideoRecord;
	}

	@Override
	public int hashCode() {
		// Starts from 1 and, for each field in the same order as equals, multiplies by 59 and adds
		// the field's hash, or 43 for null, and int overflow simply wraps. With every field null,
		// the first two steps give 1*59+43 = 102 and 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $goodsId = this.getGoodsId();
		result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
		final Object $goodsPicture = this.getGoodsPicture();
		result = result * PRIME + ($goodsPicture == null ? 43 : $goodsPicture.hashCode());
		final Object $goodsName = this.getGoodsName();
		result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
		final Object $goodsPrice = this.getGoodsPrice();
		// BigDecimal.hashCode also depends on scale, so it stays consistent with equals: 10 and
		// 10.00 hash differently just as they compare unequal.
		result = result * PRIME + ($goodsPrice == null ? 43 : $goodsPrice.hashCode());
		final Object $videoId = this.getVideoId();
		result = result * PRIME + ($videoId == null ? 43 : $videoId.hashCode());
		final Object $videoInfo = this.getVideoInfo();
		result = result * PRIME + ($videoInfo == null ? 43 : $videoInfo.hashCode());
		final Object $salesNum = this.getSalesNum();
		result = result * PRIME + ($salesNum == null ? 43 : $salesNum.hashCode());
		final Object $salesAmountMin = this.getSalesAmountMin();
		result = result * PRIME + ($salesAmountMin == null ? 43 : $salesAmountMin.hashCode());
		final Object $salesAmountMax = this.getSalesAmountMax();
		result = result * PRIME + ($salesAmountMax == null ? 43 : $salesAmountMax.hashCode());
		final Object $likeNum = this.getLikeNum();
		result = result * PRIME + ($likeNum == null ? 43 : $likeNum.hashCode());
		final Object $commentsNum = this.getCommentsNum();
		result = result * PRIME + ($commentsNum == null ? 43 : $commentsNum.hashCode());
		final Object $forwardNum = this.getForwardNum();
		result = result * PRIME + ($forwardNum == null ? 43 : $forwardNum.hashCode());
		final Object $videoPublishTime = this.getVideoPublishTime();
		result = result * PRIME + ($videoPublishTime == null ? 43 : $videoPublishTime.hashCode());
		final Object $playVideosNum = this.getPlayVideosNum();
		result = result * PRIME + ($playVideosNum == null ? 43 : $playVideosNum.hashCode());
		final Object $topmanId = this.getTopmanId();
		result = result * PRIME + ($topmanId == null ? 43 : $topmanId.hashCode());
		final Object $topmanName = this.getTopmanName();
		result = result * PRIME + ($topmanName == null ? 43 : $topmanName.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		// Equal records share this value because both methods read the same fields. Adding a field
		// to one method but not the other would break that, for example for HashSet or HashMap
		// lookups.
		return result;
	}
}
