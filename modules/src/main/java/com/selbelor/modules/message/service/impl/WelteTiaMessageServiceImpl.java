/*
 * Handles batches of messages pushed by the open platform. Each message's tag is looked up in
 * MessageTagTypeEnum, and only tags whose type is the order type go on to handleOrder. handleOrder
 * reads shop_order_id from the JSON body, looks for a stored order head with that id, and either
 * pulls the whole order or pulls the stored head's lines again. Messages are handled one after
 * another and no exception is caught here, so a failure on one message stops the rest of the
 * batch.
 */
package com.selbelor.modules.message.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.service.CompanyStoreOrderHeadService;
import com.selbelor.modules.companystore.service.CompanyStoreOrderItemService;
import com.selbelor.modules.message.enumerate.MessageConstant;
import com.selbelor.modules.message.enumerate.MessageTagTypeEnum;
import com.selbelor.modules.message.service.WelteTiaMessageService;
import com.selbelor.modules.message.vo.WelteTiaMessageVO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WelteTiaMessageServiceImpl implements WelteTiaMessageService {

    /**
     * Performs the actual order and line pulls.
     */
    @Autowired
    private CompanyStoreOrderItemService companyStoreOrderItemService;

    /**
     * Used only to find out whether an order is already stored.
     */
    @Autowired
    private CompanyStoreOrderHeadService companyStoreOrderHeadService;

    @Override
    public void handleMessage(List<WelteTiaMessageVO> messages) {
        for (WelteTiaMessageVO message : messages) {
            MessageTagTypeEnum tagType = MessageTagTypeEnum.getMessageTagTypeByCode(message.getTag());
            // A tag that is not in the enum is logged and skipped, so the other messages in the
            // batch still run.
            if (tagType == null) {
                log.warn("welteTia message [{}] has an unknown tag {}", message.getMsgId(), message.getTag());
                continue;
            }
            // The constant comes first in the comparison, so a tag type without a type value falls
            // to the else branch and does not throw.
            if (MessageConstant.MESSAGE_TYPE_ORDER.equals(tagType.getType())) {
                this.handleOrder(message);
            } else {
                log.info("welteTia message [{}] of type {} is not handled", message.getMsgId(), tagType.getType());
            }
        }
    }

    /**
     * An order not stored yet is pulled with its lines; for a stored one (a repeated push, or a
     * change) its lines are pulled again.
     */
    private void handleOrder(WelteTiaMessageVO message) {
        // The body is a JSON string, and only its shop_order_id field is read.
        String orderId = JSON.parseObject(message.getData()).getString("shop_order_id");
        // The false flag makes getOne return one of the matches instead of throwing when several
        // heads share the order id.
        CompanyStoreOrderHead head = companyStoreOrderHeadService.getOne(Wrappers.<CompanyStoreOrderHead>lambdaQuery()
                .eq(CompanyStoreOrderHead::getOrderId, orderId), false);
        if (head == null) {
            companyStoreOrderItemService.pullOrder(orderId);
        } else {
            // The stored head itself is passed on, not just the order id.
            companyStoreOrderItemService.pullOrderSkuDetail(head);
        }
    }
}
