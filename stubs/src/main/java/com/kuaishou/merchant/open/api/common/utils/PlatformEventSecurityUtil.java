package com.kuaishou.merchant.open.api.common.utils;

import com.kuaishou.merchant.open.api.KsMerchantApiException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Kuaishou merchant SDK: decrypts a pushed event. The message secret is a Base64
 * AES key; the pushed body is Base64 of a 16-byte IV followed by the AES/CBC/PKCS5 cipher text.
 */
public final class PlatformEventSecurityUtil {

    private PlatformEventSecurityUtil() {
    }

    public static String decode(String encoded, String msgSecret) throws KsMerchantApiException {
        try {
            byte[] raw = Base64.getDecoder().decode(encoded.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(msgSecret), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(raw, 0, 16)));
            return new String(cipher.doFinal(Arrays.copyOfRange(raw, 16, raw.length)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new KsMerchantApiException("event decode failed", e);
        }
    }
}
