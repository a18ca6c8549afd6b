/*
 * MyPromotionalHead service covering paging and tab counts, pinning and deletion, topman
 * management, and lookups keyed by a relation id. Paging, pinning and deletion also have H5 forms,
 * which take DTOs, or an elsAccount and openId, in place of a plain id.
 */
package com.selbelor.modules.alliance.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.common.vo.CountVO;
import com.selbelor.modules.alliance.dto.H5DTO;
import com.selbelor.modules.alliance.dto.MyGoodsTopmanItemDTO;
import com.selbelor.modules.alliance.entity.MyPromotionalHead;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description: 我的推广买手
 */
public interface MyPromotionalHeadService  extends IService<MyPromotionalHead> {

    IPage<MyPromotionalHead> queryPage(MyPromotionalHead myPromotionalHead, Integer pageNo, Integer pageSize, HttpServletRequest req);

    List<CountVO> queryTabsCount(MyPromotionalHead myPromotionalHead, HttpServletRequest req) ;

    void delMyPromotional(String id);

    void topOrCancel(String id, Boolean top);

    /**
     * Adds topmen through one DTO, while deleteTopman removes them by a list of ids.
     */
    void addTopman(MyGoodsTopmanItemDTO myGoodsTopmanItemDTO);

    void deleteTopman(List<String> ids);

    /**
     * Resolves the head through a relation id rather than its own primary key, and
     * soldOutByRelationId uses the same key.
     */
    MyPromotionalHead getByRelationId(String id);

    void soldOutByRelationId(String relationId);

	/**
	 * H5 page query, further narrowed by an ELS account and a WeChat openId.
	 */
	IPage<MyPromotionalHead> queryH5Page(MyPromotionalHead myPromotionalHead, String elsAccount, String openId,  Integer pageNo, Integer pageSize, HttpServletRequest req) ;

    void h5TopOrCancel(H5DTO.TopDto topDto);

    void delH5MyPromotional(H5DTO.TopDto topDto);
}
