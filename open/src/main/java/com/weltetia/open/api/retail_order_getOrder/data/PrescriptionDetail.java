/*
 * Carries one prescription linked to an order: its id, consultation id, numeric status code, image
 * URL list and creation time. Each is bound by Gson's @SerializedName to a JSON key and reached
 * only through plain getters and setters.
 */
package com.weltetia.open.api.retail_order_getOrder.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

/**
 * 处方单信息
 */
public class PrescriptionDetail {

    //处方单 ID
    @SerializedName("prescription_i_d")
    @OpField(desc = "处方单 ID", example = "123456")
    private String prescriptionID;

    //问诊单 ID
    @SerializedName("consultation_i_d")
    @OpField(desc = "问诊单 ID", example = "123456")
    private String consultationID;

    //处方单状态  1-收单 2-创建处方待审核 3-审核中 4-审核拒绝 5-审核同意 6-审核超时拒绝 20-过期取消
    @SerializedName("status")
    @OpField(desc = "处方单状态  1-收单 2-创建处方待审核 3-审核中 4-审核拒绝 5-审核同意 6-审核超时拒绝 20-过期取消", example = "1")
    private Long status;

    //处方图片
    @SerializedName("img_urls")
    @OpField(desc = "处方图片", example = "https://")
    private List<String> imgUrls;

    //创建时间
    @SerializedName("create_time")
    @OpField(desc = "创建时间", example = "1711531958")
    private Long createTime;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    /**
     * The identifiers are Strings, so compare them with equals rather than ==.
     */
    public void setPrescriptionID(String prescriptionID) {
        this.prescriptionID = prescriptionID;
    }
    public String getPrescriptionID() {
        return prescriptionID;
    }

    public void setConsultationID(String consultationID) {
        this.consultationID = consultationID;
    }
    public String getConsultationID() {
        return consultationID;
    }

    /**
     * Any Long is accepted, and nothing maps or checks it against the listed status codes. It is
     * null when the key is absent.
     */
    public void setStatus(Long status) {
        this.status = status;
    }
    public Long getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference itself, and the getter returns that same reference, so
     * changes made through either are seen by both.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public Long getCreateTime() {
        return createTime;
    }

}
