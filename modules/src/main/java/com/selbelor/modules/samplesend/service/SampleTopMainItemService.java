/*
 * Service for sample-sending item rows, adding single and batch create, edit and delete on top of
 * the inherited CRUD operations.
 */
package com.selbelor.modules.samplesend.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.samplesend.entity.SampleTopMainItem;

import java.util.List;

/**
 * @Description: 寄样管理（行表）
 */
public interface SampleTopMainItemService extends IService<SampleTopMainItem> {

    void add(SampleTopMainItem sampleTopMainItem);

    void edit(SampleTopMainItem sampleTopMainItem);

    void delete(String id);

    void deleteBatch(List<String> idList);
}
