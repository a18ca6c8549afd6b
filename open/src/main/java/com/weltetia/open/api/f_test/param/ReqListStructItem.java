/*
 * One element of FTestParam's req_list_struct list, with sub_int64, sub_string, sub_list and
 * sub_struct mapped to their Gson keys. sub_struct nests a SubStruct, and every field stays null
 * until set.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class ReqListStructItem {

	@SerializedName("sub_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long subInt64;

	@SerializedName("sub_string")
	@OpField(required = true, desc = "1", example = "1")
	private String subString;

	@SerializedName("sub_list")
	@OpField(required = true, desc = "1", example = "1")
	private List<Long> subList;

	/**
	 * Has an empty example, unlike the three scalar fields above, as does every other struct-typed
	 * field in this package.
	 */
	@SerializedName("sub_struct")
	@OpField(required = true, desc = "1", example = "")
	private SubStruct subStruct;
	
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
	 * Stores the given list itself, so the caller and this object share it.
	 */
	public void setSubList(List<Long> subList) {
		this.subList = subList;
	}
	public List<Long> getSubList() {
		return this.subList;
	}
	public void setSubStruct(SubStruct subStruct) {
		this.subStruct = subStruct;
	}
	public SubStruct getSubStruct() {
		return this.subStruct;
	}
}
