package com.selbelor.modules.message.service;

import com.selbelor.modules.message.vo.WelteTiaMessageVO;

import java.util.List;

/**
 * 开放平台消息处理
 */
public interface WelteTiaMessageService {

    /**
     * Handles a pushed batch, each message by its tag; a message with an unknown tag is skipped.
     */
    void handleMessage(List<WelteTiaMessageVO> messages);
}
