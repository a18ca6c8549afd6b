package com.selbelor.modules.enterpriseresource.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Checks the signature WeChat sends when it verifies this server's URL: the SHA-1 hex of the token set in
 * wechat.token, the timestamp and the nonce, sorted and joined.
 */
@Component
public class SignUtil {

    /**
     * Static and set by Spring; it stays null until the bean is created. With no wechat.token
     * property, Spring fails at startup.
     */
    private static String token;

    @Value("${wechat.token}")
    public void setToken(String token) {
        SignUtil.token = token;
    }

    public static boolean checkSignature(String signature, String timestamp, String nonce) {
        // A missing parameter fails the check without hashing.
        if (signature == null || timestamp == null || nonce == null) {
            return false;
        }
        String[] parts = {token, timestamp, nonce};
        // The parts are sorted in natural String order before joining, so the result does not
        // depend on which argument holds which part.
        Arrays.sort(parts);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte give 40 characters for SHA-1's 20-byte digest.
                hex.append(String.format("%02x", b));
            }
            // The comparison ignores case, so an upper-case hex signature also matches.
            return hex.toString().equalsIgnoreCase(signature);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
