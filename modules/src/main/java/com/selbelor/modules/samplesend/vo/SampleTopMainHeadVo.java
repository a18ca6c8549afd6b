/*
 * Carries a head and its lines as one request body; changeVo in the service merges them into a
 * single head.
 */
package com.selbelor.modules.samplesend.vo;

import com.selbelor.modules.samplesend.entity.SampleTopMainHead;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 寄样管理：头表和样品行
 */
@Data
public class SampleTopMainHeadVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private SampleTopMainHead sampleTopMainHead;

    private List<SampleTopMainItem> sampleTopMainItemList;
}
