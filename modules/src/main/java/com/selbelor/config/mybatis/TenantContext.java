package com.selbelor.config.mybatis;

/**
 * The tenant (ELS account) of the current request, set by the sign-in filter.
 */
public class TenantContext {
    /**
     * Pooled threads are reused, so clear() must run when a request ends or the next request on
     * that thread sees this tenant.
     */
    private static final ThreadLocal<String> TENANT = new ThreadLocal<>();

    public static String getTenant() {
        return TENANT.get();
    }

    public static void setTenant(String tenant) {
        TENANT.set(tenant);
    }

    public static void clear() {
        TENANT.remove();
    }
}
