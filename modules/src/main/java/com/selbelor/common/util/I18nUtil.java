package com.selbelor.common.util;

/**
 * Translations. The program ships no translation files, so the default text is the text.
 */
public class I18nUtil {
    /**
     * The key is ignored, so callers must pass the text themselves.
     */
    public static String translate(String key, String defaultText) {
        return defaultText;
    }
}
