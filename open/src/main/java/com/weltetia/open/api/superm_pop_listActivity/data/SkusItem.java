/*
 * Describes one SKU of a product in a list-activity result: its id, name and image, its per-store
 * outcome counts for the activity, a detail status and its sub-SKUs. The sub-SKU list uses the
 * SubSkusItem of this data package, a different type from the edit-activity parameter class of the
 * same name.
 */
package com.weltetia.open.api.superm_pop_listActivity.data;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

import java.util.List;

public class SkusItem {

    /**
     * skuId
     */
    @SerializedName("sku_id")
    @OpField(desc = "skuId", example = "123321123")
    private String skuId;

    /**
     * sku名
     */
    @SerializedName("specification")
    @OpField(desc = "sku名", example = "手机")
    private String specification;

    /**
     * sku图
     */
    @SerializedName("img")
    @OpField(desc = "sku图", example = "img")
    private String img;

    /**
     * 生效门店数
     */
    @SerializedName("success_store_count")
    @OpField(desc = "生效门店数", example = "1")
    private Long successStoreCount;

    /**
     * 失败门店数
     */
    @SerializedName("failed_store_count")
    @OpField(desc = "失败门店数", example = "1")
    private Long failedStoreCount;

    /**
     * 处理中门店数
     */
    @SerializedName("process_store_count")
    @OpField(desc = "处理中门店数", example = "1")
    private Long processStoreCount;

    /**
     * 失效门店数
     */
    @SerializedName("disabled_store_count")
    @OpField(desc = "失效门店数", example = "1")
    private Long disabledStoreCount;

    /**
     * 商品参加活动的详细状态
1：创建中
2：创建成功
3：作废
4：创建失败
5：部分创建成功
     */
    @SerializedName("detail_status")
    @OpField(desc = "商品参加活动的详细状态1：创建中2：创建成功3：作废4：创建失败5：部分创建成功", example = "1")
    private Integer detailStatus;

    /**
     * 子品列表
     */
    @SerializedName("sub_skus")
    @OpField(desc = "子品列表", example = "")
    private List<SubSkusItem> subSkus;

    /**
     * Renders all fields, nested sub-SKUs included, through JsonUtil.toJson.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    public String getSkuId() {
        return skuId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
    public String getSpecification() {
        return specification;
    }

    public void setImg(String img) {
        this.img = img;
    }
    public String getImg() {
        return img;
    }

    /**
     * The four store counts (success, failed, processing, disabled) are separate Long fields;
     * nothing here keeps them consistent with each other, and any of them may be null.
     */
    public void setSuccessStoreCount(Long successStoreCount) {
        this.successStoreCount = successStoreCount;
    }
    public Long getSuccessStoreCount() {
        return successStoreCount;
    }

    public void setFailedStoreCount(Long failedStoreCount) {
        this.failedStoreCount = failedStoreCount;
    }
    public Long getFailedStoreCount() {
        return failedStoreCount;
    }

    public void setProcessStoreCount(Long processStoreCount) {
        this.processStoreCount = processStoreCount;
    }
    public Long getProcessStoreCount() {
        return processStoreCount;
    }

    public void setDisabledStoreCount(Long disabledStoreCount) {
        this.disabledStoreCount = disabledStoreCount;
    }
    /**
     * Summing the counts needs a null check on each; with the field examples of 1 each, the sum is
     * 4.
     */
    public Long getDisabledStoreCount() {
        return disabledStoreCount;
    }

    public void setDetailStatus(Integer detailStatus) {
        this.detailStatus = detailStatus;
    }
    /**
     * The codes 1 to 5 come only from the field comment; this getter returns whatever was stored,
     * null included.
     */
    public Integer getDetailStatus() {
        return detailStatus;
    }

    public void setSubSkus(List<SubSkusItem> subSkus) {
        this.subSkus = subSkus;
    }
    /**
     * Returns the stored list itself, or null if none was set, so iterate over it only after a
     * null check.
     */
    public List<SubSkusItem> getSubSkus() {
        return subSkus;
    }

}
