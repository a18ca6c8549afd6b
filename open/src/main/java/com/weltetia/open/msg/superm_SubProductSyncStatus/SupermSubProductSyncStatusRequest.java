/*
 * Binds the generic message request base to SupermSubProductSyncStatusParam, giving sync status
 * messages a concrete request type whose toString yields JSON.
 */
package com.weltetia.open.msg.superm_SubProductSyncStatus;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.superm_SubProductSyncStatus.param.SupermSubProductSyncStatusParam;
import com.weltetia.open.utils.JsonUtil;

public class SupermSubProductSyncStatusRequest extends WeltetiaOpMsgRequest<SupermSubProductSyncStatusParam> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
