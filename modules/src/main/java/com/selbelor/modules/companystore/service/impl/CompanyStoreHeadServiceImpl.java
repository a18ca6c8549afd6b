/*
 * Keeps the authorization state of DY and Kuaishou shops and applies what those platforms push. A
 * user first calls startAuthorize, which records a CompanyStoreAuthorize row with the current
 * tenant and operator. The platform's OAuth callback (callBack for DY, ksCallBack for Kuaishou)
 * then exchanges the code for tokens, and saveAuthorized extends that row's period and marks the
 * shop head authorized. handleServiceOrder lengthens an existing authorization, and acceptKsEvent
 * turns Kuaishou messages into cancelled shops or upserted item and order rows. Every lookup of an
 * authorization row goes through getAuthorize.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.kuaishou.merchant.open.api.KsMerchantApiException;
import com.kuaishou.merchant.open.api.request.oauth.OauthAccessTokenRequest;
import com.kuaishou.merchant.open.api.response.oauth.OauthAccessTokenResponse;
import com.selbelor.common.enumerate.PlatformEnum;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.DictModel;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.companystore.config.KuaiShouProperties;
import com.selbelor.modules.companystore.dto.CompanyStoreHeadQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreAuthorize;
import com.selbelor.modules.companystore.entity.CompanyStoreHead;
import com.selbelor.modules.companystore.entity.KsItems;
import com.selbelor.modules.companystore.entity.KsOrderBaseInfo;
import com.selbelor.modules.companystore.enumerate.CompanyStoreAuthStatusEnum;
import com.selbelor.modules.companystore.enumerate.KsEventConstant;
import com.selbelor.modules.companystore.mapper.CompanyStoreAuthorizeMapper;
import com.selbelor.modules.companystore.mapper.CompanyStoreHeadMapper;
import com.selbelor.modules.companystore.mapper.KsItemsMapper;
import com.selbelor.modules.companystore.mapper.KsOrderBaseInfoMapper;
import com.selbelor.modules.companystore.service.CompanyStoreHeadService;
import com.selbelor.modules.companystore.vo.ChartsVO;
import com.selbelor.modules.companystore.vo.CompanyStoreHeadVO;
import com.selbelor.modules.companystore.vo.DyShopItemsVO;
import com.selbelor.modules.companystore.vo.KsShopItemsVO;
import com.selbelor.modules.companystore.vo.TopMansVO;
import com.weltetia.open.api.token.AccessTokenData;
import com.weltetia.open.api.token.AccessTokenRequest;
import com.weltetia.open.api.token.AccessTokenResponse;
import com.weltetia.open.core.WeltetiaOpConfig;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 店铺: authorization of DY and Kuaishou shops, and what their platforms push.
 */
@Service
public class CompanyStoreHeadServiceImpl extends BaseServiceImpl<CompanyStoreHeadMapper, CompanyStoreHead> implements CompanyStoreHeadService {

    private static final Logger log = LoggerFactory.getLogger(CompanyStoreHeadServiceImpl.class);

    /**
     * 每次授权增加的授权周期（4个7天）
     */
    private static final int AUTH_PERIOD_STEP = 4;

    /**
     * DY open-platform configuration, used only by callBack to exchange an authorization code.
     */
    @Autowired
    private WeltetiaOpConfig weltetiaOpConfig;
    /**
     * Source of the Kuaishou client; each ksCallBack builds a fresh client from it.
     */
    @Autowired
    private KuaiShouProperties kuaiShouProperties;
    /**
     * Authorization rows hold the tokens, the accumulated period and the validity end; they are
     * keyed by shop id and read through getAuthorize.
     */
    @Autowired
    private CompanyStoreAuthorizeMapper companyStoreAuthorizeMapper;
    /**
     * The item and order mappers are used only by acceptKsEvent.
     */
    @Autowired
    private KsItemsMapper ksItemsMapper;
    @Autowired
    private KsOrderBaseInfoMapper ksOrderBaseInfoMapper;

