/*
 * Unchecked exception for this module whose message, when one is given, is first passed through
 * I18nUtil.translate. ParamValid is a subtype with the same constructors, so callers can catch
 * parameter errors apart from other failures without declaring either.
 */
package com.selbelor.modules.enterpriseresource.exception;

import com.selbelor.common.util.I18nUtil;

/**
 * @Description: 头部职业达人项目自定义异常
 */
public class EnterpriseTopManException extends RuntimeException{
    /**
     * 构造函数
     */
    public EnterpriseTopManException() {
    }

    /**
     * 构造函数
     * @param message 错误信息
     */
    public EnterpriseTopManException(String message) {
        // The translated text, not the raw message, is what getMessage returns.
        super(I18nUtil.translate("", message));
    }

    /**
     * 构造函数
     * @param message 错误信息
     * @param cause 抛出异常
     */
    public EnterpriseTopManException(String message, Throwable cause) {
        super(I18nUtil.translate("", message), cause);
    }

    /**
     * 构造函数
     * @param cause 抛出异常
     */
    public EnterpriseTopManException(Throwable cause) {
        // This is the only constructor that skips translation; RuntimeException then takes
        // cause.toString() as the message, or null for a null cause.
        super(cause);
    }

    /**
     * 构造函数
     * @param message 错误信息
     * @param cause 抛出异常
     * @param enableSuppression 是否允许抑制
     * @param writableStackTrace 堆栈跟踪是否可以写入
     */
    public EnterpriseTopManException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(I18nUtil.translate("", message), cause, enableSuppression, writableStackTrace);
    }


    /**
     * Each constructor delegates to the matching parent constructor, so messages are translated
     * the same way and a ParamValid is still caught by handlers for the parent type.
     */
    public static class ParamValid extends EnterpriseTopManException {

        public ParamValid() {
        }

        public ParamValid(String message) {
            super(message);
        }

        public ParamValid(String message, Throwable cause) {
            super(message, cause);
        }

        public ParamValid(Throwable cause) {
            super(cause);
        }

        public ParamValid(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
            super(message, cause, enableSuppression, writableStackTrace);
        }
    }

}
