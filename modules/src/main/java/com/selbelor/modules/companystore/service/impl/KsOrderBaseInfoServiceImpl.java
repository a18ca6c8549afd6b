/*
 * Order service that adds a tenant-scoped paged order list and an order detail view to plain
 * mapper-backed CRUD. ksDetail reads the base order by id and copies its fields into a view
 * object. When a bill row exists for the order's oid, it also fills the settlement date, amounts
 * and rates, converting them from stored integer units into decimal strings. The order item
 * listing passes straight through to the mapper.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.entity.KsOrderBaseInfo;
import com.selbelor.modules.companystore.entity.KsOrderBill;
import com.selbelor.modules.companystore.enumerate.KsOrderStatusEnum;
import com.selbelor.modules.companystore.mapper.KsOrderBaseInfoMapper;
import com.selbelor.modules.companystore.service.KsOrderBaseInfoService;
import com.selbelor.modules.companystore.service.KsOrderBillService;
import com.selbelor.modules.companystore.service.KsOrderItemInfoService;
import com.selbelor.modules.companystore.vo.KsOrderVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class KsOrderBaseInfoServiceImpl extends BaseServiceImpl<KsOrderBaseInfoMapper, KsOrderBaseInfo> implements KsOrderBaseInfoService {

    @Autowired
    private KsOrderItemInfoService orderItemInfoService;

    @Autowired
    private KsOrderBillService ksOrderBillService;

    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

	@Override
	public void add(KsOrderBaseInfo ksOrderBaseInfo) {
		this.baseMapper.insert(ksOrderBaseInfo);
	}

	@Override
	public void edit(KsOrderBaseInfo ksOrderBaseInfo) {
       // Zero updated rows means no row with this id was changed, and Assert.isTrue throws
       // IllegalArgumentException with the translated message.
       int count = this.baseMapper.updateById(ksOrderBaseInfo);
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
    public IPage<KsOrderVO> listAll(Page<KsOrderVO> page, KsOrderVO ksOrderVO) {
        // Overwrites whatever account the caller set with the current tenant, so the list is
        // always limited to that tenant's account.
        ksOrderVO.setElsAccount(TenantContext.getTenant());
        return this.baseMapper.listAll(page, ksOrderVO, permissionDataRpcService.getCompany("companyStore"));
    }

    @Override
    public KsOrderVO ksDetail(String id) {
        // An unknown id has no detail.
        KsOrderBaseInfo orderBaseInfo = this.getById(id);
        if (orderBaseInfo == null) {
            return null;
        }
        // copyProperties matches fields by name. Order time is set on its own because its source
        // field, orderCreateTime, has a different name.
        KsOrderVO vo = BeanUtil.copyProperties(orderBaseInfo, KsOrderVO.class);
        vo.setOrderTime(orderBaseInfo.getOrderCreateTime());
        // Passing false makes getOne return the first bill when several share the oid instead of
        // throwing. With no bill, the settlement, amount, rate and head fields keep whatever the
        // copy gave them.
        KsOrderBill ksOrderBill = this.ksOrderBillService.getOne(Wrappers.<KsOrderBill>lambdaQuery().eq(KsOrderBill::getOid, vo.getOid()), false);
        if (ObjectUtil.isNotEmpty(ksOrderBill)) {
            vo.setSettlementDate(ksOrderBill.getSettlementTime());
            if (ObjectUtil.isNotEmpty(ksOrderBill.getActualPayAmount())) {
                // Amounts are stored as integer hundredths: 12345 becomes "123.45", and 12300
                // becomes "123.0", because the double is concatenated as is. longValue drops any
                // fractional part before dividing.
                vo.setActualPayAmount(ksOrderBill.getActualPayAmount().longValue() / 100.0 + "");
            }
            if (ObjectUtil.isNotEmpty(ksOrderBill.getDistributorCommissionAmount())) {
                vo.setTopManComm(ksOrderBill.getDistributorCommissionAmount().longValue() / 100.0 + "");
            }
            if (ObjectUtil.isNotEmpty(ksOrderBill.getDistributorCommissionRate())) {
                // Rates are stored in tenths, so 55 becomes "5.5".
                vo.setTopManCommRate(ksOrderBill.getDistributorCommissionRate().longValue() / 10.0 + "");
            }
            if (ObjectUtil.isNotEmpty(ksOrderBill.getActivityUserCommissionAmount())) {
                vo.setHeadComm(ksOrderBill.getActivityUserCommissionAmount().longValue() / 100.0 + "");
            }
            if (ObjectUtil.isNotEmpty(ksOrderBill.getInvestmentPromotionRate())) {
                vo.setHeadCommRate(ksOrderBill.getInvestmentPromotionRate().longValue() / 10.0 + "");
            }
            if (ObjectUtil.isNotEmpty(ksOrderBill.getActivityUserId())) {
                vo.setHeadId(ksOrderBill.getActivityUserId().toString());
            }
        }
        vo.setId(vo.getId());
        // The status description is looked up from the order status enum using the copied status
        // code.
        vo.setStatusDesc(KsOrderStatusEnum.getDescByCode(vo.getStatus()));
        vo.setDistributorName(orderBaseInfo.getDistributorName());
        vo.setDistributorId(orderBaseInfo.getDistributorId());
        return vo;
    }

    @Override
    public List<KsShopItemsVO> getKsOrderItmes(String elsAccount, String id) {
        // Passes the account and order id through to the mapper's order item query.
        return this.baseMapper.getKsOrderItmes(elsAccount, id);
    }

    public static void main(String[] args) {
        new Long(15L);
        System.out.println(1.5 / 10d);
    }
}
