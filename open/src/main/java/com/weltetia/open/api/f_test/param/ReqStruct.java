/*
 * The single object under FTestParam's req_struct key. It holds three scalars, a list of
 * StructListItem under struct_list and one StructStruct under struct_struct, each mapped to its
 * key by @SerializedName and null until set.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class ReqStruct {

	@SerializedName("struct_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long structInt64;

	@SerializedName("struct_string")
	@OpField(required = true, desc = "1", example = "1")
	private String structString;

	/**
	 * A boxed Boolean, so getStructBool returns null until it is set, and unboxing that null into
	 * a boolean throws NullPointerException.
	 */
	@SerializedName("struct_bool")
	@OpField(required = true, desc = "1", example = "1")
	private Boolean structBool;

	@SerializedName("struct_list")
	@OpField(required = true, desc = "1", example = "")
	private List<StructListItem> structList;

	@SerializedName("struct_struct")
	@OpField(required = true, desc = "11", example = "")
	private StructStruct structStruct;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
	
	public void setStructInt64(Long structInt64) {
		this.structInt64 = structInt64;
	}
	public Long getStructInt64() {
		return this.structInt64;
	}
	public void setStructString(String structString) {
		this.structString = structString;
	}
	public String getStructString() {
		return this.structString;
	}
	public void setStructBool(Boolean structBool) {
		this.structBool = structBool;
	}
	public Boolean getStructBool() {
		return this.structBool;
	}
	/**
	 * Keeps the list reference passed in, so adding StructListItem entries to that list later
	 * changes what this object holds.
	 */
	public void setStructList(List<StructListItem> structList) {
		this.structList = structList;
	}
	public List<StructListItem> getStructList() {
		return this.structList;
	}
	public void setStructStruct(StructStruct structStruct) {
		this.structStruct = structStruct;
	}
	public StructStruct getStructStruct() {
		return this.structStruct;
	}
}
