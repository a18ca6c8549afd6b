/*
 * Service over order detail rows, adding a lookup of the rows that belong to one head id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.TopmanOrderItem;

import java.util.List;

/**
 * @description: 达人订单明细
 */
public interface TopmanOrderItemService extends IService<TopmanOrderItem> {

    List<TopmanOrderItem> selectByMainId(String mainId);
}
