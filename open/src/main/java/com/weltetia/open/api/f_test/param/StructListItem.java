/*
 * Element type of ReqStruct's struct_list. It has the same sub_int64, sub_string and sub_list keys
 * as ReqListStructItem but no sub_struct, so the nesting ends here on that branch.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class StructListItem {

	@SerializedName("sub_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long subInt64;

	@SerializedName("sub_string")
	@OpField(required = true, desc = "1", example = "1")
	private String subString;

	@SerializedName("sub_list")
	@OpField(required = true, desc = "11", example = "1")
	private List<Long> subList;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
	
	public void setSubInt64(Long subInt64) {
		this.subInt64 = subInt64;
	}
	public Long getSubInt64() {
		return this.subInt64;
	}
	public void setSubString(String subString) {
		this.subString = subString;
	}
	public String getSubString() {
		return this.subString;
	}
	/**
	 * The list is shared with the caller, not copied, and a null argument is stored as null.
	 */
	public void setSubList(List<Long> subList) {
		this.subList = subList;
	}
	public List<Long> getSubList() {
		return this.subList;
	}
}
