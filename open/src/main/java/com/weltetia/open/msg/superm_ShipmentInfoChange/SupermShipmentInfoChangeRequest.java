/*
 * Binds the generic message request base to SupermShipmentInfoChangeParam, giving shipment change
 * messages a concrete request type whose toString yields JSON.
 */
package com.weltetia.open.msg.superm_ShipmentInfoChange;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.superm_ShipmentInfoChange.param.SupermShipmentInfoChangeParam;
import com.weltetia.open.utils.JsonUtil;

public class SupermShipmentInfoChangeRequest extends WeltetiaOpMsgRequest<SupermShipmentInfoChangeParam> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
