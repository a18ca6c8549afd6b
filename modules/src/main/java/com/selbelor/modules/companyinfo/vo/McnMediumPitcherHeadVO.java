/*
 * Head of a medium pitcher efficiency registration together with its lines. It inherits every head
 * field and adds the list of McnMediumPitcherItem rows, with equals and hashCode ignoring the
 * inherited fields.
 */
package com.selbelor.modules.companyinfo.vo;

import com.selbelor.modules.companyinfo.entity.McnMediumPitcherHead;
import com.selbelor.modules.companyinfo.entity.McnMediumPitcherItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 媒介投手效能登记单（头和行）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class McnMediumPitcherHeadVO extends McnMediumPitcherHead {
    private static final long serialVersionUID = 1L;

    /**行项目*/
    private List<McnMediumPitcherItem> mcnMediumPitcherItemList;
}
