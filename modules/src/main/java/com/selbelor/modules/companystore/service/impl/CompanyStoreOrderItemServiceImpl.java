/*
 * Keeps per-SKU order item rows in step with the shop platform's order-detail API, and serves
 * paged, tenant-filtered queries over those rows. pullOrderSkuDetail fetches one order's detail
 * and maps each SKU order through convertCompanyStoreOrderItem. It then removes old rows by parent
 * order id, inserts or updates rows by order id, and marks the head as synced. init drives that
 * pull for one head, or for each head whose sync flag is "0". pullOrder builds and saves a new
 * head and its items from a single fetch. getOrderDetail is the one place that calls the remote
 * API; the plain CRUD methods pass straight to the mapper.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.weltetia.open.api.order_orderDetail.OrderOrderDetailRequest;
import com.weltetia.open.api.order_orderDetail.OrderOrderDetailResponse;
import com.weltetia.open.api.order_orderDetail.data.OrderOrderDetailData;
import com.weltetia.open.api.order_orderDetail.data.ShopOrderDetail;
import com.weltetia.open.api.order_orderDetail.param.OrderOrderDetailParam;
import com.weltetia.open.core.AccessToken;
import com.weltetia.open.core.WeltetiaOpConfig;
import com.selbelor.common.enumerate.PlatformEnum;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SpringContextUtils;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.companystore.dto.CompanyStoreQueryDTO;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderHead;
import com.selbelor.modules.companystore.entity.CompanyStoreOrderItem;
import com.selbelor.modules.companystore.mapper.CompanyStoreOrderItemMapper;
import com.selbelor.modules.companystore.service.CompanyStoreOrderHeadService;
import com.selbelor.modules.companystore.service.CompanyStoreOrderItemService;
import com.selbelor.modules.companystore.vo.CompanyStoreOrderItemVO;
import com.selbelor.modules.industryInfo.api.dto.SimplePostRequestParam;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class CompanyStoreOrderItemServiceImpl extends BaseServiceImpl<CompanyStoreOrderItemMapper, CompanyStoreOrderItem> implements CompanyStoreOrderItemService {

    private static final Logger log = LoggerFactory.getLogger(CompanyStoreOrderItemServiceImpl.class);
    /**
     * SDK configuration attached to every detail request built in getOrderDetail.
     */
    @Autowired
    private WeltetiaOpConfig weltetiaOpConfig;
    /**
     * Loads heads for init, marks heads synced after a pull, and saves new heads in pullOrder.
     */
    @Autowired
    private CompanyStoreOrderHeadService companyStoreOrderHeadService;

    /**
     * Supplies the company permission value for the "companyStore" scope, which listAll hands to
     * the mapper together with the wrapper.
     */
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;

    @Override
    public void add(CompanyStoreOrderItem companyStoreOrderItem) {
        baseMapper.insert(companyStoreOrderItem);
    }

    @Override
    public void edit(CompanyStoreOrderItem companyStoreOrderItem) {
        // updateById returns the number of affected rows; zero makes the assert throw
        // IllegalArgumentException with the translated message asking the user to refresh and
        // resubmit.
        int count = baseMapper.updateById(companyStoreOrderItem);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        baseMapper.deleteBatchIds(idList);
    }

    @Override
    public IPage<CompanyStoreOrderItem> listAll(SimplePostRequestParam<CompanyStoreOrderItemVO> param) throws IllegalAccessException {
        QueryWrapper<CompanyStoreOrderItem> queryWrapper = getQueryWrapper(param);
        // MyBatis-Plus pages count from 1, so the caller's page number is used as given.
        Page<CompanyStoreOrderItem> page = new Page<>(param.getPageNo(), param.getPageSize());
        return baseMapper.listAll(page, queryWrapper,permissionDataRpcService.getCompany("companyStore"));
    }

    @Override
    public List<CompanyStoreQueryDTO> getStores(String tenant) {
        return baseMapper.getStores(tenant);
    }

    /**
     * Builds the filter from the filter VO's fields, an optional keyword match on shop order
     * number, optional multi-column ordering and, always, the current tenant. filterInfo must be
     * non-null, since initQueryWrapper is called on it directly.
     */
    private QueryWrapper<CompanyStoreOrderItem> getQueryWrapper(SimplePostRequestParam<CompanyStoreOrderItemVO> param) throws IllegalAccessException {
        CompanyStoreOrderItemVO filterInfo = param.getFilterInfo();
        QueryWrapper<CompanyStoreOrderItem> queryWrapper = new QueryWrapper<>();
        queryWrapper.setEntityClass(CompanyStoreOrderItem.class);
        filterInfo.initQueryWrapper(queryWrapper);
        String keyWord = param.getKeyWord();
        // A null or whitespace-only keyword adds no condition; otherwise like matches it anywhere
        // in the shop order number, so "ABC" also finds "X-ABC-1".
        if (keyWord != null && keyWord.trim().length() > 0) {
            queryWrapper.lambda().like(CompanyStoreOrderItem::getShopOrderNo,keyWord);
        }
        // 按前台传过来的column和order排序
        String column = param.getColumn();
        String[] columns;

        // columns is assigned inside the condition so the anonymous map below can capture it as
        // effectively final. A value made only of commas, such as ",", splits to an empty array
        // and skips ordering.
        if (column != null && (columns = column.split(",")).length>0) {
            String order = param.getOrder();
            QueryGenerator.doMultiFieldsOrder(queryWrapper, new HashMap<String, String[]>(2) {
                {
                    put("column", columns);
                    // Without an order parameter, each column gets a null direction slot, one per
                    // column; otherwise directions are passed as a second comma-split array
                    // alongside the columns.
                    put("order", order == null ? new String[columns.length] : order.split(","));
                }
            }, new CompanyStoreOrderItem());
        }
        // Added last and unconditionally, so no filter or keyword can drop the restriction to
        // TenantContext's current account.
        queryWrapper.lambda().eq(BaseEntity::getElsAccount,TenantContext.getTenant());

        return queryWrapper;
    }

    @Override
    public String getKeyIdOfTopMan(String platform, String topManId) {
        return baseMapper.getKeyIdOfTopMan(platform,topManId);
    }

    @Override
    public CompanyStoreOrderItem getByShopIdAndRelationId(String shopId, String relationId) {
       // relationId is matched against the item's own orderId, not its parent order id. getOne
       // fails if more than one non-deleted row matches.
       return  this.getOne(Wrappers.<CompanyStoreOrderItem>lambdaQuery().
                eq(CompanyStoreOrderItem::getShopId,shopId).
                eq(CompanyStoreOrderItem::getOrderId,relationId).
                eq(BaseEntity::getDeleted,"0"));
    }

    /**
     * The delete, inserts, updates and head update share one transaction and roll back together on
     * any exception, including a failed remote call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pullOrderSkuDetail(CompanyStoreOrderHead headDb) {

        String orderId = headDb.getOrderId();

        // 1. 请求抖店接口
        OrderOrderDetailData orderOrderDetailData = getOrderDetail(orderId);
        ShopOrderDetail shopOrderDetail = orderOrderDetailData.getShopOrderDetail();

        //2.构建本地订单数据
        List<CompanyStoreOrderItem>items  = convertCompanyStoreOrderItem(shopOrderDetail, headDb);

        // 3.插入/更新本地数据
        if (CollUtil.isNotEmpty(items)){
            // 3.1 先删除历史数据
            this.remove(Wrappers.<CompanyStoreOrderItem>lambdaQuery().eq(CompanyStoreOrderItem::getParentOrderId,orderId));
            // 3.2 过滤重复数据
            items = items.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(CompanyStoreOrderItem::getOrderId))), ArrayList::new));

            //3.3 插入/更新数据
            List<String> orderIds = items.stream().map(x -> x.getOrderId()).collect(Collectors.toList());
             // Looks for non-deleted rows that still carry any of the incoming SKU order ids after
             // the removal above. A match reuses that row's id, so the row is updated rather than
             // duplicated.
             List<CompanyStoreOrderItem> dbs = this.list(Wrappers.<CompanyStoreOrderItem>lambdaQuery()
                     .in(CompanyStoreOrderItem::getOrderId, orderIds)
                     .eq(BaseEntity::getDeleted,"0"));
            // toMap throws IllegalStateException if two stored rows share an order id. The
            // incoming list is already unique by order id: the TreeSet keeps the first item for
            // each id and returns the items sorted by id.
            Map<String, String> dbMaps = dbs.stream().collect(Collectors.toMap(x -> x.getOrderId(), y -> y.getId()));
            List<CompanyStoreOrderItem> add = Lists.newArrayList();
            List<CompanyStoreOrderItem> update = Lists.newArrayList();
            // Worked case: incoming ids A and B, with only B stored, gives add=[A] and update=[B
            // carrying its stored id].
            for (CompanyStoreOrderItem item : items) {
                if (dbMaps.containsKey(item.getOrderId())){
                    item.setId(dbMaps.get(item.getOrderId()));
                    update.add(item);
                }else {
                    add.add(item);
                }
            }
            if (CollUtil.isNotEmpty(add))this.saveBatch(add);
            if (CollUtil.isNotEmpty(update))this.updateBatchById(update);
            // The head is marked "1" only when the detail had at least one SKU order. An order
            // with none keeps sync "0", so a later init without an id pulls it again.
            headDb.setSync("1");
            companyStoreOrderHeadService.updateById(headDb);
        }
    }

    @Override
    public void init(String id) {
        if (StrUtil.isNotBlank(id)){
            // With an id, the head is fetched and pulled directly, and any exception reaches the
            // caller. A null head from getById would fail inside pullOrderSkuDetail. Each pull runs
            // through the bean, in a transaction of its own.
            CompanyStoreOrderHead head = companyStoreOrderHeadService.getById(id);
            SpringContextUtils.getBean(CompanyStoreOrderItemService.class).pullOrderSkuDetail(head);
            return;
        }
        // Without an id, every head still flagged "0" is pulled in turn.
        List<CompanyStoreOrderHead> dbHeads = companyStoreOrderHeadService.list(Wrappers.<CompanyStoreOrderHead>lambdaQuery().eq(CompanyStoreOrderHead::getSync, "0"));
        dbHeads.forEach(x->{
            try {
                SpringContextUtils.getBean(CompanyStoreOrderItemService.class).pullOrderSkuDetail(x);
            }catch (Exception e){
                log.error("[{}]init order detail error",x.getOrderId(),e);
            }

        });
    }

    /**
     * Saves a brand-new head before building the items, because the items copy headDb.getId(),
     * which is filled in when save runs. Both saves roll back together if either fails.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Pair<CompanyStoreOrderHead, List<CompanyStoreOrderItem>> pullOrder(String orderId) {
        // 1.请求抖店接口
        OrderOrderDetailData orderOrderDetailData = getOrderDetail(orderId);
        ShopOrderDetail shopOrderDetail = orderOrderDetailData.getShopOrderDetail();
        // 2.构建本地订单头实体
        CompanyStoreOrderHead companyStoreOrderHead = new CompanyStoreOrderHead();
        companyStoreOrderHead.setOrderId(shopOrderDetail.getOrderId());
        // The literal becomes the head's elsAccount, and every item copies it from the head.
        // convertHead also sets sync to "1", so init does not pull this head again.
        convertHead(companyStoreOrderHead,shopOrderDetail, "307000");
        // 2.1 存储订单头数据
        companyStoreOrderHeadService.save(companyStoreOrderHead);
        //3.构建本地订单明细实体
        List<CompanyStoreOrderItem> dbItems = convertCompanyStoreOrderItem(shopOrderDetail,companyStoreOrderHead);
         // 3.1 存储订单明细数据
        this.saveBatch(dbItems);
        return new Pair<>(companyStoreOrderHead,dbItems);
    }

    @Override
    public List<CompanyStoreOrderItem> listByHeadId(String id) {
        // Items written by pullOrderSkuDetail carry the id of the head that was passed to it, so
        // they are found by that head's id.
        return this.list(Wrappers.<CompanyStoreOrderItem>lambdaQuery().eq(CompanyStoreOrderItem::getHeadId, id).eq(BaseEntity::getDeleted,"0"));
    }

    /**
     *
     * @param companyStoreOrderHead 本地订单头实体
     * @param detail 请求抖店订单返回
     * @param elsAccount 租户
     */
    private void convertHead(CompanyStoreOrderHead companyStoreOrderHead, ShopOrderDetail detail, String elsAccount) {
        companyStoreOrderHead.setPlatform(detail.getBTypeDesc());
        companyStoreOrderHead.setShopId(detail.getShopId().toString());
        companyStoreOrderHead.setShopId(detail.getShopId().toString());
        companyStoreOrderHead.setOrderId(detail.getOrderId());
        companyStoreOrderHead.setOrderStatus(detail.getOrderStatus().toString());
        companyStoreOrderHead.setOrderStatusDesc(detail.getOrderStatusDesc());
        // API times are epoch seconds, multiplied by 1000 for Date's milliseconds; for example,
        // 1,700,000,000 becomes 1,700,000,000,000 ms.
        companyStoreOrderHead.setPayTime(new Date(detail.getPayTime() * 1000));
        companyStoreOrderHead.setOrderTime(new Date(detail.getCreateTime() * 1000));
        // The expire period is read as seconds and added to the order time. A period of 1800 gives
        // a deadline 1,800,000 ms, or 30 minutes, after the order was created.
        long time = detail.getOrderExpireTime() * 1000;
        Date expireDate = new Date(companyStoreOrderHead.getOrderTime().getTime() + time);
        companyStoreOrderHead.setExpireTime(expireDate);
        companyStoreOrderHead.setOrderOpdateTime(new Date(detail.getUpdateTime() * 1000));
        companyStoreOrderHead.setCancelReasons(detail.getCancelReason());
        // Amounts are stored as BigDecimal.valueOf the raw API values, with no unit conversion.
        companyStoreOrderHead.setOrderAmount(BigDecimal.valueOf(detail.getOrderAmount()));
        companyStoreOrderHead.setPayAmount(BigDecimal.valueOf(detail.getPayAmount()));
        companyStoreOrderHead.setOrderSource(detail.getBTypeDesc());
        companyStoreOrderHead.setRemark(detail.getSellerWords());
        companyStoreOrderHead.setSync("1");
        companyStoreOrderHead.setElsAccount(elsAccount);
        companyStoreOrderHead.setCreateTime(new Date());
    }

    /**
     * 构建本地订单明细数据
     * @param shopOrderDetail 请求抖店对象
     * @param headDb 本地订单头实体
     * @return 本地订单明细实体
     */
    private List<CompanyStoreOrderItem> convertCompanyStoreOrderItem(ShopOrderDetail shopOrderDetail,CompanyStoreOrderHead headDb){
        // 构建本地订单明细
        String headId = headDb.getId();
        String elsAccount = headDb.getElsAccount();
        return shopOrderDetail.getSkuOrderList().stream().map(skuOrder -> {
            CompanyStoreOrderItem dbItem = new CompanyStoreOrderItem();
            dbItem.setHeadId(headId);
            dbItem.setOrderId(skuOrder.getOrderId());
            dbItem.setParentOrderId(skuOrder.getParentOrderId());
            dbItem.setShopId(headDb.getShopId());
            dbItem.setShopName(shopOrderDetail.getShopName());
            dbItem.setShopOrderNo(dbItem.getParentOrderId());
            dbItem.setGoodsOrderNo(dbItem.getOrderId());
            dbItem.setOrganId(shopOrderDetail.getShopId().toString());
            dbItem.setOrganName(shopOrderDetail.getShopName());
            dbItem.setCancelReasons(skuOrder.getCancelReason());
            dbItem.setGoodsCategoryLv1(convertLong(skuOrder.getFirstCid()));
            dbItem.setGoodsCategoryLv2(convertLong(skuOrder.getSecondCid()));
            dbItem.setGoodsCategoryLv3(convertLong(skuOrder.getThirdCid()));
            dbItem.setGoodsCategoryLv4(convertLong(skuOrder.getFourthCid()));
            dbItem.setGoodsPrice(BigDecimal.valueOf(skuOrder.getOriginAmount()));
            dbItem.setGoodsQuantity(skuOrder.getItemNum());

            dbItem.setPlatform(PlatformEnum.DOU_YIN.getValue());
            dbItem.setVideoId(skuOrder.getVideoId());
            dbItem.setOrderSource(skuOrder.getCBizDesc());
            // A non-blank video id wins, giving video selling. Otherwise a non-null, non-zero room
            // id gives live selling, and anything else gives other. For example, a blank video id
            // with room id 0 gives other.
            String popularizeTypeStr = StrUtil.isNotBlank(skuOrder.getVideoId()) ? "视频带货"
                    : (ObjectUtil.isNotEmpty(skuOrder.getRoomId()) && skuOrder.getRoomId() != 0 ? "直播带货"
                    : "其他");
            dbItem.setPopularizeType(popularizeTypeStr);
            dbItem.setLeader(skuOrder.getAuthorName());

            // The author's numeric id is used both as the topman id and, by name, as the leader.
            dbItem.setTopmanId(convertLong(skuOrder.getAuthorId()));
            dbItem.setTopmanName(skuOrder.getAuthorName());
            dbItem.setSkuId(convertLong(skuOrder.getSkuId()));
            dbItem.setGoodsId(skuOrder.getProductIdStr());
            dbItem.setGoodsNo(skuOrder.getOutProductId());
            dbItem.setGoodsName(skuOrder.getProductName());
            dbItem.setGoodsPicture(skuOrder.getProductPic());
            dbItem.setOrderStatus(convertLong(skuOrder.getOrderStatus()));
            dbItem.setOrderStatusDesc(skuOrder.getOrderStatusDesc());
            dbItem.setRemark(shopOrderDetail.getSellerWords());
            dbItem.setOrderAmount(BigDecimal.valueOf(skuOrder.getOrderAmount()));
            dbItem.setPayAmount(BigDecimal.valueOf(skuOrder.getPayAmount()));
            dbItem.setOrderTime(new Date(skuOrder.getCreateTime() * 1000));
            dbItem.setOrderOpdateTime(new Date(skuOrder.getUpdateTime() * 1000));
            dbItem.setPayTime(new Date(skuOrder.getPayTime() * 1000));
            // Same expiry rule as the head, but computed from this SKU's own create time and
            // expire period.
            long time = skuOrder.getOrderExpireTime() * 1000;
            Date expireDate = new Date(dbItem.getOrderTime().getTime() + time);
            dbItem.setExpireTime(expireDate);
            // The tenant comes from the head rather than from TenantContext, so items always match
            // their head's account.
            dbItem.setElsAccount(elsAccount);
            return dbItem;
        }).collect(Collectors.toList());
    }

    /**
     * Unlike String.valueOf, this returns null rather than the text "null" for a missing value, so
     * absent ids and categories stay null.
     */
    private String convertLong(Long value){
        if (value!=null){
            return  value.toString();
        }
        return  null;
    }
    /**
     * 请求抖店接口
     * @param orderId 抖店订单号
     * @return 抖店订单明细
     */
    private OrderOrderDetailData getOrderDetail(String orderId) {
        OrderOrderDetailRequest request = new OrderOrderDetailRequest();
        request.setConfig(weltetiaOpConfig);
        OrderOrderDetailParam param = request.getParam();
        param.setShopOrderId(orderId);
        String accessTokenStr ="<WELTETIA_ACCESS_TOKEN>";
        String refreshTokenStr ="<WELTETIA_REFRESH_TOKEN>";
        AccessToken accessToken = AccessToken.wrap(accessTokenStr, refreshTokenStr);
        OrderOrderDetailResponse response = request.execute(accessToken);
        return response.getData();
    }
}
