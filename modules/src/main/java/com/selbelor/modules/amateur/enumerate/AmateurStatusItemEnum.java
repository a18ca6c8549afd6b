/*
 * Item-level status codes whose numbering differs from AmateurStatusEnum, for example frozen is
 * "2" here but "3" there. getByValue returns the label, null for an unknown code, and throws on
 * null.
 */
package com.selbelor.modules.amateur.enumerate;

public enum AmateurStatusItemEnum {

	NEW("0", "新建"),
	EFFECT("1", "生效"),
	FREEZEN("2", "冻结");

	private String value;

	private String desc;

	AmateurStatusItemEnum(String value, String desc) {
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
		for (AmateurStatusItemEnum enums : AmateurStatusItemEnum.values()) {
			if (value.equals(enums.getValue())) {
				return enums.getDesc();
			}
		}
		return null;
	}
}
