/*
 * The header is split at its first underscore, and a missing header or an empty part on either
 * side gets 401 and a JSON error, unless the URI contains /noToken/, which passes with no user
 * set. Otherwise the left part is both login account and tenant, and both are cleared in finally
 * once the chain returns.
 */
package com.selbelor.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selbelor.common.api.vo.Result;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Stand-in for the platform's sign-in service (not rebuilt here): the header {@code X-Access-Token:
 * <elsAccount>_<subAccount>} (for example 307000_1001) names the user, who becomes SysUtil's login user and the
 * TenantContext tenant for the request. Paths with /noToken/ need no header; others without one get 401.
 */
@Component
public class SignInStandInFilter extends OncePerRequestFilter {
    public static final String TOKEN_HEADER = "X-Access-Token";

    private final ObjectMapper objectMapper;

    public SignInStandInFilter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String token = request.getHeader(TOKEN_HEADER);
        int separator = token == null ? -1 : token.indexOf('_');
        if (separator <= 0 || separator == token.length() - 1) {
            if (request.getRequestURI().contains("/noToken/")) {
                chain.doFilter(request, response);
                return;
            }
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            response.setCharacterEncoding("UTF-8");
            objectMapper.writeValue(response.getWriter(), Result.error("Token失效，请重新登录"));
            return;
        }
        String elsAccount = token.substring(0, separator);
        SysUtil.setLoginUser(new LoginUser(elsAccount, token.substring(separator + 1)));
        TenantContext.setTenant(elsAccount);
        try {
            chain.doFilter(request, response);
        } finally {
            SysUtil.clearLoginUser();
            TenantContext.clear();
        }
    }
}
