package com.selbelor.modules.enterpriseorgan.responsevo;

import com.selbelor.modules.enterpriseorgan.entity.ElsTopManEnterpriseOrganAttractBodyData;

/**
 * 快手招商团长主体信息: the same columns as the Douyin merchant leaders' rows.
 *
 */
public class KsElsPurchaserOrganAttractBodyData extends ElsTopManEnterpriseOrganAttractBodyData {
    /**
     * Adds no fields; all columns come from the parent class.
     */
    private static final long serialVersionUID = 1L;
}
