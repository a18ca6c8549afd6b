/*
 * Stores an intention sheet (the head) together with its service-fee and commission child rows,
 * each public method in one transaction. saveMain stamps the current tenant and the new status
 * before inserting. updateMain first updates the head only where both id and tenant match, then
 * deletes and reinserts both child lists. deleteMain removes children only after the tenant-scoped
 * head delete hit a row. insertData copies the head's id and tenant onto every child before the
 * batch insert, so it must run after the head row exists.
 */
package com.selbelor.modules.intentioninvest.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.intentioninvest.entity.IntentionInvestHead;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceComm;
import com.selbelor.modules.intentioninvest.entity.IntentionServiceFee;
import com.selbelor.modules.intentioninvest.enumerate.BusStatusEmun;
import com.selbelor.modules.intentioninvest.mapper.IntentionInvestHeadMapper;
import com.selbelor.modules.intentioninvest.mapper.IntentionServiceCommMapper;
import com.selbelor.modules.intentioninvest.mapper.IntentionServiceFeeMapper;
import com.selbelor.modules.intentioninvest.service.IntentionInvestHeadService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 投放意向管理Service实现类
 */
@Service
public class IntentionInvestHeadServiceImpl extends BaseServiceImpl<IntentionInvestHeadMapper, IntentionInvestHead> implements IntentionInvestHeadService {

	/**
	 * Fee rows are written directly through this mapper, not through their own service.
	 */
	@Autowired
	private IntentionServiceFeeMapper intentionServiceFeeMapper;
	@Autowired
	private IntentionServiceCommMapper intentionServiceCommMapper;

	/**
	 * The caller's tenant and status values are overwritten, so a sheet saved here always starts
	 * new under the current tenant.
	 */
	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveMain(IntentionInvestHead intentionInvestHead, List<IntentionServiceFee> intentionServiceFeeList, List<IntentionServiceComm> intentionServiceCommList) {
		intentionInvestHead.setElsAccount(TenantContext.getTenant());
		intentionInvestHead.setBusStatus(BusStatusEmun.NEWLY_BUILD.getValue());
		// insertData reads head.getId() after this insert, so the head has to be written first.
		baseMapper.insert(intentionInvestHead);
		insertData(intentionInvestHead, intentionServiceFeeList, intentionServiceCommList);
	}

	/**
	 * Updates the head first, so no child row changes for a sheet the tenant does not own.
	 */
	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void updateMain(IntentionInvestHead intentionInvestHead, List<IntentionServiceFee> intentionServiceFeeList, List<IntentionServiceComm> intentionServiceCommList, BusStatusEmun busStatus) {
		intentionInvestHead.setElsAccount(TenantContext.getTenant());
		// The status is taken from the caller instead of being kept from the stored row.
		intentionInvestHead.setBusStatus(busStatus.getValue());
		// Only a sheet of the current tenant is updated; zero rows means it is gone or not the tenant's.
		if (baseMapper.update(intentionInvestHead, tenantScope(intentionInvestHead.getId())) == 0) {
			// Nothing has been written yet when this throws, and the transaction rolls back either
			// way.
			throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改"));
		}
		//1.先删除子表数据
		intentionServiceFeeMapper.deleteByMainId(intentionInvestHead.getId());
		// Children are matched by head id alone; that is enough because the update above already
		// proved the tenant owns the sheet.
		intentionServiceCommMapper.deleteByMainId(intentionInvestHead.getId());
		//2.子表数据重新插入
		insertData(intentionInvestHead, intentionServiceFeeList, intentionServiceCommList);
	}

	/**
	 * An unknown id, or one owned by another tenant, deletes nothing and does not throw.
	 */
	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void deleteMain(String id) {
		if (baseMapper.delete(tenantScope(id)) > 0) {
			intentionServiceFeeMapper.deleteByMainId(id);
			intentionServiceCommMapper.deleteByMainId(id);
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void deleteBatchMain(List<String> idList) {
		// Each id goes through deleteMain in turn inside this method's transaction, so a runtime
		// failure on any id also undoes the earlier ones.
		idList.forEach(this::deleteMain);
	}

	/**
	 * Matches a row only when both columns fit: id A under tenant T never reaches row A of tenant
	 * U.
	 */
	private QueryWrapper<IntentionInvestHead> tenantScope(String id) {
		return new QueryWrapper<IntentionInvestHead>().eq("id", id).eq("els_account", TenantContext.getTenant());
	}

	private void insertData(IntentionInvestHead intentionInvestHead, List<IntentionServiceFee> intentionServiceFeeList, List<IntentionServiceComm> intentionServiceCommList) {
		// Null and empty lists are treated alike, so either one inserts no fee rows.
		if (!CollectionUtils.isEmpty(intentionServiceFeeList)) {
			for (IntentionServiceFee entity : intentionServiceFeeList) {
				//外键设置
				entity.setHeadId(intentionInvestHead.getId());
				// Children take the tenant from the head, which was just set from TenantContext.
				entity.setElsAccount(intentionInvestHead.getElsAccount());
			}
			// All fee rows go to the database in one batch call.
			intentionServiceFeeMapper.insertBatchSomeColumn(intentionServiceFeeList);
		}
		// Checked separately, so an empty commission list does not stop the fee rows from being
		// saved.
		if (!CollectionUtils.isEmpty(intentionServiceCommList)) {
			for (IntentionServiceComm entity : intentionServiceCommList) {
				//外键设置
				entity.setHeadId(intentionInvestHead.getId());
				entity.setElsAccount(intentionInvestHead.getElsAccount());
			}
			intentionServiceCommMapper.insertBatchSomeColumn(intentionServiceCommList);
		}
	}
}
