/*
 * Exposes a POST endpoint that takes a JSON array of message objects, logs the whole body
 * serialized with fastjson, hands the list to the message service in one call, and then answers
 * with a fixed success result.
 */
package com.selbelor.modules.message.controller;

import com.alibaba.fastjson.JSON;
import com.selbelor.common.api.vo.Result;
import com.selbelor.modules.message.service.WelteTiaMessageService;
import com.selbelor.modules.message.vo.WelteTiaMessageVO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @descripion 消息接收controller
 */
@Slf4j
@RestController
@RequestMapping("/welteTia/message")
public class MessageController {
    
    @Autowired
    private WelteTiaMessageService welteTiaMessageService;
    
    /**
     *  消息接收
     */
    @PostMapping(value = "/noToken/receive")
    public Result<?> receive(@RequestBody List<WelteTiaMessageVO> requestBody) {
        
        log.info("welteTia message receive req:{}", JSON.toJSONString(requestBody));
        // The success reply is built only after handleMessage returns, so an exception thrown from
        // it ends this method without producing that reply.
        welteTiaMessageService.handleMessage(requestBody);
        
        Result<?> result = new Result<>();
        // Code 0 together with success true is the fixed acknowledgement, identical for every
        // request.
        result.setCode(0);
        result.setSuccess(true);
        result.setMessage("success");
        return result;
    }
}
