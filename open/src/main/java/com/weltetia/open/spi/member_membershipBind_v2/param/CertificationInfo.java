package com.weltetia.open.spi.member_membershipBind_v2.param;

import com.weltetia.open.utils.JsonUtil;

/**
 * Declares no fields: nothing reads this part of the message, so nothing of it is kept here.
 */
public class CertificationInfo {

    /**
     * Incoming certification_info keys have no field here, so toString never shows them.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
