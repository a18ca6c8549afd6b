package com.selbelor.modules.enterpriseresource.dto;

import java.util.List;

import lombok.Data;

/**
 * 冻结/解冻/移除: the records and the action, given as the decide status to reach
 * (DecideStatusEnum: FROZEN "5" freezes, CONFIRMED "1" unfreezes, DELETED "6" removes).
 */
@Data
public class FrozenOrDeleteDTO {
    /**
     * 记录ID
     */
    private List<String> ids;

    /**
     * 目标状态
     */
    private String status;
}
