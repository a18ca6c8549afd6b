/*
 * Plain persistence for order bill rows, delegating each insert, update and delete directly to the
 * mapper.
 */
package com.selbelor.modules.companystore.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.companystore.entity.KsOrderBill;
import com.selbelor.modules.companystore.mapper.KsOrderBillMapper;
import com.selbelor.modules.companystore.service.KsOrderBillService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class KsOrderBillServiceImpl extends BaseServiceImpl<KsOrderBillMapper, KsOrderBill> implements KsOrderBillService {

	@Override
	public void add(KsOrderBill ksOrderBill) {
		this.baseMapper.insert(ksOrderBill);
	}

	@Override
	public void edit(KsOrderBill ksOrderBill) {
       // A count of zero means no row with this id was updated, and Assert.isTrue then throws
       // IllegalArgumentException with the translated message.
       int count = this.baseMapper.updateById(ksOrderBill);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52","当前数据已失效，请重新刷新后提交更改！"));
	}

	/**
	 * Unlike edit, delete ignores the affected-row count, so an unknown id passes silently.
	 */
	@Override
	public void delete(String id) {
		this.baseMapper.deleteById(id);
	}

	@Override
	public void deleteBatch(List<String> idList) {
		this.baseMapper.deleteBatchIds(idList);
	}
}
