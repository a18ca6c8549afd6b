package com.selbelor.modules.industryInfo.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A list request posted as JSON: the filter, paging, a key word and the sort columns and orders (comma-separated).
 */
@Data
public class SimplePostRequestParam<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The filter object; its type is fixed by each endpoint.
     */
    private T filterInfo;
    /**
     * Kept when the JSON omits the field.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private String keyWord;
    private String column;
    private String order;
}
