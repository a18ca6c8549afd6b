/*
 * One entry of a user's authorities list in the reply, with an id, a name and a type, each mapped
 * to a snake_case JSON key by @SerializedName. The getters and setters do no conversion.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class AuthoritiesItem {
    @SerializedName("authority_id")
    @OpField( desc = "参数描述", example = "示例值")
    private Long authorityId;
    @SerializedName("authority_name")
    @OpField( desc = "参数描述", example = "示例值")
    private String authorityName;
    /**
     * Type is a boxed Long, so an absent value is null; this class does not define the meaning of
     * any number.
     */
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
