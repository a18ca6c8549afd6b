/*
 * Carries an endpoint's answer; ok builds a success with code 200 and the given payload, and error
 * builds a failure with code 500 and the given message.
 */
package com.selbelor.common.api.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The answer of every endpoint: success flag, message, code and the payload in {@code result}.
 */
@Data
public class Result<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success = true;
    private String message = "操作成功！";
    /**
     * A Result made with new keeps code 0 and the default message; only the factories set 200 or
     * 500.
     */
    private Integer code = 0;
    private T result;
    private long timestamp = System.currentTimeMillis();

    public static <T> Result<T> ok() {
        return ok(null);
    }

    public static <T> Result<T> ok(T data) {
        Result<T> r = new Result<>();
        r.setCode(200);
        r.setResult(data);
        return r;
    }

    public static <T> Result<T> error(String msg) {
        Result<T> r = new Result<>();
        r.setSuccess(false);
        r.setCode(500);
        r.setMessage(msg);
        return r;
    }
}
