/*
 * Plain persistence for item plan rows: each method hands its entity or id list directly to the
 * mapper, and only edit adds a check.
 */
package com.selbelor.modules.companystore.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.companystore.entity.KsItemPlan;
import com.selbelor.modules.companystore.mapper.KsItemPlanMapper;
import com.selbelor.modules.companystore.service.KsItemPlanService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class KsItemPlanServiceImpl extends BaseServiceImpl<KsItemPlanMapper, KsItemPlan> implements KsItemPlanService {

	@Override
	public void add(KsItemPlan ksItemPlan) {
		this.baseMapper.insert(ksItemPlan);
	}

	@Override
	public void edit(KsItemPlan ksItemPlan) {
       // A count of zero means no row with this id was updated, and Assert.isTrue then throws
       // IllegalArgumentException carrying the translated message.
       int count = this.baseMapper.updateById(ksItemPlan);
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
}
