/*
 * Keeps the application context in a static field once Spring hands it over, so code outside beans
 * can fetch beans by type.
 */
package com.selbelor.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Beans for code that is not a bean itself.
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> clazz) {
        // Throws NullPointerException if called before Spring has set the context.
        return context.getBean(clazz);
    }
}
