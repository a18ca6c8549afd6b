/*
 * The object under ReqStruct's struct_struct key and the deepest level on that branch. It has four
 * fields of plain types, each mapped by @SerializedName to a key starting with struct_struct_ and
 * null until its setter runs.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class StructStruct {

	@SerializedName("struct_struct_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long structStructInt64;

	@SerializedName("struct_struct_string")
	@OpField(required = true, desc = "1", example = "11")
	private String structStructString;

	/**
	 * An Integer field, so getStructStructInt32 can return null, and callers that unbox it need a
	 * null check first.
	 */
	@SerializedName("struct_struct_int32")
	@OpField(required = true, desc = "1", example = "1")
	private Integer structStructInt32;

	@SerializedName("struct_struct_list")
	@OpField(required = true, desc = "1", example = "1")
	private List<Long> structStructList;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}
	
	public void setStructStructInt64(Long structStructInt64) {
		this.structStructInt64 = structStructInt64;
	}
	public Long getStructStructInt64() {
		return this.structStructInt64;
	}
	public void setStructStructString(String structStructString) {
		this.structStructString = structStructString;
	}
	public String getStructStructString() {
		return this.structStructString;
	}
	public void setStructStructInt32(Integer structStructInt32) {
		this.structStructInt32 = structStructInt32;
	}
	public Integer getStructStructInt32() {
		return this.structStructInt32;
	}
	/**
	 * Holds the caller's List<Long> by reference. Its Long elements may themselves be null, and
	 * nothing here filters them out.
	 */
	public void setStructStructList(List<Long> structStructList) {
		this.structStructList = structStructList;
	}
	public List<Long> getStructStructList() {
		return this.structStructList;
	}
}
