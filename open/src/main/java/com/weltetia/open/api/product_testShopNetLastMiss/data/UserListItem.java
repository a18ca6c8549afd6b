/*
 * Describes one user entry of the reply. It holds scalar identity and profile fields plus two
 * lists of authority entries: authorities holds AuthoritiesItem and mgw_authorities holds
 * MgwAuthoritiesItem. Each field is tied to a snake_case JSON key by @SerializedName. The
 * accessors only store and return values, with no checks or copies.
 */
package com.weltetia.open.api.product_testShopNetLastMiss.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class UserListItem {
    /**
     * id is a Long while employee_id is a String, so the two identifiers are kept apart and need
     * not share a format.
     */
    @SerializedName("id")
    @OpField( desc = "参数描述", example = "示例值")
    private Long id;
    @SerializedName("email")
    @OpField( desc = "参数描述", example = "示例值")
    private String email;
    @SerializedName("user_name")
    @OpField( desc = "参数描述", example = "示例值")
    private String userName;
    @SerializedName("authorities")
    @OpField( desc = "参数描述", example = "")
    private List<AuthoritiesItem> authorities;
    @SerializedName("employee_id")
    @OpField( desc = "参数描述", example = "示例值")
    private String employeeId;
    /**
     * userType is a boxed Integer; this class does not interpret its values, and it stays null
     * when absent.
     */
    @SerializedName("user_type")
    @OpField( desc = "参数描述", example = "示例值")
    private Integer userType;
    @SerializedName("head_url")
    @OpField( desc = "参数描述", example = "示例值")
    private String headUrl;
    @SerializedName("mgw_authorities")
    @OpField( desc = "参数描述", example = "")
    private List<MgwAuthoritiesItem> mgwAuthorities;
    /**
     * createTime is a Long held as given; no unit or time zone is applied or converted here.
     */
    @SerializedName("create_time")
    @OpField( desc = "参数描述", example = "示例值")
    private Long createTime;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Stores the list reference as given, and the getter returns that same list, so changes made
     * through either side are shared.
     */
    public void setAuthorities(List<AuthoritiesItem> authorities) {
        this.authorities = authorities;
    }

    public List<AuthoritiesItem> getAuthorities() {
        return this.authorities;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeId() {
        return this.employeeId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getUserType() {
        return this.userType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return this.headUrl;
    }

    /**
     * Works the same way as authorities: no copy is made of the list.
     */
    public void setMgwAuthorities(List<MgwAuthoritiesItem> mgwAuthorities) {
        this.mgwAuthorities = mgwAuthorities;
    }

    public List<MgwAuthoritiesItem> getMgwAuthorities() {
        return this.mgwAuthorities;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return this.createTime;
    }
}
