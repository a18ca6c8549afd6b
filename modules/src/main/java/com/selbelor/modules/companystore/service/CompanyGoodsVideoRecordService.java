/*
 * Service contract for video summary child rows: IService CRUD, a lookup by parent id, and a paged
 * query returning view objects.
 */
package com.selbelor.modules.companystore.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.companystore.dto.CompanyGoodsItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsVideoRecord;
import com.selbelor.modules.companystore.vo.CompanyGoodsVideoRecordVO;

import java.util.List;

/**
 * @Description: 商品视频汇总-子表
 */
public interface CompanyGoodsVideoRecordService extends IService<CompanyGoodsVideoRecord> {

	/**
	 * 通过主表id查询子表数据
	 *
	 * @param mainId 主表id
	 * @return List<CompanyGoodsVideoRecord>
	 */
	public List<CompanyGoodsVideoRecord> selectByMainId(String mainId);

    /**
     * Takes a Page and a QueryWrapper typed on CompanyGoodsVideoRecord but returns a plain List of
     * CompanyGoodsVideoRecordVO. Any total count is therefore not part of the return value.
     */
    List<CompanyGoodsVideoRecordVO> queryVideoPage(Page<CompanyGoodsVideoRecord> page, QueryWrapper<CompanyGoodsVideoRecord> queryWrapper, CompanyGoodsItemQueryDTO queryForm);
}
