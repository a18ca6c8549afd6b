/*
 * Copies orders of authorized shops from two platforms into local tables, and also offers plain
 * CRUD on order heads. The authorized helper picks the shops for a platform. initPull pages
 * through DOU_YIN order searches and saves a new head for each order not yet stored.
 * processKsOrder reads KUAI_SHOU orders, their items and bills, and overwrites rows that have the
 * same oid. initKsItemCategory upserts KUAI_SHOU categories by category id. getToken maps the
 * current tenant's shops to their access tokens.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.kuaishou.merchant.open.api.KsMerchantApiException;
import com.kuaishou.merchant.open.api.request.bill.BillListRequest;
import com.kuaishou.merchant.open.api.request.item.ItemCategoryRequest;
import com.kuaishou.merchant.open.api.request.order.OrderListRequest;
import com.kuaishou.merchant.open.api.response.bill.BillListResponse;
import com.kuaishou.merchant.open.api.response.item.ItemCategoryResponse;
import com.kuaishou.merchant.open.api.response.order.OrderListResponse;
import com.selbelor.common.enumerate.PlatformEnum;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.companystore.config.KuaiShouProperties;
import com.selbelor.modules.companystore.entity.CompanyStoreAuthorize;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.entity.KsItemsCategory;
import com.selbelor.modules.companystore.entity.KsOrderBaseInfo;
import com.selbelor.modules.companystore.entity.KsOrderBill;
import com.selbelor.modules.companystore.entity.KsOrderItemInfo;
import com.selbelor.modules.companystore.mapper.CompanyStoreAuthorizeMapper;
import com.selbelor.modules.companystore.mapper.CompanyStoreOrderHeadMapper;
import com.selbelor.modules.companystore.mapper.KsItemsCategoryMapper;
import com.selbelor.modules.companystore.service.CompanyStoreHeadService;
import com.selbelor.modules.companystore.service.CompanyStoreOrderHeadService;
import com.selbelor.modules.companystore.service.KsOrderBaseInfoService;
import com.selbelor.modules.companystore.service.KsOrderBillService;
import com.selbelor.modules.companystore.service.KsOrderItemInfoService;
import com.selbelor.modules.companystore.vo.KsOrderDetailVO;
import com.weltetia.open.api.order_searchList.OrderSearchListRequest;
import com.weltetia.open.api.order_searchList.OrderSearchListResponse;
import com.weltetia.open.api.order_searchList.data.ShopOrderListItem;
import com.weltetia.open.core.AccessToken;
import com.weltetia.open.core.WeltetiaOpConfig;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class CompanyStoreOrderHeadServiceImpl extends BaseServiceImpl<CompanyStoreOrderHeadMapper, CompanyStoreOrderHead> implements CompanyStoreOrderHeadService {

    private static final Logger log = LoggerFactory.getLogger(CompanyStoreOrderHeadServiceImpl.class);

    /**
     * Page size sent to the order search. A page shorter than this ends initPull's paging for a
     * shop, so a full last page costs one more request.
     */
    private static final long PAGE_SIZE = 50;

    /**
     * SDK config attached to every order search request in initPull.
     */
    @Autowired
    private WeltetiaOpConfig weltetiaOpConfig;
    /**
     * Supplies the client that executes every KUAI_SHOU request in this class.
     */
    @Autowired
    private KuaiShouProperties kuaiShouProperties;
    @Autowired
    private CompanyStoreAuthorizeMapper companyStoreAuthorizeMapper;
    @Autowired
    private CompanyStoreHeadService companyStoreHeadService;
    @Autowired
    private KsOrderBaseInfoService ksOrderBaseInfoService;
    @Autowired
    private KsOrderItemInfoService ksOrderItemInfoService;
    @Autowired
    private KsOrderBillService ksOrderBillService;
    @Autowired
    private KsItemsCategoryMapper ksItemsCategoryMapper;

    @Override
    public void add(CompanyStoreOrderHead companyStoreOrderHead) {
        baseMapper.insert(companyStoreOrderHead);
    }

    @Override
    public void edit(CompanyStoreOrderHead companyStoreOrderHead) {
        // updateById returns the number of rows changed. Zero means no row was updated, for
        // example because it was deleted meanwhile, and Spring's Assert then throws
        // IllegalArgumentException with the translated message.
        int count = baseMapper.updateById(companyStoreOrderHead);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        // The returned count is ignored, so deleting an id that does not exist passes silently.
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        baseMapper.deleteBatchIds(idList);
    }

    /**
     * Gives the platform's authorizations that have an access token, so no request is built
     * without one. Unlike getToken, no elsAccount condition is added here.
     */
    private List<CompanyStoreAuthorize> authorized(String platform) {
        return companyStoreAuthorizeMapper.selectList(Wrappers.<CompanyStoreAuthorize>lambdaQuery()
                .eq(CompanyStoreAuthorize::getPlatform, platform).isNotNull(CompanyStoreAuthorize::getAccessToken));
    }

    /**
     * 拉取订单: every order of each authorized DY shop that is not stored yet becomes a head to
     * sync (sync "0"); CompanyStoreOrderItemService.init then pulls its detail.
     */
    @Override
    public void initPull() {
        for (CompanyStoreAuthorize authorize : this.authorized(PlatformEnum.DOU_YIN.getValue())) {
            // Both tokens are wrapped together for the SDK calls made for this shop.
            AccessToken accessToken = AccessToken.wrap(authorize.getAccessToken(), authorize.getRefreshToken());
            // Pages start at 0 and the loop has no upper bound. It ends only on a short page or
            // when an exception aborts the whole pull.
            for (long page = 0; ; page++) {
                OrderSearchListRequest request = new OrderSearchListRequest();
                request.setConfig(weltetiaOpConfig);
                request.getParam().setPage(page);
                request.getParam().setSize(PAGE_SIZE);
                OrderSearchListResponse response = request.execute(accessToken);
                // A failed response throws IllegalArgumentException, which stops the remaining
                // pages and shops. Heads saved earlier are not undone here.
                Assert.isTrue(response.isSuccess(), "拉取订单失败: " + response.getSubMsg());
                List<ShopOrderListItem> orders = response.getData().getShopOrderList();
                // One count query per order. An order is skipped when a head with the same order
                // id and shop id exists, so re-running adds only new orders and never refreshes
                // stored ones.
                orders.stream().filter(order -> this.count(Wrappers.<CompanyStoreOrderHead>lambdaQuery()
                                .eq(CompanyStoreOrderHead::getOrderId, order.getOrderId())
                                .eq(CompanyStoreOrderHead::getShopId, authorize.getShopId())) == 0)
                        .forEach(order -> this.save(toHead(order, authorize)));
                // Example: pages of 50, 50 and 12 orders take three requests. Exactly 100 orders
                // also take three, the third returning 0.
                if (orders.size() < PAGE_SIZE) {
                    break;
                }
            }
        }
    }

    /**
     * SDK times are in seconds and Date expects milliseconds, hence the factor of 1000; for
     * example 2 s becomes 2000 ms.
     */
    private static CompanyStoreOrderHead toHead(ShopOrderListItem order, CompanyStoreAuthorize authorize) {
        CompanyStoreOrderHead head = new CompanyStoreOrderHead();
        head.setOrderId(order.getOrderId());
        head.setShopId(authorize.getShopId());
        // as the head of a pulled order (CompanyStoreOrderItemServiceImpl.convertHead)
        head.setPlatform(order.getBTypeDesc());
        head.setOrderSource(order.getBTypeDesc());
        head.setOrderStatus(String.valueOf(order.getOrderStatus()));
        head.setOrderStatusDesc(order.getOrderStatusDesc());
        head.setOrderTime(new Date(order.getCreateTime() * 1000));
        head.setOrderOpdateTime(new Date(order.getUpdateTime() * 1000));
        // Of the three times, only the pay time has a null case, and a null pay time stays null on
        // the head.
        head.setPayTime(order.getPayTime() == null ? null : new Date(order.getPayTime() * 1000));
        // Amounts are copied as returned, with no unit conversion.
        head.setOrderAmount(BigDecimal.valueOf(order.getOrderAmount()));
        head.setPayAmount(BigDecimal.valueOf(order.getPayAmount()));
        head.setSync("0");
        // The head takes the authorization's elsAccount, so it lands in the shop owner's tenant.
        head.setElsAccount(authorize.getElsAccount());
        return head;
    }

    /**
     * Takes the orders (with their items) and the bills of each authorized Kuaishou shop from the
     * platform into the shop's tenant, replacing what is stored under the same order id. A shop
     * the platform refuses is logged and skipped.
     */
    @Override
    public void processKsOrder() {
        for (CompanyStoreAuthorize authorize : this.authorized(PlatformEnum.KUAI_SHOU.getValue())) {
            // getOne with false returns null instead of throwing when no shop matches, and the
            // first row when several match. A null shop leaves company null on every order of this
            // shop.
            CompanyStoreHead shop = companyStoreHeadService.getOne(Wrappers.<CompanyStoreHead>lambdaQuery()
                    .eq(CompanyStoreHead::getShopId, authorize.getShopId())
                    .eq(CompanyStoreHead::getPlatform, authorize.getPlatform())
                    .eq(BaseEntity::getElsAccount, authorize.getElsAccount()), false);
            // Both requests carry only the access token. No page or time range is set here, so
            // each run stores whatever one call returns.
            OrderListRequest orderRequest = new OrderListRequest();
            orderRequest.setAccessToken(authorize.getAccessToken());
            BillListRequest billRequest = new BillListRequest();
            billRequest.setAccessToken(authorize.getAccessToken());
            // A KsMerchantApiException skips the rest of this shop, including its bills when the
            // order call fails, and moves on to the next shop. Other exceptions are not caught and
            // end the whole loop.
            try {
                for (OrderListResponse.Order order : kuaiShouProperties.client().execute(orderRequest).getOrders()) {
                    saveKsOrder(order, authorize, shop == null ? null : shop.getCompany());
                }
                for (BillListResponse.Bill bill : kuaiShouProperties.client().execute(billRequest).getBills()) {
                    // Bills are matched by oid alone, not by shop or tenant. A matching row is
                    // overwritten in place; otherwise a new one is created.
                    KsOrderBill row = ksOrderBillService.getOne(Wrappers.<KsOrderBill>lambdaQuery().eq(KsOrderBill::getOid, bill.getOid()), false);
                    row = row == null ? new KsOrderBill() : row;
                    // settlementTime is left out of the copy because the row holds a Date. The
                    // next line converts it, with new Date treating the value as epoch
                    // milliseconds, unlike the seconds used in toHead.
                    BeanUtil.copyProperties(bill, row, "settlementTime");
                    row.setSettlementTime(bill.getSettlementTime() == null ? null : new Date(bill.getSettlementTime()));
                    row.setElsAccount(authorize.getElsAccount());
                    // saveOrUpdate inserts when the row has no id and updates it otherwise.
                    ksOrderBillService.saveOrUpdate(row);
                }
            } catch (KsMerchantApiException e) {
                log.error("[{}]快手订单拉取失败", authorize.getShopId(), e);
            }
        }
    }

    /**
     * Upserts the order by oid, then replaces its items, so repeated runs do not duplicate items
     * and items the platform no longer lists are dropped.
     */
    private void saveKsOrder(OrderListResponse.Order order, CompanyStoreAuthorize authorize, String company) {
        KsOrderBaseInfo row = ksOrderBaseInfoService.getOne(Wrappers.<KsOrderBaseInfo>lambdaQuery().eq(KsOrderBaseInfo::getOid, order.getOid()), false);
        row = row == null ? new KsOrderBaseInfo() : row;
        // createTime goes to orderCreateTime under a different name, payTime needs a Date, and
        // items are stored in their own table, so these three are excluded from the bean copy.
        BeanUtil.copyProperties(order, row, "createTime", "payTime", "items");
        row.setOrderCreateTime(new Date(order.getCreateTime()));
        row.setPayTime(order.getPayTime() == null ? null : new Date(order.getPayTime()));
        row.setShopId(authorize.getShopId());
        row.setCompany(company);
        row.setElsAccount(authorize.getElsAccount());
        ksOrderBaseInfoService.saveOrUpdate(row);
        // Deleting before the batch insert is what makes the item set equal the current list
        // rather than grow on each run.
        ksOrderItemInfoService.remove(Wrappers.<KsOrderItemInfo>lambdaQuery().eq(KsOrderItemInfo::getOid, order.getOid()));
        ksOrderItemInfoService.saveBatch(order.getItems().stream().map(item -> {
            KsOrderItemInfo itemInfo = BeanUtil.copyProperties(item, KsOrderItemInfo.class);
            itemInfo.setOid(order.getOid());
            itemInfo.setElsAccount(authorize.getElsAccount());
            return itemInfo;
        }).collect(Collectors.toList()));
    }

    /**
     * Stores the platform's item categories, updating those stored under the same category id.
     */
    @Override
    public void initKsItemCategory() {
        List<ItemCategoryResponse.Category> categories;
        try {
            // The checked exception is wrapped, so a failed call ends the method before any
            // category row is written.
            categories = kuaiShouProperties.client().execute(new ItemCategoryRequest()).getCategories();
        } catch (KsMerchantApiException e) {
            throw new IllegalStateException("快手类目拉取失败: " + e.getMessage(), e);
        }
        for (ItemCategoryResponse.Category category : categories) {
            // last("limit 1") returns the first of duplicate category ids instead of selectOne
            // throwing on several results.
            KsItemsCategory row = ksItemsCategoryMapper.selectOne(Wrappers.<KsItemsCategory>lambdaQuery()
                    .eq(KsItemsCategory::getCategoryId, category.getCategoryId()).last("limit 1"));
            row = row == null ? new KsItemsCategory() : row;
            BeanUtil.copyProperties(category, row);
            // A null id means the row was just created here, so it is inserted. A found row is
            // updated by its id.
            if (row.getId() == null) {
                ksItemsCategoryMapper.insert(row);
            } else {
                ksItemsCategoryMapper.updateById(row);
            }
        }
    }

    /**
     * The access token of each shop of the tenant, by shop id.
     */
    @Override
    public Map<String, String> getToken() {
        // Only authorizations of the tenant in TenantContext are used. The merge function keeps
        // the last token when one shop id has several authorizations, where toMap would otherwise
        // throw on the duplicate key. isNotNull also matters, because toMap rejects null values.
        return companyStoreAuthorizeMapper.selectList(Wrappers.<CompanyStoreAuthorize>lambdaQuery()
                        .eq(BaseEntity::getElsAccount, TenantContext.getTenant()).isNotNull(CompanyStoreAuthorize::getAccessToken))
                .stream().collect(Collectors.toMap(CompanyStoreAuthorize::getShopId, CompanyStoreAuthorize::getAccessToken, (a, b) -> b));
    }

    // The methods below are declared by the interface but no job calls them.

    @Override
    public CompanyStoreOrderHead getByOrderIdAndShopId(String orderId, String shopId) {
        throw new UnsupportedOperationException("getByOrderIdAndShopId");
    }

    @Override
    public void processDyOrders() {
        throw new UnsupportedOperationException("processDyOrders");
    }

    @Override
    public KsOrderDetailVO getKsOrderDetail(String id) {
        throw new UnsupportedOperationException("getKsOrderDetail");
    }

    /**
     * Throws for any arguments; none of them is read.
     */
    @Override
    public void pullOrderBill(String shopId, Long timeNow, String orderId) {
        throw new UnsupportedOperationException("pullOrderBill");
    }
}
