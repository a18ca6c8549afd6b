/*
 * Unchecked error whose message ELSBootExceptionHandler returns in an error Result.
 */
package com.selbelor.common.exception;

public class ELSBootException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ELSBootException(String message) {
        super(message);
    }
}
