/*
 * Reads topman item rows in three ways: by main id through a custom mapper query, as a single row
 * by record id and day span, or as a list for a chosen day span that defaults to 30.
 */
package com.selbelor.modules.companystore.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.modules.companystore.dto.CompanyTopmanItemQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreTopmanItem;
import com.selbelor.modules.companystore.mapper.CompanyStoreTopmanItemMapper;
import com.selbelor.modules.companystore.service.CompanyStoreTopmanItemService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyStoreTopmanItemServiceImpl extends BaseServiceImpl<CompanyStoreTopmanItemMapper, CompanyStoreTopmanItem> implements CompanyStoreTopmanItemService {

	@Autowired
	private CompanyStoreTopmanItemMapper companyStoreTopmanItemMapper;
	
	@Override
	public List<CompanyStoreTopmanItem> selectByMainId(String mainId) {
		return companyStoreTopmanItemMapper.selectByMainId(mainId);
	}

	@Override
	public CompanyStoreTopmanItem queryTopmanItem(String recordId, String queryDay) {
		// selectOne returns null when no row matches and throws when more than one row shares the
		// same record id and day span.
		LambdaQueryWrapper<CompanyStoreTopmanItem> queryWrapper = new QueryWrapper().lambda();
		// 查询达人带货 记录id
		queryWrapper.eq(CompanyStoreTopmanItem::getRecordId, recordId);
		// 查询天数
		queryWrapper.eq(CompanyStoreTopmanItem::getQueryDay, queryDay);

		return baseMapper.selectOne(queryWrapper);
	}

	@Override
	public List<CompanyStoreTopmanItem> queryList(CompanyTopmanItemQueryDTO queryDTO) {
		LambdaQueryWrapper<CompanyStoreTopmanItem> queryWrapper = new QueryWrapper().lambda();
		// Only the day span filters this list, and a blank selection is read as "30". No other
		// field of the query DTO is used, so all tenants' rows for that span are returned.
		String timeSelect = queryDTO.getTopmanTimeSelect();
		if (StringUtils.isBlank(timeSelect)) {
			timeSelect = "30";
		}
		// 查询天数
		queryWrapper.eq(CompanyStoreTopmanItem::getQueryDay, timeSelect);

		return baseMapper.selectList(queryWrapper);
	}
}
