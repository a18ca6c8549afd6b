package com.selbelor.modules.base.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A dictionary item: the stored value, its text and the text's translation key.
 */
@Data
public class DictDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The stored value that counts and filters match against. text is the fallback when the key
     * has no translation.
     */
    private String value;
    private String text;
    private String textI18nKey;
}
