/*
 * Binds the generic message request base to InstantShoppingDeliveryExceptionParam, so the payload
 * type is fixed for delivery exception messages, and renders the request as JSON in toString.
 */
package com.weltetia.open.msg.instantShopping_DeliveryException;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.instantShopping_DeliveryException.param.InstantShoppingDeliveryExceptionParam;
import com.weltetia.open.utils.JsonUtil;

public class InstantShoppingDeliveryExceptionRequest extends WeltetiaOpMsgRequest<InstantShoppingDeliveryExceptionParam> {

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
