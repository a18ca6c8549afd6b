/*
 * Extends generic CRUD for MyExpenditureHead with per-tab CountVO lists built from a filter entity
 * and the request. It also declares a parameterless bulk update, confirmation of one record by id,
 * and a detail view returned as MyExpenditureHeadVO.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.entity.MyExpenditureHead;
import com.selbelor.modules.alliance.vo.MyExpenditureHeadVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 达人推广费用
 */
public interface MyExpenditureHeadService extends IService<MyExpenditureHead> {

    List<CountVO> queryTabsCount(MyExpenditureHead myExpenditureHead, HttpServletRequest req);

    void updateExpenditure();

    void confirmExpenditure(String id);

    MyExpenditureHeadVO getDetails(String id);
}
