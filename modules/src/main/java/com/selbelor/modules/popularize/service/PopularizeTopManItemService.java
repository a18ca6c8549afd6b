/*
 * Service over the talent rows of a project, adding the cooperation lookup by head id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.PopularizeTopManOfCooperItem;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;

import java.util.List;

/**
 * @description: 运营推广项目给达人的明细
 */
public interface PopularizeTopManItemService extends IService<PopularizeTopmanItem> {

    /**
     * It takes no login user, while the mapper method of the same name also needs one.
     */
    List<PopularizeTopManOfCooperItem> selectListFromTalentCooper(String headId);
}
