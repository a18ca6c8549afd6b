package com.kuaishou.merchant.open.api.response.item;

import com.kuaishou.merchant.open.api.response.KsMerchantResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Kuaishou merchant SDK: item categories; a root has parent id 0.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemCategoryResponse extends KsMerchantResponse {

    private List<Category> categories;

    @Data
    public static class Category {
        private Integer categoryId;
        private Integer categoryPid;
        private String categoryName;
    }
}
