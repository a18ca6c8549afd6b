package com.selbelor.modules.alliance.dto;

import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;

import java.util.List;

import lombok.Data;

/**
 * Talents (rows of the talent list, known by their openId) to add to one promotion (headId).
 */
@Data
public class MyGoodsTopmanItemDTO {

    /**
     * Id of the one promotion that all the listed talents join.
     */
    private String headId;

    private List<MyGoodsTopmanItem> topmanList;
}
