/*
 * Carries the payload of a status message for a product sync task. The fields hold the task and
 * main product ids, shop and store ids, a status string, counts of succeeded and failed subtasks,
 * and a flag for spec changes. All eight fields are wrapper types or String bound to snake_case
 * JSON keys through Gson's @SerializedName, so absent keys leave them null. toString renders the
 * object through JsonUtil.
 */
package com.weltetia.open.msg.superm_SubProductSyncStatus.param;

import com.google.gson.annotations.SerializedName;
import com.weltetia.open.annotation.OpField;
import com.weltetia.open.utils.JsonUtil;

public class SupermSubProductSyncStatusParam {
    /**
     * 子任务成功数目
     * 参数示例：10
     */
    @SerializedName("subtask_success_count")
    @OpField(desc = "子任务成功数目", example = "10", required = false)
    private Long subtaskSuccessCount;

    /**
     * 任务状态
     * 参数示例：completed
     */
    @SerializedName("status")
    @OpField(desc = "任务状态", example = "completed", required = false)
    private String status;

    /**
     * 子任务失败数目
     * 参数示例：0
     */
    @SerializedName("subtask_failed_count")
    @OpField(desc = "子任务失败数目", example = "0", required = false)
    private Long subtaskFailedCount;

    /**
     * 店铺id
     * 参数示例：12345
     */
    @SerializedName("shop_id")
    @OpField(desc = "店铺id", example = "12345", required = false)
    private Long shopId;

    /**
     * 门店ID
     * 参数示例：8794053
     */
    @SerializedName("store_id")
    @OpField(desc = "门店ID", example = "8794053", required = false)
    private Long storeId;

    /**
     * 任务id
     * 参数示例：12345
     */
    @SerializedName("task_id")
    @OpField(desc = "任务id", example = "12345", required = false)
    private Long taskId;

    /**
     * 主商品id
     * 参数示例：12345
     */
    @SerializedName("main_product_id")
    @OpField(desc = "主商品id", example = "12345", required = false)
    private Long mainProductId;

    /**
     * 本次同步是否有规格变更
     * 参数示例：true
     */
    @SerializedName("spec_changed")
    @OpField(desc = "本次同步是否有规格变更", example = "true", required = false)
    private Boolean specChanged;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public void setSubtaskSuccessCount(Long subtaskSuccessCount) {
        this.subtaskSuccessCount = subtaskSuccessCount;
    }

    public Long getSubtaskSuccessCount() {
        return this.subtaskSuccessCount;
    }

    /**
     * The status is free text such as "completed", and no code restricts its values. Comparing
     * with "completed".equals(getStatus()) avoids a NullPointerException when it is null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * This count is not tied to subtaskSuccessCount or status. With the example values 10 and 0, a
     * caller that sums them gets 10 reported subtasks, but either value may be null and must be
     * checked before unboxing.
     */
    public void setSubtaskFailedCount(Long subtaskFailedCount) {
        this.subtaskFailedCount = subtaskFailedCount;
    }

    public Long getSubtaskFailedCount() {
        return this.subtaskFailedCount;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setMainProductId(Long mainProductId) {
        this.mainProductId = mainProductId;
    }

    public Long getMainProductId() {
        return this.mainProductId;
    }

    public void setSpecChanged(Boolean specChanged) {
        this.specChanged = specChanged;
    }

    /**
     * Returns null when spec_changed was absent, which is distinct from false.
     * Boolean.TRUE.equals(getSpecChanged()) treats both null and false as no change.
     */
    public Boolean getSpecChanged() {
        return this.specChanged;
    }

}
