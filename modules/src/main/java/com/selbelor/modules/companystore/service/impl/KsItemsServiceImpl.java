/*
 * Item service: mapper-backed insert, update and delete, plus list and export queries scoped by
 * the company-store data permission, and a paged top-man query. The list queries pass the account
 * and the caller's query wrapper to custom mapper methods. Each also passes a company scope
 * fetched from the permission service for the "companyStore" key.
 */
package com.selbelor.modules.companystore.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyGoodsHead;
import com.selbelor.modules.companystore.entity.KsItems;
import com.selbelor.modules.companystore.mapper.KsItemsMapper;
import com.selbelor.modules.companystore.service.KsItemsService;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class KsItemsServiceImpl extends BaseServiceImpl<KsItemsMapper, KsItems> implements KsItemsService {
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    @Override
    public void add(KsItems ksItems) {
        this.baseMapper.insert(ksItems);
	}

	@Override
	public void edit(KsItems ksItems) {
       // A zero count means no row with this id was updated, and Assert.isTrue then throws
       // IllegalArgumentException with the translated message.
       int count = this.baseMapper.updateById(ksItems);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52","当前数据已失效，请重新刷新后提交更改！"));
	}

	@Override
	public void delete(String id) {
		this.baseMapper.deleteById(id);
	}

	@Override
	public void deleteBatch(List<String> idList) {
		this.baseMapper.deleteBatchIds(idList);
	}

    @Override
    public IPage<KsShopItemsVO> ksList(Page<KsShopItemsVO> page, CompanyGoodsHead companyGoodsHead, QueryWrapper queryWrapper) {
        // The account comes from the passed head object, not the login context. getCompany
        // supplies the company restriction for the paged list.
        return baseMapper.ksList(page, companyGoodsHead.getElsAccount(), queryWrapper, permissionDataRpcService.getCompany("companyStore"));
    }

    @Override
    public List<KsShopItemsVO> ksListExcel(String elsAccount, QueryWrapper queryWrapper) {
        // Export asks for getCompanyOnly rather than getCompany under the same permission key, and
        // returns all matches without paging.
        return baseMapper.ksListExcel(elsAccount, queryWrapper, permissionDataRpcService.getCompanyOnly("companyStore"));
    }

    @Override
    public IPage<TopMansVO> getKsTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO) {
        // The query object goes to the mapper unchanged, with no permission scope added.
        return this.baseMapper.getKsTopMans(page, queryDTO);
    }
}
