package com.selbelor.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.common.system.vo.MsgParamsVO;

/**
 * The message bus: each bus message is pushed as JSON onto the Redis list {@link #BUS_MSG_KEY}, which the message
 * service reads.
 */
public class MqUtil {
    public static final String BUS_MSG_KEY = "els:bus:msg";

    public static void sendBusMsg(String elsAccount, String businessType, String operation, MsgParamsVO msg) {
        JSONObject body = new JSONObject();
        body.put("elsAccount", elsAccount);
        body.put("businessType", businessType);
        body.put("operation", operation);
        body.put("msgParams", msg);
        // Milliseconds since the epoch, taken when the message is built.
        body.put("sendTime", System.currentTimeMillis());
        // The body is pushed as a string. Appending at the right keeps send order for a reader
        // that takes from the left.
        SpringContextUtils.getBean(RedisUtil.class).rightPush(BUS_MSG_KEY, JSON.toJSONString(body));
    }
}
