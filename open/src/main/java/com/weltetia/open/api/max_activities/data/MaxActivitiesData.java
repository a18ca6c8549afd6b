/*
 * Top-level envelope of the activities response: a status code and message alongside a Data object
 * holding the two activity lists. The example pairs status code 0 with the message "success". Data
 * is null when its key is absent, so statusCode is read first.
 */
package com.weltetia.open.api.max_activities.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class MaxActivitiesData {

	/**
	 * 状态码
	 */
	@SerializedName("status_code")
	@OpField(desc = "状态码", example = "0")
	private Integer statusCode;

	/**
	 * 状态说明
	 */
	@SerializedName("status_msg")
	@OpField(desc = "状态说明", example = "success")
	private String statusMsg;

	/**
	 * data
	 */
	@SerializedName("data")
	@OpField(desc = "data", example = "")
	private Data data;

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getStatusCode() {
		return this.statusCode;
	}

	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}

	public String getStatusMsg() {
		return this.statusMsg;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public Data getData() {
		return this.data;
	}

}
