/*
 * Lists the pricing-sheet statuses as string codes "0" to "3" with Chinese labels. saveMain always
 * stores NEWLY_BUILD, and updateMain stores whichever status it is given.
 */
package com.selbelor.modules.productpricing.enumerate;

/**
 * 产品核价单据状态（字典 productPricingStatus；作废用 intentioninvest 的 BusStatusEmun.TO_VOID，值 "4"）
 */
public enum ProductPricingStatusEmun {

	NEWLY_BUILD("0", "新建"),
	BE_QUOTED("1", "待核价"),
	APPROVED("2", "已核价"),
	APPROVAL("3", "审批通过");

	private final String value;

	private final String desc;

	ProductPricingStatusEmun(String value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	public String getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}
}
