/*
 * Service for project detail rows, typed on PopularizePlanItem, adding a cancel by id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.PopularizePlanItem;

public interface PopularizeProjectItemService extends IService<PopularizePlanItem> {

    void cancel(String id);
}
