/*
 * Mirrors the expenditure service for MyReceiptsHead records: per-tab counts from a filter and the
 * request, a parameterless bulk update, confirmation by id, and a detail view as MyReceiptsHeadVO.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.entity.MyReceiptsHead;
import com.selbelor.modules.alliance.vo.MyReceiptsHeadVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 我的收款记录
 */
public interface MyReceiptsHeadService  extends IService<MyReceiptsHead> {

    List<CountVO> queryTabsCount(MyReceiptsHead myReceiptsHead, HttpServletRequest req);

    void updateExpenditure();

    void confirmExpenditure(String id);

    MyReceiptsHeadVO getDetails(String id);
}
