/*
 * Service over order service-fee rules, adding a lookup of the rows that belong to one head id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.TopmanOrderCost;

import java.util.List;

/**
 * @description: 达人订单服务费规则
 */
public interface TopmanOrderCostService extends IService<TopmanOrderCost> {

    List<TopmanOrderCost> selectByMainId(String mainId);
}
