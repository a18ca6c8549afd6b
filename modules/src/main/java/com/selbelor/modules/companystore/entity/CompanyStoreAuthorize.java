/*
 * Maps one row of mcn_company_store_authorize, which holds a shop's authorization state:
 * subAccount, the shop id, a period count, the refresh and access tokens, an approximate
 * refresh-token expiry, the last refresh time and a platform string. The chained setters store
 * their values without checks and return this, and getters come from @Data. equals, hashCode and
 * toString cover only these eight fields, never the inherited BaseEntity ones.
 */
package com.selbelor.modules.companystore.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.selbelor.common.system.base.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Description: mcn_company_store_authorize
 */
@Data
@TableName("mcn_company_store_authorize")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="mcn_company_store_authorize对象", description="企业店铺授权信息")
public class CompanyStoreAuthorize extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/**授权操作人*/
	@TableField(value = "sub_account")
	@ApiModelProperty(value = "授权操作人", position = 2)
	private String subAccount;
	/**店铺ID*/
	@TableField(value = "shop_id")
	@ApiModelProperty(value = "店铺ID", position = 3)
	private String shopId;
	/**授权周期*/
	@TableField(value = "auth_period")
	@ApiModelProperty(value = "授权剩余周期，每次加4（4个7天）", position = 4)
	private Integer authPeriod;
	/**用于重新生成token*/
	@TableField(value = "refresh_token")
	@ApiModelProperty(value = "用于重新生成token", position = 5)
	private String refreshToken;
	/**refreshToken失效日期（不精准）*/
	@TableField(value = "validity_period")
	@ApiModelProperty(value = "refreshToken失效日期，不精准，有时间差", position = 6)
	private Date validityPeriod;
	/**上次刷新时间*/
	@TableField(value = "last_refresh_time")
	private Date lastRefreshTime;
	/**调用店铺操作使用token*/
	@TableField(value = "access_token")
	private String accessToken;

	/**
	 * A plain String with no Swagger description. equals and hashCode compare it exactly, so a
	 * difference in letter case makes two rows unequal.
	 */
	@TableField(value = "platform")
	private String platform;


	public CompanyStoreAuthorize setSubAccount(final String subAccount) {
		this.subAccount = subAccount;
		return this;
	}

	public CompanyStoreAuthorize setShopId(final String shopId) {
		this.shopId = shopId;
		return this;
	}

	/**
	 * The API description calls this a remaining period that grows by 4 per authorization, with
	 * each unit being seven days, so one grant adds 4 units, or 28 days. This setter stores the
	 * value given and does no arithmetic.
	 */
	public CompanyStoreAuthorize setAuthPeriod(final Integer authPeriod) {
		this.authPeriod = authPeriod;
		return this;
	}

	public CompanyStoreAuthorize setRefreshToken(final String refreshToken) {
		this.refreshToken = refreshToken;
		return this;
	}

	/**
	 * Described in the API model as the refresh token's expiry, approximate rather than exact. It
	 * is stored as given and is not derived from lastRefreshTime here.
	 */
	public CompanyStoreAuthorize setValidityPeriod(final Date validityPeriod) {
		this.validityPeriod = validityPeriod;
		return this;
	}

	public CompanyStoreAuthorize setLastRefreshTime(final Date lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
		return this;
	}

	/**
	 * Replacing the access token does not touch refreshToken, validityPeriod or lastRefreshTime,
	 * and each of those must be set by its own call.
	 */
	public CompanyStoreAuthorize setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
		return this;
	}

	public CompanyStoreAuthorize setPlatform(final String platform) {
		this.platform = platform;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from all eight getters in declaration order, so both token strings
		// appear in full in the output.
		return "CompanyStoreAuthorize(subAccount=" + this.getSubAccount() + ", shopId=" + this.getShopId() + ", authPeriod=" + this.getAuthPeriod() + ", refreshToken=" + this.getRefreshToken() + ", validityPeriod=" + this.getValidityPeriod() + ", lastRefreshTime=" + this.getLastRefreshTime() + ", accessToken=" + this.getAccessToken() + ", platform=" + this.getPlatform() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CompanyStoreAuthorize)) return false;
		final CompanyStoreAuthorize other = (CompanyStoreAuthorize) o;
		// Checks symmetry through the other object's canEqual, so a subclass can refuse to be
		// equal to a plain CompanyStoreAuthorize.
		if (!other.canEqual(this)) return false;
		// authPeriod is compared first, ahead of the declaration order. Integer.equals compares
		// values, so two separately boxed 4s are equal.
		final Object this$authPeriod = this.getAuthPeriod();
		final Object other$authPeriod = other.getAuthPeriod();
		if (this$authPeriod == null ? other$authPeriod != null : !this$authPeriod.equals(other$authPeriod))
			return false;
		final Object this$subAccount = this.getSubAccount();
		final Object other$subAccount = other.getSubAccount();
		if (this$subAccount == null ? other$subAccount != null : !this$subAccount.equals(other$subAccount))
			return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		final Object this$refreshToken = this.getRefreshToken();
		final Object other$refreshToken = other.getRefreshToken();
		if (this$refreshToken == null ? other$refreshToken != null : !this$refreshToken.equals(other$refreshToken))
			return false;
		final Object this$validityPeriod = this.getValidityPeriod();
		final Object other$validityPeriod = other.getValidityPeriod();
		// validityPeriod and lastRefreshTime compare as exact millisecond instants through
		// Date.equals.
		if (this$validityPeriod == null ? other$validityPeriod != null : !this$validityPeriod.equals(other$validityPeriod))
			return false;
		final Object this$lastRefreshTime = this.getLastRefreshTime();
		final Object other$lastRefreshTime = other.getLastRefreshTime();
		if (this$lastRefreshTime == null ? other$lastRefreshTime != null : !this$lastRefreshTime.equals(other$lastRefreshTime))
			return false;
		final Object this$accessToken = this.getAccessToken();
		final Object other$accessToken = other.getAccessToken();
		if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken))
			return false;
		final Object this$platform = this.getPlatform();
		final Object other$platform = other.getPlatform();
		if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof CompanyStoreAuthorize;
	}

	@Override
	public int hashCode() {
		// Uses the same 59/43 scheme and field order as equals. With authPeriod = 4 and every
		// other field null, the first step gives 1*59+4 = 63 and the next gives 63*59+43 = 3760.
		final int PRIME = 59;
		int result = 1;
		final Object $authPeriod = this.getAuthPeriod();
		result = result * PRIME + ($authPeriod == null ? 43 : $authPeriod.hashCode());
		final Object $subAccount = this.getSubAccount();
		result = result * PRIME + ($subAccount == null ? 43 : $subAccount.hashCode());
		final Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		final Object $refreshToken = this.getRefreshToken();
		result = result * PRIME + ($refreshToken == null ? 43 : $refreshToken.hashCode());
		final Object $validityPeriod = this.getValidityPeriod();
		result = result * PRIME + ($validityPeriod == null ? 43 : $validityPeriod.hashCode());
		final Object $lastRefreshTime = this.getLastRefreshTime();
		result = result * PRIME + ($lastRefreshTime == null ? 43 : $lastRefreshTime.hashCode());
		final Object $accessToken = this.getAccessToken();
		result = result * PRIME + ($accessToken == null ? 43 : $accessToken.hashCode());
		final Object $platform = this.getPlatform();
		result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
		// Any field added to equals must be added here too, or equal objects could hash
		// differently.
		return result;
	}
}
