/*
 * Service contract for cooperation registration records, adding a create and an update operation
 * to the inherited generic service methods.
 */
package com.selbelor.modules.companyinfo.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companyinfo.entity.McnTopmanCooperateHead;

/**
 * @Description: 达人合作登记接口
 */
public interface McnTopmanCooperateHeadService extends IService<McnTopmanCooperateHead> {

    void saveMcnTopmanCooperateHead(McnTopmanCooperateHead mcnTopmanCooperateHead);

    void updateMcnTopmanCooperateHead(McnTopmanCooperateHead mcnTopmanCooperateHead);
}
