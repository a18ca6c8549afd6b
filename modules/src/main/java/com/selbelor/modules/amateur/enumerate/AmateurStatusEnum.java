/*
 * Status codes for amateur records, each a string code with a Chinese label. getByValue maps a
 * code to its label, returns null for an unknown code and throws on null input.
 */
package com.selbelor.modules.amateur.enumerate;

public enum AmateurStatusEnum {

	NEW("0", "新建"),
	UN_BOUND("1", "未绑定"),
	EFFECT("2", "生效"),
	FREEZEN("3", "冻结");

	private String value;

	private String desc;

	AmateurStatusEnum(String value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	public String getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}

	public static String getByValue(String value) {
		for (AmateurStatusEnum enums : AmateurStatusEnum.values()) {
			if (value.equals(enums.getValue())) {
				return enums.getDesc();
			}
		}
		return null;
	}
}