    /**
     * Records the intent to authorize a shop before the platform callback arrives. The callback
     * runs without a login, so the tenant and sub-account recorded here are what saveAuthorized
     * later relies on. An existing row for the shop is reused with its period kept, a new row
     * starts at period 0, and the method always returns true.
     */
    @Override
    public boolean startAuthorize(String shopId) {
        CompanyStoreAuthorize authorize = this.getAuthorize(shopId);
        if (authorize == null) {
            authorize = new CompanyStoreAuthorize().setShopId(shopId).setAuthPeriod(0);
        }
        // The platform comes from the tenant's shop head when one exists, and a shop not yet
        // stored is taken as DY. Passing false to getOne returns the first match instead of
        // throwing when several rows match.
        CompanyStoreHead head = this.getOne(Wrappers.<CompanyStoreHead>lambdaQuery().eq(CompanyStoreHead::getShopId, shopId)
                .eq(BaseEntity::getElsAccount, TenantContext.getTenant()), false);
        authorize.setPlatform(head == null ? PlatformEnum.DOU_YIN.getValue() : head.getPlatform());
        authorize.setSubAccount(SysUtil.getLoginUser().getSubAccount());
        authorize.setElsAccount(TenantContext.getTenant());
        // A row built just above has no id and is inserted; a row read by getAuthorize is updated
        // in place.
        if (authorize.getId() == null) {
            companyStoreAuthorizeMapper.insert(authorize);
        } else {
            companyStoreAuthorizeMapper.updateById(authorize);
        }
        return true;
    }

    /**
     * Exchanges a DY authorization code for tokens. A failed response becomes an IOException
     * carrying its sub-message, and nothing is stored. On success, the shop id from the token data
     * is converted to text and recorded with its tokens through saveAuthorized before the raw
     * response is returned.
     */
    @Override
    public AccessTokenResponse callBack(String code) throws IOException {
        AccessTokenResponse response = AccessTokenRequest.create(weltetiaOpConfig, code);
        if (!response.isSuccess()) {
            throw new IOException(response.getSubMsg());
        }
        AccessTokenData data = response.getData();
        this.saveAuthorized(PlatformEnum.DOU_YIN.getValue(), data.getShopId().toString(), data.getShopName(),
                data.getAccessToken(), data.getRefreshToken());
        return response;
    }

    /**
     * Kuaishou counterpart of callBack: the OAuth code is exchanged through a client built from
     * kuaiShouProperties. An API exception is rethrown unchecked with its message, so the callback
     * fails without storing anything.
     */
    @Override
    public void ksCallBack(String code) {
        OauthAccessTokenRequest request = new OauthAccessTokenRequest();
        request.setCode(code);
        OauthAccessTokenResponse response;
        try {
            response = kuaiShouProperties.client().execute(request);
        } catch (KsMerchantApiException e) {
            throw new IllegalStateException("快手授权异常: " + e.getMessage(), e);
        }
        // The seller id and seller name serve as the shop id and shop name.
        this.saveAuthorized(PlatformEnum.KUAI_SHOU.getValue(), response.getSellerId(), response.getSellerName(),
                response.getAccessToken(), response.getRefreshToken());
    }

