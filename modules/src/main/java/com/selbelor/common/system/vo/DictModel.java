package com.selbelor.common.system.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A choice: its value and the text shown for it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DictModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both are strings, so numeric codes match by their text.
     */
    private String value;
    private String text;
}
