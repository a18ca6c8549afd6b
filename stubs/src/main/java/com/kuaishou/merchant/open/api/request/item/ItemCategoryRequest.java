package com.kuaishou.merchant.open.api.request.item;

import com.kuaishou.merchant.open.api.request.KsMerchantRequest;
import com.kuaishou.merchant.open.api.response.item.ItemCategoryResponse;

/**
 * Stand-in for the Kuaishou merchant SDK: the platform's item category tree, flat, for the app.
 */
public class ItemCategoryRequest extends KsMerchantRequest<ItemCategoryResponse> {

    @Override
    public String getApiMethodName() {
        return "/item/category";
    }

    @Override
    public Class<ItemCategoryResponse> getResponseClass() {
        return ItemCategoryResponse.class;
    }
}
