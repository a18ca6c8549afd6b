package com.selbelor.modules.message.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 开放平台推送的一条消息: its tag (MessageTagTypeEnum code), its id and its body, a JSON string
 * that carries shop_order_id for order messages.
 */
@Data
public class WelteTiaMessageVO {

    /**
     * tag is the numeric code. The JSON key msg_id maps onto msgId.
     */
    private Integer tag;

    @JsonProperty("msg_id")
    private String msgId;

    private String data;
}
