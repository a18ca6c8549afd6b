/*
 * Carries one pricing head together with its two child lists, matching the arguments that saveMain
 * and updateMain take. Lombok equality includes the inherited head fields as well as both lists.
 */
package com.selbelor.modules.productpricing.vo;

import com.selbelor.modules.productpricing.entity.InventoryItem;
import com.selbelor.modules.productpricing.entity.InventoryTopmanItem;
import com.selbelor.modules.productpricing.entity.ProductPricingHead;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 产品核价表头及其产品清单、适用的达人
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ProductPricingHeadVO extends ProductPricingHead {
    private static final long serialVersionUID = 1L;

    /**
     * Rows arrive here without any linking; insertData sets headId and elsAccount on each row when
     * it saves them.
     */
    @ApiModelProperty(value = "产品清单")
    private List<InventoryItem> inventoryItemList;

    @ApiModelProperty(value = "适用的达人")
    private List<InventoryTopmanItem> inventoryTopmanItemList;
}
