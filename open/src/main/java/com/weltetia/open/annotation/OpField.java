package com.weltetia.open.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a field of the open platform's API: its description, an example value and, for
 * request fields, whether the platform requires it. Reply fields leave required at false.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OpField {

    String desc() default "";

    String example() default "";

    /**
     * The flag is read at runtime through reflection. The annotation itself checks nothing, so a
     * required field may still hold null.
     */
    boolean required() default false;
}
