/*
 * Checks JsonUtil in both directions. One test reads a pushed message into its message class, tag
 * and typed data included. The other writes and reads a param through its @SerializedName key.
 */
package com.weltetia.open;

import com.weltetia.open.api.superm_pop_invalidActivity.param.SupermPopInvalidActivityParam;
import com.weltetia.open.msg.order_MemberUnbind.OrderMemberUnbindRequest;
import com.weltetia.open.utils.JsonUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JsonUtilTest {

    @Test
    void pushedMessageReadIntoItsMessageClass() {
        String pushed = "{\"tag\":\"order_MemberUnbind\",\"data\":{\"unbind_time\":1700000000,\"shop_id\":4463798,\"open_id\":\"oX1\"}}";
        OrderMemberUnbindRequest message = JsonUtil.fromJson(pushed, OrderMemberUnbindRequest.class);
        assertEquals("order_MemberUnbind", message.getTag());
        assertEquals(4463798L, message.getData().getShopId());
        assertEquals(1700000000L, message.getData().getUnbindTime());
    }

    @Test
    void keepsSerializedNameWireKeys() {
        SupermPopInvalidActivityParam param = new SupermPopInvalidActivityParam();
        param.setSdActivityId("42");
        // Only sd_activity_id appears, because Gson leaves null fields out.
        assertEquals("{\"sd_activity_id\":\"42\"}", param.toString());
        // The type witness fixes T, so getSdActivityId can be called on the result directly.
        assertEquals("42", JsonUtil.<SupermPopInvalidActivityParam>fromJson("{\"sd_activity_id\":\"42\"}", SupermPopInvalidActivityParam.class).getSdActivityId());
    }
}
