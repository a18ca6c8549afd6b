/*
 * Message request type carrying an OrderMemberUnbindParam payload; toString serializes the whole
 * request to JSON through JsonUtil.
 */
package com.weltetia.open.msg.order_MemberUnbind;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.order_MemberUnbind.param.OrderMemberUnbindParam;
import com.weltetia.open.utils.JsonUtil;

public class OrderMemberUnbindRequest extends WeltetiaOpMsgRequest<OrderMemberUnbindParam>{
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
