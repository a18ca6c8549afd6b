/*
 * Carries the request parameters for that endpoint under the same JSON keys as the reply data,
 * each marked required in @OpField. The class itself enforces nothing, so the setters accept null
 * and any value.
 */
package com.weltetia.open.api.product_liubin_test_doc_002.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class ProductLiubinTestDoc002Param {
    @SerializedName("err_code1")
    @OpField(required = true, desc = "1", example = "1")
    private Long errCode1;
    @SerializedName("err_msg1")
    @OpField(required = true, desc = "1", example = "1")
    private String errMsg1;
    @SerializedName("err_code2")
    @OpField(required = true, desc = "1", example = "1")
    private Long errCode2;
    @SerializedName("err_msg2")
    @OpField(required = true, desc = "1", example = "1")
    private String errMsg2;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Plain setter with no check, so passing null leaves a required field unset for whatever reads
     * the annotation.
     */
    public void setErrCode1(Long errCode1) {
        this.errCode1 = errCode1;
    }

    public Long getErrCode1() {
        return this.errCode1;
    }

    public void setErrMsg1(String errMsg1) {
        this.errMsg1 = errMsg1;
    }

    public String getErrMsg1() {
        return this.errMsg1;
    }

    public void setErrCode2(Long errCode2) {
        this.errCode2 = errCode2;
    }

    public Long getErrCode2() {
        return this.errCode2;
    }

    public void setErrMsg2(String errMsg2) {
        this.errMsg2 = errMsg2;
    }

    public String getErrMsg2() {
        return this.errMsg2;
    }
}
