package com.weltetia.open.core;

import com.google.gson.annotations.SerializedName;

/**
 * A reply of the open platform: the common fields and the data part, read as D. A failed call
 * answers a code other than SUCCESS_CODE, its message in sub_msg and no data.
 */
public abstract class WeltetiaOpResponse<D> {

    /**
     * Only this code counts as success. A 200 HTTP status with another code is still a failure.
     */
    public static final int SUCCESS_CODE = 10000;

    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("sub_code")
    private String subCode;

    @SerializedName("sub_msg")
    private String subMsg;

    @SerializedName("data")
    private D data;

    public boolean isSuccess() {
        // A reply without a code is a failure. The null check also keeps the unboxing from
        // throwing.
        return code != null && code == SUCCESS_CODE;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public D getData() {
        return data;
    }
}