    /**
     * The shop's authorization must have been started (authorize/start) by a user of the tenant,
     * which gives the tenant and the operator; the shop is stored as authorized until the end of
     * the authorization period.
     */
    private void saveAuthorized(String platform, String shopId, String shopName, String accessToken, String refreshToken) {
        CompanyStoreAuthorize authorize = this.getAuthorize(shopId);
        if (authorize == null) {
            throw new IllegalStateException("店铺[" + shopId + "]未登记授权");
        }
        Date now = new Date();
        // Each authorization adds AUTH_PERIOD_STEP weeks to the accumulated period and measures
        // the new end from now. A first authorization goes from 0 to 4 and ends four weeks from
        // now; a second goes from 4 to 8 and ends eight weeks from now. A null period counts as 0.
        int period = ObjectUtil.defaultIfNull(authorize.getAuthPeriod(), 0) + AUTH_PERIOD_STEP;
        authorize.setPlatform(platform).setAccessToken(accessToken).setRefreshToken(refreshToken)
                .setAuthPeriod(period).setLastRefreshTime(now).setValidityPeriod(DateUtil.offsetWeek(now, period));
        companyStoreAuthorizeMapper.updateById(authorize);
        // The head is matched on shop id, platform and the authorization's tenant, so the same
        // shop id on another platform or in another tenant gets its own head. A missing head is
        // created for that tenant.
        CompanyStoreHead head = this.getOne(Wrappers.<CompanyStoreHead>lambdaQuery().eq(CompanyStoreHead::getShopId, shopId)
                .eq(CompanyStoreHead::getPlatform, platform).eq(BaseEntity::getElsAccount, authorize.getElsAccount()), false);
        if (head == null) {
            head = new CompanyStoreHead().setShopId(shopId).setPlatform(platform);
            head.setElsAccount(authorize.getElsAccount());
        }
        // The head's expiry is copied from the validity end computed above; saveOrUpdate inserts a
        // new head or updates the found one by its id.
        head.setShopName(shopName).setAuthState(CompanyStoreAuthStatusEnum.AUTHORIZED.getValue())
                .setExpireTime(authorize.getValidityPeriod());
        this.saveOrUpdate(head);
    }

