/*
 * Holds one parcel-tracking reply: the waybill number, carrier, state and trace points. It has no
 * @TableName, so it maps to no table.
 */
package com.selbelor.modules.samplesend.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 物流信息（物流查询服务的应答）
 */
@Data
public class LogisticsCompany implements Serializable {
    private static final long serialVersionUID = 1L;

    /**快递单号*/
    private String expressNumber;
    /**快递公司*/
    private String companyName;
    /**物流状态*/
    private String state;
    /**物流轨迹，最新在前*/
    private List<Trace> traces;

    /**
     * Each trace point keeps its time and text as raw strings, with no date parsing.
     */
    @Data
    public static class Trace implements Serializable {
        private static final long serialVersionUID = 1L;
        private String time;
        private String context;
    }
}
