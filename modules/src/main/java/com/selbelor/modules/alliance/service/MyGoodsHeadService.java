/*
 * Declares the operations on MyGoodsHead records on top of generic CRUD. Paging and tab counts are
 * filtered by an example entity and the request. Saving, copying and updating work from a
 * MyGoodsHeadVO, while sold-out, pinning, deletion and sample checks act on a single id.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.entity.MyGoodsHead;
import com.selbelor.modules.alliance.vo.ContactsVo;
import com.selbelor.modules.alliance.vo.MyGoodsHeadVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 商品主表
 */
public interface MyGoodsHeadService extends IService<MyGoodsHead> {

    IPage<MyGoodsHead>  queryPage(MyGoodsHead myGoodsHead, Integer pageNo, Integer pageSize, HttpServletRequest req);

    List<CountVO> queryTabsCount(MyGoodsHead myGoodsHead, HttpServletRequest req);

    /**
     * saveMain, saveAndSubmit, copyMain, updateMain and putEdit all take the same view object and
     * return the resulting MyGoodsHead entity.
     */
    MyGoodsHead saveMain(MyGoodsHeadVO myGoodsHeadVO);

    MyGoodsHead saveAndSubmit(MyGoodsHeadVO myGoodsHeadVO);

    MyGoodsHead copyMain(MyGoodsHeadVO myGoodsHeadVO);

    MyGoodsHead updateMain(MyGoodsHeadVO myGoodsHeadVO);

    MyGoodsHead putEdit(MyGoodsHeadVO myGoodsHeadVO);

    void submit(MyGoodsHeadVO myGoodsHeadVO);

    void soldOut(String id);

    void topOrCancel(String id, Boolean top);

    void delMain (String id);

    /**
     * The refund flag picks which of the two outcomes applies to the record.
     */
    void confirmOrRefund(String id, Boolean refund);

    void  addSampleCheck(String id);

    void updateContacts(ContactsVo contactsVo);

    void updateSortNum(MyGoodsHead myGoodsHead);
}
