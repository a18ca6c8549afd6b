/*
 * The object under ReqListStructItem's sub_struct key, which puts it three levels below
 * FTestParam: FTestParam, then a req_list_struct entry, then sub_struct. It holds only scalars and
 * a List<Long>, each under a key starting with sub_struct_, and each is null until set.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class SubStruct {

	@SerializedName("sub_struct_int64")
	@OpField(required = true, desc = "11", example = "1")
	private Long subStructInt64;

	@SerializedName("sub_struct_string")
	@OpField(required = true, desc = "1", example = "1")
	private String subStructString;

	/**
	 * An Integer, not an int, so an unset value reads as null rather than 0.
	 */
	@SerializedName("sub_struct_int32")
	@OpField(required = true, desc = "1", example = "1")
	private Integer subStructInt32;

	@SerializedName("sub_struct_list")
	@OpField(required = true, desc = "11", example = "1")
	private List<Long> subStructList;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
	
	public void setSubStructInt64(Long subStructInt64) {
		this.subStructInt64 = subStructInt64;
	}
	public Long getSubStructInt64() {
		return this.subStructInt64;
	}
	public void setSubStructString(String subStructString) {
		this.subStructString = subStructString;
	}
	public String getSubStructString() {
		return this.subStructString;
	}
	public void setSubStructInt32(Integer subStructInt32) {
		this.subStructInt32 = subStructInt32;
	}
	public Integer getSubStructInt32() {
		return this.subStructInt32;
	}
	/**
	 * Stores the list reference as given, so changes to that list after the call are visible
	 * through getSubStructList.
	 */
	public void setSubStructList(List<Long> subStructList) {
		this.subStructList = subStructList;
	}
	public List<Long> getSubStructList() {
		return this.subStructList;
	}
}
