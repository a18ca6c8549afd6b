/*
 * Declares paging, spreader-adding, pinning and deletion for GoodsSquare records on top of generic
 * CRUD. Paging, spreader-adding and pinning each come in a plain form and an H5 form, and the H5
 * forms take DTOs or goodsId and openId. Deletion has only the plain form, by id.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.alliance.dto.H5DTO;
import com.selbelor.modules.alliance.entity.GoodsSquare;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 货源广场
 */
public interface GoodsSquareService extends IService<GoodsSquare> {

    IPage<GoodsSquare> queryPage(GoodsSquare goodsSquare, Integer pageNo, Integer pageSize, HttpServletRequest req);

    void addSpreader(String id);

    /**
     * The top flag selects pinning or unpinning of the same record.
     */
    void topOrCancel(String id, Boolean top);

    void delMain(String id);

    void h5AddSpreader(H5DTO.GoodsSquareDto goodsSquareDto);

    IPage<GoodsSquare>  queryh5Page(GoodsSquare goodsSquare, String goodsId, String openId, Integer pageNo, Integer pageSize, HttpServletRequest req);

    void h5TopOrCancel(H5DTO.TopDto topDto);
}
