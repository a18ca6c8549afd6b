/*
 * Message request type carrying an OrderMemberBindParam payload; toString serializes the whole
 * request to JSON through JsonUtil.
 */
package com.weltetia.open.msg.order_MemberBind;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.order_MemberBind.param.OrderMemberBindParam;
import com.weltetia.open.utils.JsonUtil;

public class OrderMemberBindRequest extends WeltetiaOpMsgRequest<OrderMemberBindParam>{
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
