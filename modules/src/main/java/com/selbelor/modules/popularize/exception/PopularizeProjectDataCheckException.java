/*
 * Failures of the checks on promotion projects and plan lines, one subclass per reason, so callers
 * can catch the whole family or a single case; the message goes to ELSBootException unchanged.
 */
package com.selbelor.modules.popularize.exception;

import com.selbelor.common.exception.ELSBootException;

/**
 * @Description: 推广项目数据校验异常
 */
public class PopularizeProjectDataCheckException extends ELSBootException {

    public PopularizeProjectDataCheckException(String message) {
        super(message);
    }

    /**
     * 记录不存在
     */
    public static class NotExist extends PopularizeProjectDataCheckException {
        /**
         * Thrown when getById finds no row for the given id.
         */
        public NotExist(String message) {
            super(message);
        }
    }

    /**
     * 记录状态无效
     */
    public static class InvalidState extends PopularizeProjectDataCheckException {
        /**
         * Thrown when the stored status is not one the operation allows.
         */
        public InvalidState(String message) {
            super(message);
        }
    }

    /**
     * 无权操作
     */
    public static class NoPermission extends PopularizeProjectDataCheckException {
        /**
         * Thrown when the row's elsAccount differs from the current tenant.
         */
        public NoPermission(String message) {
            super(message);
        }
    }
}
