package com.selbelor.common.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One tab of a list page: its title, the field it filters on, the field's value (null for all) and the row count.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CountVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String field;
    /**
     * A null value means the tab counts all rows without filtering on field.
     */
    private String value;
    private Integer total;
}