    /**
     * Returns the most recently updated authorization for the shop id, or null when there is none.
     * The query has no tenant or platform filter, so when several rows share a shop id the newest
     * one wins.
     */
    private CompanyStoreAuthorize getAuthorize(String shopId) {
        List<CompanyStoreAuthorize> list = companyStoreAuthorizeMapper.selectList(Wrappers.<CompanyStoreAuthorize>lambdaQuery()
                .eq(CompanyStoreAuthorize::getShopId, shopId).orderByDesc(BaseEntity::getUpdateTime));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A service-market order of a shop (JSON with its shop_id) adds an authorization period to the
     * shop's authorization; a shop that was never authorized is only logged.
     */
    @Override
    public void handleServiceOrder(String body) {
        // shop_id is read from the top level of the JSON body.
        String shopId = JSON.parseObject(body).getString("shop_id");
        CompanyStoreAuthorize authorize = this.getAuthorize(shopId);
        // Without a validity end there is nothing to extend, so such a row is treated like a
        // missing one.
        if (authorize == null || authorize.getValidityPeriod() == null) {
            log.warn("服务订单的店铺[{}]未授权", shopId);
            return;
        }
        // Unlike saveAuthorized, the extension counts from the previous end, not from now: an
        // authorization ending in two weeks will end in six, and its period grows by 4.
        authorize.setAuthPeriod(authorize.getAuthPeriod() + AUTH_PERIOD_STEP)
                .setValidityPeriod(DateUtil.offsetWeek(authorize.getValidityPeriod(), AUTH_PERIOD_STEP));
        companyStoreAuthorizeMapper.updateById(authorize);
        // Every head with this shop id in the authorization's tenant gets the new expiry, whatever
        // its platform; the auth state is left unchanged.
        this.update(Wrappers.<CompanyStoreHead>lambdaUpdate().set(CompanyStoreHead::getExpireTime, authorize.getValidityPeriod())
                .eq(CompanyStoreHead::getShopId, shopId).eq(BaseEntity::getElsAccount, authorize.getElsAccount()));
    }

    /**
     * A Kuaishou event {event, sellerId, info}: the info carries the changed fields of the item or
     * order under the entity's names. Events of a shop that is not stored are only logged.
     */
    @Override
    public void acceptKsEvent(String msg) {
        JSONObject event = JSON.parseObject(msg);
        String eventName = event.getString("event");
        String shopId = event.getString("sellerId");
        // A message without info is handled as empty info, so info.getLong yields null for itemId
        // or oid.
        JSONObject info = ObjectUtil.defaultIfNull(event.getJSONObject("info"), new JSONObject());
        // The shop is found by seller id on the Kuaishou platform with no tenant filter; new item
        // and order rows take their tenant from this head.
        CompanyStoreHead head = this.getOne(Wrappers.<CompanyStoreHead>lambdaQuery().eq(CompanyStoreHead::getShopId, shopId)
                .eq(CompanyStoreHead::getPlatform, PlatformEnum.KUAI_SHOU.getValue()), false);
        if (head == null) {
            log.warn("快手消息[{}]的店铺[{}]不存在", eventName, shopId);
            return;
        }
        switch (eventName) {
            // A cancellation only changes the head's state; the authorization row and its tokens
            // stay as they are.
            case KsEventConstant.KWAISHOP_SERVICE_MARKET_AUTHCANCEL:
                head.setAuthState(CompanyStoreAuthStatusEnum.CANCELLED.getValue());
                this.updateById(head);
                break;
            case KsEventConstant.KWAISHOP_ITEM_ADDITEM:
            case KsEventConstant.KWAISHOP_ITEM_PRICECHANGE:
            case KsEventConstant.KWAISHOP_ITEM_TITLECHANGE:
            case KsEventConstant.KWAISHOP_ITEM_OFFLINESTATUSCHANGE:
            case KsEventConstant.KWAISHOP_ITEM_AUDITSTATUSCHANGE:
                // Items are keyed by shop and item id. limit 1 keeps selectOne from failing when
                // duplicate rows exist.
                KsItems item = ksItemsMapper.selectOne(Wrappers.<KsItems>lambdaQuery().eq(KsItems::getShopId, shopId)
                        .eq(KsItems::getItemId, info.getLong("itemId")).last("limit 1"));
                // merge returns either the stored row updated with the event's non-null fields or
                // the event itself as a new row; the presence of an id then decides between insert
                // and update.
                item = merge(info.toJavaObject(KsItems.class), item, head);
                if (item.getId() == null) {
                    ksItemsMapper.insert(item);
                } else {
                    ksItemsMapper.updateById(item);
                }
                break;
            case KsEventConstant.KWAISHOP_ORDER_ADDORDER:
            case KsEventConstant.KWAISHOP_ORDER_STATUSCHANGE:
            case KsEventConstant.KWAISHOP_ORDER_TOTALFEECHANGE:
                // Orders are keyed by oid alone, with no shop filter, so a stored order with the
                // same oid is reused whatever its shop.
                KsOrderBaseInfo order = ksOrderBaseInfoMapper.selectOne(Wrappers.<KsOrderBaseInfo>lambdaQuery()
                        .eq(KsOrderBaseInfo::getOid, info.getLong("oid")).last("limit 1"));
                order = merge(info.toJavaObject(KsOrderBaseInfo.class), order, head);
                order.setCompany(head.getCompany());
                if (order.getId() == null) {
                    ksOrderBaseInfoMapper.insert(order);
                } else {
                    ksOrderBaseInfoMapper.updateById(order);
                }
                break;
            // Other event names are logged at info level and dropped without any write.
            default:
                log.info("快手消息[{}]不处理", eventName);
        }
    }

    /**
     * Copies the non-null fields of the event onto the stored row, or takes the event as a new row
     * of the shop when none is stored.
     */
    private static <T extends BaseEntity> T merge(T changed, T stored, CompanyStoreHead head) {
        // A new row is tied to the shop head's tenant and shop id. shopId is set by reflection
        // because the type parameter only guarantees the BaseEntity members.
        if (stored == null) {
            changed.setElsAccount(head.getElsAccount());
            BeanUtil.setFieldValue(changed, "shopId", head.getShopId());
            return changed;
        }
        // For a stored row, only the event's non-null fields are copied, and the id, tenant, shop
        // and audit fields are never overwritten. For example, an info holding itemId and price
        // 1990 changes just the price of a stored item and keeps its title, statuses and creation
        // data.
        BeanUtil.copyProperties(changed, stored, CopyOptions.create().ignoreNullValue()
                .setIgnoreProperties("id", "elsAccount", "shopId", "deleted", "createBy", "createTime", "updateBy", "updateTime"));
        return stored;
    }

    @Override
    public List<DictModel> getStores(String elsAccount, String platform) {
        // Delegates to the mapper's getStores query for one tenant account and platform.
        return baseMapper.getStores(elsAccount, platform);
    }

    // The methods below are declared by the interface but no job calls them.

    @Override
    public IPage<CompanyStoreHead> queryPage(Page<CompanyStoreHead> page, QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHeadQueryDTO queryDTO) {
        // Each of these stubs throws UnsupportedOperationException with its own method name as the
        // message, so a stray call fails at once and the message shows which method was hit.
        throw new UnsupportedOperationException("queryPage");
    }

    @Override
    public List<CompanyStoreHead> queryList(QueryWrapper<CompanyStoreHead> queryWrapper, CompanyStoreHeadQueryDTO queryDTO) {
        throw new UnsupportedOperationException("queryList");
    }

    @Override
    public CompanyStoreHeadVO queryById(String id) {
        throw new UnsupportedOperationException("queryById");
    }

    @Override
    public void saveMain(CompanyStoreHead companyStoreHead, CompanyStoreHeadVO companyStoreHeadVO) {
        throw new UnsupportedOperationException("saveMain");
    }

    @Override
    public void updateMain(CompanyStoreHead companyStoreHead, CompanyStoreHeadVO companyStoreHeadVO) {
        throw new UnsupportedOperationException("updateMain");
    }

    @Override
    public void delMain(String id) {
        throw new UnsupportedOperationException("delMain");
    }

    @Override
    public void delBatchMain(List<String> idList) {
        throw new UnsupportedOperationException("delBatchMain");
    }

    @Override
    public void validated(CompanyStoreHeadVO companyStoreHeadVO) {
        throw new UnsupportedOperationException("validated");
    }

    @Override
    public AccessTokenData getAuthorizeToken(String shopId) {
        throw new UnsupportedOperationException("getAuthorizeToken");
    }

    @Override
    public AccessTokenResponse refreshToken(String shopId) {
        throw new UnsupportedOperationException("refreshToken");
    }

    @Override
    public void ksAdd(CompanyStoreHead head) {
        throw new UnsupportedOperationException("ksAdd");
    }

    @Override
    public CompanyStoreHead getShopDetailById(String id) {
        throw new UnsupportedOperationException("getShopDetailById");
    }

    @Override
    public IPage<KsShopItemsVO> getKsShopItmes(Page<KsShopItemsVO> page, CompanyStoreHeadQueryDTO queryDTO) {
        throw new UnsupportedOperationException("getKsShopItmes");
    }

    @Override
    public IPage<TopMansVO> getKsTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO) {
        throw new UnsupportedOperationException("getKsTopMans");
    }

