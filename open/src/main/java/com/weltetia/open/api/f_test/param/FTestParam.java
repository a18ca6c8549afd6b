/*
 * Holds a request's parameters as a tree of mutable objects whose fields Gson's @SerializedName
 * maps to snake_case keys such as shop_id, so Gson reads and writes those keys instead of the Java
 * names. Scalar fields sit here directly. req_list_struct holds ReqListStructItem entries and
 * req_struct holds one ReqStruct, and both nest further types from this package. Every field is a
 * boxed type or a list, starts as null, and stays null until its setter runs; nothing in this
 * class acts on the required flags in @OpField.
 */
package com.weltetia.open.api.f_test.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class FTestParam {

	@SerializedName("shop_id")
	@OpField(required = true, desc = "1", example = "1")
	private Long shopId;

	/**
	 * Marked required = false, as is req_int16, while every other annotated field here is marked
	 * true. The setters accept null either way.
	 */
	@SerializedName("req_not_must")
	@OpField(required = false, desc = "1", example = "1")
	private Long reqNotMust;

	@SerializedName("req_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long reqInt64;

	@SerializedName("req_string")
	@OpField(required = true, desc = "1", example = "1")
	private String reqString;

	@SerializedName("req_bool")
	@OpField(required = true, desc = "1", example = "1")
	private Boolean reqBool;

	@SerializedName("req_cons_int64")
	@OpField(required = true, desc = "1", example = "1")
	private Long reqConsInt64;

	@SerializedName("req_cons_string")
	@OpField(required = true, desc = "1", example = "1")
	private String reqConsString;

	@SerializedName("req_cons_bool")
	@OpField(required = true, desc = "1", example = "1")
	private Boolean reqConsBool;

	/**
	 * Declared Integer although the key says int16, and no narrowing happens, so a value such as
	 * 40000 is stored unchanged.
	 */
	@SerializedName("req_int16")
	@OpField(required = false, desc = "1", example = "1")
	private Integer reqInt16;

	@SerializedName("req_int32")
	@OpField(required = true, desc = "1", example = "1")
	private Integer reqInt32;

	@SerializedName("req_list_int64")
	@OpField(required = true, desc = "1", example = "1")
	private List<Long> reqListInt64;

	@SerializedName("req_list_string")
	@OpField(required = true, desc = "1", example = "1")
	private List<String> reqListString;

	@SerializedName("req_list_bool")
	@OpField(required = true, desc = "1", example = "1")
	private List<Boolean> reqListBool;

	@SerializedName("req_list_int16")
	@OpField(required = true, desc = "1", example = "1")
	private List<Integer> reqListInt16;

	@SerializedName("req_list_int32")
	@OpField(required = true, desc = "1", example = "1")
	private List<Integer> reqListInt32;

	/**
	 * Entries are ReqListStructItem objects. Like req_struct, this field has an empty example,
	 * while the scalar fields give "1".
	 */
	@SerializedName("req_list_struct")
	@OpField(required = true, desc = "1", example = "")
	private List<ReqListStructItem> reqListStruct;

	@SerializedName("req_struct")
	@OpField(required = true, desc = "1", example = "")
	private ReqStruct reqStruct;

	@SerializedName("is_searchable")
	private Boolean isSearchable;

	@Override
	public String toString() {
		// Returns whatever JsonUtil.toJson gives for this object. Each nested type repeats the
		// same one-line delegation.
		return JsonUtil.toJson(this);
	}
	
	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
	public Long getShopId() {
		return this.shopId;
	}
	public void setReqNotMust(Long reqNotMust) {
		this.reqNotMust = reqNotMust;
	}
	public Long getReqNotMust() {
		return this.reqNotMust;
	}
	public void setReqInt64(Long reqInt64) {
		this.reqInt64 = reqInt64;
	}
	public Long getReqInt64() {
		return this.reqInt64;
	}
	public void setReqString(String reqString) {
		this.reqString = reqString;
	}
	public String getReqString() {
		return this.reqString;
	}
	public void setReqBool(Boolean reqBool) {
		this.reqBool = reqBool;
	}
	public Boolean getReqBool() {
		return this.reqBool;
	}
	public void setReqConsInt64(Long reqConsInt64) {
		this.reqConsInt64 = reqConsInt64;
	}
	public Long getReqConsInt64() {
		return this.reqConsInt64;
	}
	public void setReqConsString(String reqConsString) {
		this.reqConsString = reqConsString;
	}
	public String getReqConsString() {
		return this.reqConsString;
	}
	public void setReqConsBool(Boolean reqConsBool) {
		this.reqConsBool = reqConsBool;
	}
	public Boolean getReqConsBool() {
		return this.reqConsBool;
	}
	public void setReqInt16(Integer reqInt16) {
		this.reqInt16 = reqInt16;
	}
	public Integer getReqInt16() {
		return this.reqInt16;
	}
	public void setReqInt32(Integer reqInt32) {
		this.reqInt32 = reqInt32;
	}
	public Integer getReqInt32() {
		return this.reqInt32;
	}
	/**
	 * List setters keep the caller's list rather than a copy, so later changes to that list, or to
	 * the one the getter returns, show up in this object.
	 */
	public void setReqListInt64(List<Long> reqListInt64) {
		this.reqListInt64 = reqListInt64;
	}
	public List<Long> getReqListInt64() {
		return this.reqListInt64;
	}
	public void setReqListString(List<String> reqListString) {
		this.reqListString = reqListString;
	}
	public List<String> getReqListString() {
		return this.reqListString;
	}
	public void setReqListBool(List<Boolean> reqListBool) {
		this.reqListBool = reqListBool;
	}
	public List<Boolean> getReqListBool() {
		return this.reqListBool;
	}
	public void setReqListInt16(List<Integer> reqListInt16) {
		this.reqListInt16 = reqListInt16;
	}
	public List<Integer> getReqListInt16() {
		return this.reqListInt16;
	}
	public void setReqListInt32(List<Integer> reqListInt32) {
		this.reqListInt32 = reqListInt32;
	}
	public List<Integer> getReqListInt32() {
		return this.reqListInt32;
	}
	public void setReqListStruct(List<ReqListStructItem> reqListStruct) {
		this.reqListStruct = reqListStruct;
	}
	public List<ReqListStructItem> getReqListStruct() {
		return this.reqListStruct;
	}
	public void setReqStruct(ReqStruct reqStruct) {
		this.reqStruct = reqStruct;
	}
	public ReqStruct getReqStruct() {
		return this.reqStruct;
	}
	/**
	 * Named setIsSearchable and getIsSearchable after the field. Gson reads and writes the field
	 * itself, so these method names do not affect the is_searchable key.
	 */
	public void setIsSearchable(Boolean isSearchable) {
		this.isSearchable = isSearchable;
	}
	public Boolean getIsSearchable() {
		return this.isSearchable;
	}
}
