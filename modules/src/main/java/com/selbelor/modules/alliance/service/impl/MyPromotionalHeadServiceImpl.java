/*
 * Manages a tenant's promotions together with their talent lines and per-user pins, for both the
 * back office and the H5 pages. Paged lists default to a pinned-first order. The status tabs group
 * rows by promotional status and label them from a dictionary fetched over RPC. Removal is a soft
 * delete through markDeleted, after which check rejects the head. Adding or removing talents ends
 * in updateStatus, which derives waiting or promoting from whether any talent line remains. Pins
 * are rows in the goods-top table, and pin always clears the old row before it may insert a new
 * one.
 */
package com.selbelor.modules.alliance.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selbelor.common.constant.CommonConstant;
import com.selbelor.common.exception.ELSBootException;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.query.QueryGenerator;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.common.vo.CountVO;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.alliance.dto.H5DTO;
import com.selbelor.modules.alliance.dto.MyGoodsTopmanItemDTO;
import com.selbelor.modules.alliance.entity.MyGoodsTop;
import com.selbelor.modules.alliance.entity.MyGoodsTopmanItem;
import com.selbelor.modules.alliance.entity.MyPromotionalHead;
import com.selbelor.modules.alliance.entity.MyPromotionalTopmanItem;
import com.selbelor.modules.alliance.mapper.MyGoodsTopMapper;
import com.selbelor.modules.alliance.mapper.MyPromotionalHeadMapper;
import com.selbelor.modules.alliance.mapper.MyPromotionalTopmanItemMapper;
import com.selbelor.modules.alliance.service.MyPromotionalHeadService;
import com.selbelor.modules.alliance.service.MyPromotionalTopmanItemService;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 我的推广买手
 */
@Service
public class MyPromotionalHeadServiceImpl extends BaseServiceImpl<MyPromotionalHeadMapper, MyPromotionalHead> implements MyPromotionalHeadService {

    /** promotionalStatus values (dictionary myPromotionalStatus) */
    private static final String STATUS_WAITING = "0";
    /**
     * updateStatus uses only these two values: waiting when a head has no talent lines, promoting
     * when it has at least one.
     */
    private static final String STATUS_PROMOTING = "1";

    /** topType of a pin by a sub-account, and by a WeChat user on H5 */
    private static final String TOP_TYPE = "myPromotional";
    /**
     * Every pin row is written and cleared together with its type, which keeps back-office pins
     * and H5 pins apart in the shared goods-top table.
     */
    private static final String H5_TOP_TYPE = "h5MyPromotional";

    /**
     * Talent lines are read and deleted through the service, and inserted or removed per head
     * through the mapper.
     */
    @Autowired
    private MyPromotionalTopmanItemService topmanItemService;
    @Autowired
    private MyPromotionalTopmanItemMapper topmanItemMapper;
    @Autowired
    private MyGoodsTopMapper topMapper;
    @Autowired
    private InvokeBaseRpcService invokeBaseRpcService;

    /**
     * The tenant's promotions; without a sort asked for, the ones the user pinned come first, then the newest.
     */
    @Override
    public IPage<MyPromotionalHead> queryPage(MyPromotionalHead myPromotionalHead, Integer pageNo, Integer pageSize, HttpServletRequest req) {
        // initQueryWrapper builds its conditions from the example entity and the parameters;
        // pinnedFirst adds the default sort.
        QueryWrapper<MyPromotionalHead> queryWrapper = QueryGenerator.initQueryWrapper(myPromotionalHead, pinnedFirst(req));
        // The tenant and live-row conditions are added to the generated ones, so the page holds
        // only the current tenant's heads that are not removed.
        queryWrapper.eq("els_account", TenantContext.getTenant()).eq("is_deleted", CommonConstant.DEL_FLAG_0);
        // The login sub-account is the openId under which topOrCancel stores back-office pins, so
        // the mapper receives it together with the tenant.
        return baseMapper.queryPage(new Page<>(pageNo, pageSize), queryWrapper, TenantContext.getTenant(), SysUtil.getLoginUser().getSubAccount());
    }

    /**
     * The promotions of an account (elsAccount) that a WeChat user (openId) promotes, his pins first.
     */
    @Override
    public IPage<MyPromotionalHead> queryH5Page(MyPromotionalHead myPromotionalHead, String elsAccount, String openId, Integer pageNo, Integer pageSize, HttpServletRequest req) {
        QueryWrapper<MyPromotionalHead> queryWrapper = QueryGenerator.initQueryWrapper(myPromotionalHead, pinnedFirst(req));
        queryWrapper.eq("els_account", elsAccount).eq("is_deleted", CommonConstant.DEL_FLAG_0);
        // Here the account comes from the caller instead of the tenant context. The openId is the
        // same key that h5TopOrCancel stores pins under.
        return baseMapper.queryH5Page(new Page<>(pageNo, pageSize), queryWrapper, openId);
    }

