/*
 * Lists the document statuses of an intention-invest head, each as the code stored in busStatus
 * together with a Chinese label.
 */
package com.selbelor.modules.intentioninvest.enumerate;

/**
 * 投放意向单据状态（字典 intentionInvestStatus）
 */
public enum BusStatusEmun {

	NEWLY_BUILD("0", "新建"),
	BE_QUOTED("1", "待报价"),
	QUOTED("2", "已报价"),
	LAUNCH("3", "已投放"),
	TO_VOID("4", "作废");

	private final String value;

	private final String desc;

	BusStatusEmun(String value, String desc) {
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
