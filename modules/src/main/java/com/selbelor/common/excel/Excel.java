package com.selbelor.common.excel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Column of an Excel export: header name, width and date format. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Excel {
    String name();

    int width() default 10;

    /**
     * When empty, RowsXlsxView writes dates as yyyy-MM-dd HH:mm:ss.
     */
    String format() default "";
}
