/*
 * Top-level payload of the reply: a list of users, a total count and a nested BizError object,
 * linked by @SerializedName to the keys user_list, total and biz_error.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class ProductTestShopNetLastMissData {
    @SerializedName("user_list")
    @OpField( desc = "参数描述", example = "")
    private List<UserListItem> userList;
    /**
     * Total is a separate Integer and is not derived from userList, so it can differ from the
     * list's size.
     */
    @SerializedName("total")
    @OpField( desc = "参数描述", example = "示例值")
    private Integer total;
    @SerializedName("biz_error")
    @OpField( desc = "参数描述", example = "")
    private BizError bizError;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * Keeps the list reference it is given without copying, so later edits the caller makes to
     * that list show through getUserList.
     */
    public void setUserList(List<UserListItem> userList) {
        this.userList = userList;
    }

    public List<UserListItem> getUserList() {
        return this.userList;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setBizError(BizError bizError) {
        this.bizError = bizError;
    }

    public BizError getBizError() {
        return this.bizError;
    }
}
