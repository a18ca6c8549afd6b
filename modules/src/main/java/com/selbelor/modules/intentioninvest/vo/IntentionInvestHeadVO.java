/*
 * Carries an intention head and both of its child lists as one object; equals and hashCode cover
 * the inherited head fields as well as the two lists.
 */
package com.selbelor.modules.intentioninvest.vo;

import com.selbelor.modules.intentioninvest.entity.IntentionInvestHead;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 投放意向单头及其推广服务费、推广佣金
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IntentionInvestHeadVO extends IntentionInvestHead {
    private static final long serialVersionUID = 1L;

    /**
     * Fee rows of this head, in the form saveMain and updateMain take them.
     */
    @ApiModelProperty(value = "推广服务费")
    private List<IntentionServiceFee> intentionServiceFeeList;

    /**
     * Commission rows of this head.
     */
    @ApiModelProperty(value = "推广佣金")
    private List<IntentionServiceComm> intentionServiceCommList;
}
