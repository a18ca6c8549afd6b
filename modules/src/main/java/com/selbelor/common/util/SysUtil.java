package com.selbelor.common.util;

import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.modules.account.api.dto.ElsSubAccountDTO;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.env.Environment;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The signed-in user of the current request (set by the sign-in filter), system fields and audit links.
 */
public class SysUtil {
    /**
     * Per thread: clearLoginUser must run after each request, or a pooled thread carries the user
     * into the next one.
     */
    private static final ThreadLocal<LoginUser> LOGIN_USER = new ThreadLocal<>();
    /**
     * These property names match BaseEntity's system fields.
     */
    private static final String[] SYS_FIELDS = {"elsAccount", "createBy", "createTime", "updateBy", "updateTime", "deleted"};

    public static LoginUser getLoginUser() {
        return LOGIN_USER.get();
    }

    public static void setLoginUser(LoginUser loginUser) {
        LOGIN_USER.set(loginUser);
    }

    public static void clearLoginUser() {
        LOGIN_USER.remove();
    }

    /**
     * Copies the system fields (tenant, creator, updater, times, deleted flag) of source onto target.
     */
    public static void setSysParam(Object target, Object source) {
        BeanWrapper from = PropertyAccessorFactory.forBeanPropertyAccess(source);
        BeanWrapper to = PropertyAccessorFactory.forBeanPropertyAccess(target);
        for (String field : SYS_FIELDS) {
            // A property missing or not readable on source, or not writable on target, is skipped.
            if (from.isReadableProperty(field) && to.isWritableProperty(field)) {
                // Null values are copied too and overwrite the target's values.
                to.setPropertyValue(field, from.getPropertyValue(field));
            }
        }
    }

    /** The link that passes the audit task of a process without signing in (to the workflow service). */
    public static String getOutAuditPassUrl(ElsSubAccountDTO subAccount, String processRootId, String businessType, String businessId) {
        return outAuditUrl("pass", subAccount, processRootId, businessType, businessId);
    }

    /** The link that rejects the audit task of a process without signing in (to the workflow service). */
    public static String getOutAuditRejectUrl(ElsSubAccountDTO subAccount, String processRootId, String businessType, String businessId) {
        return outAuditUrl("reject", subAccount, processRootId, businessType, businessId);
    }

    private static String outAuditUrl(String operation, ElsSubAccountDTO subAccount, String processRootId, String businessType, String businessId) {
        // Read on every call. An unset or empty address makes fromHttpUrl throw
        // IllegalArgumentException, which surfaces as a refused operation.
        String address = SpringContextUtils.getBean(Environment.class).getProperty("els.config.service.address", "");
        // encode() percent-encodes characters that are not legal in the path or query, such as
        // spaces and non-ASCII text.
        return UriComponentsBuilder.fromHttpUrl(address).path("/els/noToken/workflow/outAudit/" + operation)
                .queryParam("elsAccount", subAccount.getElsAccount())
                .queryParam("subAccount", subAccount.getSubAccount())
                .queryParam("processRootId", processRootId)
                .queryParam("businessType", businessType)
                .queryParam("businessId", businessId)
                .encode().toUriString();
    }
}
