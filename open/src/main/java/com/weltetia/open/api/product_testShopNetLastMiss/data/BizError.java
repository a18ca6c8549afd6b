/*
 * Holds one business error from a reply as a numeric code and its message, each null when the
 * reply leaves that key out.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

/**
 * A business error of the reply: why the page could not be given.
 */
public class BizError {

    /**
     * 错误码
     */
    @SerializedName("err_code")
    @OpField(desc = "错误码", example = "")
    private Long errCode;

    /**
     * 错误信息
     */
    @SerializedName("err_msg")
    @OpField(desc = "错误信息", example = "")
    private String errMsg;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setErrCode(Long errCode) {
        this.errCode = errCode;
    }
    public Long getErrCode() {
        // A Long, so compare codes with equals or after unboxing; == between two Long objects
        // compares references.
        return errCode;
    }
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    public String getErrMsg() {
        return errMsg;
    }

}
