/*
 * Adds a promotion's talent lines to its head fields; Lombok generates the accessors, and equality
 * also compares the inherited head fields.
 */
package com.selbelor.modules.alliance.vo;

import com.selbelor.modules.alliance.entity.MyPromotionalHead;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A promotion with its talents.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MyPromotionalHeadVO extends MyPromotionalHead {
    private static final long serialVersionUID = 1L;

    private List<MyPromotionalTopmanItem> myPromotionalTopmanList;
}
