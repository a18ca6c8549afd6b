/*
 * Message request type whose payload is the birthday-change parameter object; toString renders the
 * whole request, payload included, as JSON through JsonUtil.
 */
package com.weltetia.open.msg.member_MemberBirthdayChanged;

import com.weltetia.open.core.msg.WeltetiaOpMsgRequest;
import com.weltetia.open.msg.member_MemberBirthdayChanged.param.MemberMemberBirthdayChangedParam;
import com.weltetia.open.utils.JsonUtil;

public class MemberMemberBirthdayChangedRequest extends WeltetiaOpMsgRequest<MemberMemberBirthdayChangedParam>{
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