    /**
     * Copies the parameters, because a servlet parameter map cannot be modified, and adds a sort
     * only when no column was sent. Example: a request without column gets
     * column=topFlag,createTime and order=desc,desc, so rows with the higher topFlag come first
     * and newer rows after them. A request with column=createTime keeps its own sort.
     */
    private Map<String, String[]> pinnedFirst(HttpServletRequest req) {
        Map<String, String[]> params = new HashMap<>(req.getParameterMap());
        if (!params.containsKey("column")) {
            params.put("column", new String[]{"topFlag,createTime"});
            params.put("order", new String[]{"desc,desc"});
        }
        return params;
    }

    @Override
    public List<CountVO> queryTabsCount(MyPromotionalHead myPromotionalHead, HttpServletRequest req) {
        // Same filters as the page query, but built from the raw parameters, so no pinned-first
        // sort is added to the grouped count.
        QueryWrapper<MyPromotionalHead> queryWrapper = QueryGenerator.initQueryWrapper(myPromotionalHead, req.getParameterMap());
        queryWrapper.eq("els_account", TenantContext.getTenant()).eq("is_deleted", CommonConstant.DEL_FLAG_0);
        // Selects only the status and a count for each status; the count is read back into the
        // entity's quantity field.
        queryWrapper.select("promotional_status", "count(0) as quantity");
        queryWrapper.groupBy("promotional_status");
        // GROUP BY yields each status once, so toMap meets no duplicate keys. Example: rows (0,3)
        // and (1,5) give {0=3, 1=5}.
        Map<String, Integer> countMap = this.list(queryWrapper).stream().collect(Collectors.toMap(MyPromotionalHead::getPromotionalStatus, MyPromotionalHead::getQuantity));
        List<CountVO> result = new ArrayList<>();
        // The first tab has no status value and sums all the groups, which is 8 in the example
        // above.
        result.add(new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "promotionalStatus", null, countMap.values().stream().mapToInt(Integer::intValue).sum()));
        // One tab for each item of the myPromotionalStatus dictionary. A status with no rows shows
        // 0, and a counted status that is missing from the dictionary shows up only in the total.
        for (DictDTO status : invokeBaseRpcService.queryDictItemsByCode("myPromotionalStatus", TenantContext.getTenant())) {
            result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "promotionalStatus", status.getValue(), countMap.getOrDefault(status.getValue(), 0)));
        }
        return result;
    }

    /**
     * Removes the promotion: it is marked deleted (H5 then shows it sold out), its talents and pins go.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delMyPromotional(String id) {
        // Fails unless the head exists, is live and belongs to the tenant, so deleting it a second
        // time throws.
        check(id);
        // The head is only flagged, while its talent lines and pins are removed next; the
        // transaction rolls all three back together if any step fails.
        markDeleted(Wrappers.<MyPromotionalHead>lambdaQuery().eq(MyPromotionalHead::getId, id));
        topmanItemMapper.deleteByMainId(id);
        // Only goodsId is matched, so every pin of this head goes, back-office and H5 alike.
        topMapper.delete(Wrappers.<MyGoodsTop>lambdaQuery().eq(MyGoodsTop::getGoodsId, id));
    }

    @Override
    public void topOrCancel(String id, Boolean top) {
        // Only live heads of the tenant can be pinned, and the pin is keyed by the login
        // sub-account.
        check(id);
        H5DTO.TopDto topDto = new H5DTO.TopDto();
        topDto.setId(id);
        topDto.setElsAccount(TenantContext.getTenant());
        topDto.setOpenId(SysUtil.getLoginUser().getSubAccount());
        topDto.setFlag(top);
        pin(topDto, TOP_TYPE);
    }

    /**
     * Adds the talents that the promotion does not have yet; it is then promoting.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTopman(MyGoodsTopmanItemDTO myGoodsTopmanItemDTO) {
        MyPromotionalHead head = check(myGoodsTopmanItemDTO.getHeadId());
        // A null list counts as empty: nothing is inserted, but the status is still recomputed.
        List<MyGoodsTopmanItem> topmen = CollUtil.emptyIfNull(myGoodsTopmanItemDTO.getTopmanList());
        // listByTopmanIds matches by relation id, so the filter keeps only the lines of this head,
        // leaving the talent ids it already has.
        Set<String> present = topmanItemService.listByTopmanIds(head.getRelationId(), topmen.stream().map(MyGoodsTopmanItem::getOpenId).collect(Collectors.toList()))
                .stream().filter(item -> head.getId().equals(item.getHeadId())).map(MyPromotionalTopmanItem::getTopmanId).collect(Collectors.toSet());
        for (MyGoodsTopmanItem topman : topmen) {
            // Set.add returns false for an id that is already present, so talents already on the
            // head and repeats within the request are both skipped. Example: with present {a} and
            // a request a, b, b, only b is inserted, once.
            if (present.add(topman.getOpenId())) {
                MyPromotionalTopmanItem item = new MyPromotionalTopmanItem();
                item.setHeadId(head.getId());
                item.setRelationId(head.getRelationId());
                item.setTopmanId(topman.getOpenId());
                item.setTopmanName(topman.getTopmanName());
                topmanItemMapper.insert(item);
            }
        }
        // Runs even when nothing was inserted, so the status matches the lines either way.
        updateStatus(head.getId());
    }

    /**
     * Deletes talent lines by their ids; a promotion left without talents waits again.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteTopman(List<String> ids) {
        // Head ids are collected before the delete, because the lines cannot be looked up
        // afterwards. The set makes each head update once, however many lines it lost.
        Set<String> heads = topmanItemService.listByIds(ids).stream().map(MyPromotionalTopmanItem::getHeadId).collect(Collectors.toCollection(HashSet::new));
        topmanItemService.deleteTopman(ids);
        heads.forEach(this::updateStatus);
    }

    /**
     * Recounts the remaining lines instead of tracking changes, so the status is right after any
     * mix of adds and deletes.
     */
    private void updateStatus(String id) {
        MyPromotionalHead head = new MyPromotionalHead();
        head.setId(id);
        head.setPromotionalStatus(topmanItemService.selectByMainId(id).isEmpty() ? STATUS_WAITING : STATUS_PROMOTING);
        baseMapper.updateById(head);
    }

    @Override
    public MyPromotionalHead getByRelationId(String id) {
        // The first live head of the tenant for this relation id, or null; with false, getOne does
        // not throw when there are several.
        return this.getOne(Wrappers.<MyPromotionalHead>lambdaQuery().eq(MyPromotionalHead::getRelationId, id)
                .eq(MyPromotionalHead::getElsAccount, TenantContext.getTenant()).eq(MyPromotionalHead::getDeleted, CommonConstant.DEL_FLAG_0), false);
    }

    /**
     * Goods taken off the shelf leave every promotion of them: H5 shows them sold out.
     */
    @Override
    public void soldOutByRelationId(String relationId) {
        // There is no tenant condition, so the heads of every account that carry this relation id
        // are flagged.
        markDeleted(Wrappers.<MyPromotionalHead>lambdaQuery().eq(MyPromotionalHead::getRelationId, relationId));
    }

    /**
     * The entity sets only the deleted field, which is written to every row the wrapper matches.
     */
    private void markDeleted(Wrapper<MyPromotionalHead> wrapper) {
        MyPromotionalHead deleted = new MyPromotionalHead();
        deleted.setDeleted(1);
        baseMapper.update(deleted, wrapper);
    }

    @Override
    public void h5TopOrCancel(H5DTO.TopDto topDto) {
        // Same guards as check, except that the account is compared with the DTO's elsAccount
        // instead of the tenant; a removed head fails with the sold-out message.
        MyPromotionalHead head = topDto.getId() == null ? null : baseMapper.selectById(topDto.getId());
        if (head == null || !CommonConstant.DEL_FLAG_0.equals(head.getDeleted()) || !head.getElsAccount().equals(topDto.getElsAccount())) {
            throw new ELSBootException("此商品已下架");
        }
        pin(topDto, H5_TOP_TYPE);
    }

    /**
     * The WeChat user stops promoting it: his talent line and his pin go; the promotion stays for the others.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delH5MyPromotional(H5DTO.TopDto topDto) {
        // This user's talent line on the head, matched on topmanId = openId; the first match or
        // null.
        MyPromotionalTopmanItem item = topmanItemService.getOne(Wrappers.<MyPromotionalTopmanItem>lambdaQuery()
                .eq(MyPromotionalTopmanItem::getHeadId, topDto.getId()).eq(MyPromotionalTopmanItem::getTopmanId, topDto.getOpenId()), false);
        if (item != null) {
            // Goes through deleteTopman so the head drops back to waiting when this was its last
            // talent.
            deleteTopman(List.of(item.getId()));
        }
        // Runs even when the user had no talent line, and clears only his H5 pin.
        topMapper.deleteTop(H5_TOP_TYPE, topDto.getId(), topDto.getElsAccount(), topDto.getOpenId());
    }

    private void pin(H5DTO.TopDto topDto, String topType) {
        // The existing pin is always cleared first, so pinning twice leaves one row and unpinning
        // a head that has no pin does no harm.
        topMapper.deleteTop(topType, topDto.getId(), topDto.getElsAccount(), topDto.getOpenId());
        // A null flag counts as false, so the pin is only removed.
        if (Boolean.TRUE.equals(topDto.getFlag())) {
            MyGoodsTop top = new MyGoodsTop();
            top.setTopType(topType);
            top.setGoodsId(topDto.getId());
            top.setElsAccount(topDto.getElsAccount());
            top.setOpenId(topDto.getOpenId());
            topMapper.insert(top);
        }
    }

    /**
     * The tenant's promotion of this id, not removed.
     */
    private MyPromotionalHead check(String id) {
        // A null id skips the query and fails the same way as a missing row.
        MyPromotionalHead head = id == null ? null : baseMapper.selectById(id);
        // A head flagged by delMyPromotional or soldOutByRelationId fails here, and so does a head
        // of another account; both raise ELSBootException with the refresh message.
        if (head == null || !CommonConstant.DEL_FLAG_0.equals(head.getDeleted()) || !TenantContext.getTenant().equals(head.getElsAccount())) {
            throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
        }
        return head;
    }
}
