package com.selbelor.common.exception;

import com.selbelor.common.api.vo.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns what an endpoint throws into an error Result: a refused operation (ELSBootException, a failed Assert) with
 * its message, anything else as a server error.
 */
@RestControllerAdvice
public class ELSBootExceptionHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(ELSBootExceptionHandler.class);

    /**
     * These keep the default HTTP status, so the client sees the failure only through success =
     * false and code 500 in the body.
     */
    @ExceptionHandler({ELSBootException.class, IllegalArgumentException.class, IllegalStateException.class})
    public Result<?> handleRefused(RuntimeException e) {
        LOGGER.warn("refused: {}", e.getMessage());
        return Result.error(e.getMessage());
    }

    /**
     * Spring picks the most specific handler, so this one gets only what the handler above does
     * not take.
     */
    @ExceptionHandler(Exception.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public Result<?> handleException(Exception e) {
        LOGGER.error(e.getMessage(), e);
        return Result.error(e.getMessage());
    }
}