    @Override
    public List<ChartsVO> getKsSalesCharts(String shopId) {
        throw new UnsupportedOperationException("getKsSalesCharts");
    }

    @Override
    public void addMonitorShop(CompanyStoreHeadVO companyStoreHeadVO) {
        throw new UnsupportedOperationException("addMonitorShop");
    }

    @Override
    public void delete(String id) {
        // delete also throws, so removing a shop through this service's delete never touches any
        // row.
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public void handleItems(CompanyStoreHeadVO companyStoreHeadVO) {
        throw new UnsupportedOperationException("handleItems");
    }

    @Override
    public Map<String, CompanyStoreHead> getDyInitData() {
        throw new UnsupportedOperationException("getDyInitData");
    }

    @Override
    public List<ChartsVO> getDySalesCharts(String shopId) {
        throw new UnsupportedOperationException("getDySalesCharts");
    }

    @Override
    public IPage<DyShopItemsVO> getDyShopItmes(Page<DyShopItemsVO> page, CompanyStoreHeadQueryDTO queryDTO) {
        throw new UnsupportedOperationException("getDyShopItmes");
    }

    @Override
    public IPage<TopMansVO> getDyTopMans(Page<TopMansVO> page, CompanyStoreHeadQueryDTO queryDTO) {
        throw new UnsupportedOperationException("getDyTopMans");
    }

    /**
     * getByShopId throws as well; the methods above query heads by shop id directly through
     * lambdaQuery.
     */
    @Override
    public List<CompanyStoreHead> getByShopId(String shopId) {
        throw new UnsupportedOperationException("getByShopId");
    }
}
