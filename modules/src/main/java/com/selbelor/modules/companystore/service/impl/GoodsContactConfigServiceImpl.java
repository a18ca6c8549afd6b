/*
 * Finds the goods contact configuration for the logged-in user's account, the current subaccount
 * organization code and a given platform, and falls back to an unsaved default when no row
 * matches. Insert, update, single delete and batch delete go straight to the mapper. Of these,
 * only edit checks whether a row actually changed. The lookup reads the login user and the
 * subaccount organization code from their services on each call, so it needs a request where both
 * are available.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.companystore.entity.GoodsContactConfig;
import com.selbelor.modules.companystore.mapper.GoodsContactConfigMapper;
import com.selbelor.modules.companystore.service.GoodsContactConfigService;
import com.selbelor.modules.org.entity.PurchaseOrganizationInfo;
import com.selbelor.modules.org.service.PurchaseOrganizationInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class GoodsContactConfigServiceImpl extends BaseServiceImpl<GoodsContactConfigMapper, GoodsContactConfig> implements GoodsContactConfigService {
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    @Autowired
    private PurchaseOrganizationInfoService purchaseOrganizationInfoService;

    @Override
    public void add(GoodsContactConfig goodsContactConfig) {
        this.baseMapper.insert(goodsContactConfig);
    }

    @Override
    public void edit(GoodsContactConfig goodsContactConfig) {
       // updateById returns the number of rows changed. Zero means no row with this id was
       // updated, and Assert.isTrue then throws IllegalArgumentException with the translated
       // message.
       int count = this.baseMapper.updateById(goodsContactConfig);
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
    public GoodsContactConfig getByElsAccountOrAccount(String platform) {
        LoginUser loginUser = SysUtil.getLoginUser();
        String code = subaccountOrgRpcService.getSubaccountOrgCode();
        // The single-argument getOne fails when more than one row matches, so account, company
        // code and platform together must identify at most one configuration.
        GoodsContactConfig goodsContactConfig = this.getOne(
                Wrappers.<GoodsContactConfig>lambdaQuery()
                        .eq(BaseEntity::getElsAccount, loginUser.getElsAccount())
                        .eq(GoodsContactConfig::getCompany, code)
                        .eq(GoodsContactConfig::getPlatform, platform)
        );
        // The default built here is never inserted. It has no id, and the caller must pass it to
        // add to keep it.
        if (ObjectUtil.isEmpty(goodsContactConfig)) {
            goodsContactConfig = new GoodsContactConfig();
            goodsContactConfig.setCompany(code);
            goodsContactConfig.setPlatform(platform);
            goodsContactConfig.setElsAccount(loginUser.getElsAccount());
            // Only a purchase organization with the same account and org code and a deleted flag
            // of "0" supplies the company name. Passing false lets getOne take the first of
            // several matches instead of failing. With no match the name stays unset.
            PurchaseOrganizationInfo organization = purchaseOrganizationInfoService.getOne(Wrappers.<PurchaseOrganizationInfo>lambdaQuery().eq(BaseEntity::getElsAccount, loginUser.getElsAccount()).eq(BaseEntity::getDeleted, "0").eq(PurchaseOrganizationInfo::getOrgCode, code), false);
            if (ObjectUtil.isNotEmpty(organization)) {
                goodsContactConfig.setCompanyName(organization.getOrgName());
            }
        }
        return goodsContactConfig;
    }
}
