/*
 * Has the same three fields and JSON keys as AuthoritiesItem, but it is a separate type used for a
 * user's mgw_authorities list, so changing one class does not alter the other.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class MgwAuthoritiesItem {
    /**
     * A boxed Long id stays null when the key is absent, so callers should check it before
     * unboxing.
     */
    @SerializedName("authority_id")
    @OpField( desc = "参数描述", example = "示例值")
    private Long authorityId;
    @SerializedName("authority_name")
    @OpField( desc = "参数描述", example = "示例值")
    private String authorityName;
    @SerializedName("authority_type")
    @OpField( desc = "参数描述", example = "示例值")
    private Long authorityType;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setAuthorityId(Long authorityId) {
        this.authorityId = authorityId;
    }

    public Long getAuthorityId() {
        return this.authorityId;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }

    public String getAuthorityName() {
        return this.authorityName;
    }

    public void setAuthorityType(Long authorityType) {
        this.authorityType = authorityType;
    }

    public Long getAuthorityType() {
        return this.authorityType;
    }
}
