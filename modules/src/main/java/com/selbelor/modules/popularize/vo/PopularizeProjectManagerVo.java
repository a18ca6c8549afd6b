/*
 * Request body for the project service's saveMain: a head with an id means an update of a new
 * project, and both lists then replace the project's stored plan lines and creators.
 */
package com.selbelor.modules.popularize.vo;

import com.selbelor.modules.popularize.entity.PopularizePlanItem;
import com.selbelor.modules.popularize.entity.PopularizeProjectHead;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 推广项目管理: the head with its plan lines and creators.
 */
@Data
public class PopularizeProjectManagerVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private PopularizeProjectHead popularizeProjectHead;

    private List<PopularizePlanItem> popularizePlanItem;

    private List<PopularizeTopmanItem> popularizeTopmanItem;
}
