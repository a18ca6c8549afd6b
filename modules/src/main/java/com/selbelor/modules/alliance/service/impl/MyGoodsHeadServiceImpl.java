/*
 * Manages a tenant's published goods: the head row with its single image record and its spreader
 * lines, plus per-user pins and list and tab-count queries. goodsStatus moves from 0 new to 1 on
 * shelf to 2 sold out, and a resubmit puts sold-out goods back to 1. Every mutating method first
 * passes the id through check, which confines it to the current tenant's undeleted rows, and most
 * then branch on goodsStatus. Calls need TenantContext and the signed-in user set. The tenant and
 * audit columns of inserted rows come from the MyBatis-Plus fill handler, not from this class.
 */
package com.selbelor.modules.alliance.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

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
import com.selbelor.modules.account.api.service.PermissionDataRpcService;
import com.selbelor.modules.account.api.service.SubaccountOrgRpcService;
import com.selbelor.modules.alliance.entity.MyGoodsHead;
import com.selbelor.modules.alliance.entity.MyGoodsImg;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;
import com.selbelor.modules.alliance.entity.MyGoodsTop;
import com.selbelor.modules.alliance.enumerate.MyGoodsSpreaderItemStatusEnum;
import com.selbelor.modules.alliance.mapper.MyGoodsHeadMapper;
import com.selbelor.modules.alliance.mapper.MyGoodsImgMapper;
import com.selbelor.modules.alliance.mapper.MyGoodsSpreaderItemMapper;
import com.selbelor.modules.alliance.mapper.MyGoodsTopMapper;
import com.selbelor.modules.alliance.service.MyGoodsHeadService;
import com.selbelor.modules.alliance.service.MyPromotionalHeadService;
import com.selbelor.modules.alliance.vo.ContactsVo;
import com.selbelor.modules.alliance.vo.MyGoodsHeadVO;
import com.selbelor.modules.base.api.dto.DictDTO;
import com.selbelor.rpc.service.InvokeBaseRpcService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 商品主表
 */
@Service
public class MyGoodsHeadServiceImpl extends BaseServiceImpl<MyGoodsHeadMapper, MyGoodsHead> implements MyGoodsHeadService {

    /** goodsStatus values (dictionary myGoodsStatus) */
    private static final String STATUS_NEW = "0";
    /**
     * Goods reach this state only through saveAndSubmit. updateMain and delMain refuse goods in
     * it, while putEdit, soldOut and addSampleCheck accept only them.
     */
    private static final String STATUS_PUT_ON = "1";
    /**
     * Set only by soldOut. submit can put such goods back on the shelf.
     */
    private static final String STATUS_SOLD_OUT = "2";

    /** fields the program sets, never the form */
    private static final String[] SYSTEM_FIELDS = {"id", "elsAccount", "company", "goodsStatus", "createBy", "createTime", "updateBy", "updateTime", "deleted"};

    /** topType of a pin in the tenant's own goods list */
    private static final String TOP_TYPE = "myGoods";

    @Autowired
    private MyGoodsSpreaderItemMapper spreaderItemMapper;
    @Autowired
    private MyGoodsImgMapper imgMapper;
    @Autowired
    private MyGoodsTopMapper topMapper;
    /**
     * Ends the promotions of goods taken off the shelf.
     */
    @Autowired
    private MyPromotionalHeadService myPromotionalHeadService;
    /**
     * Supplies the company codes that limit list and tab-count queries.
     */
    @Autowired
    private PermissionDataRpcService permissionDataRpcService;
    /**
     * Supplies the org code stored as the company of new goods.
     */
    @Autowired
    private SubaccountOrgRpcService subaccountOrgRpcService;
    /**
     * Supplies the myGoodsStatus dictionary items that the tabs are built from.
     */
    @Autowired
    private InvokeBaseRpcService invokeBaseRpcService;

    /**
     * Without a sort asked for, the goods the user pinned come first, then the higher sort numbers, then the newest.
     */
    @Override
    public IPage<MyGoodsHead> queryPage(MyGoodsHead myGoodsHead, Integer pageNo, Integer pageSize, HttpServletRequest req) {
        // The servlet parameter map is unmodifiable, so it is copied before the default sort is
        // added.
        Map<String, String[]> params = new HashMap<>(req.getParameterMap());
        // The two arrays pair by position: topFlag desc, sortNum desc, createTime desc. A request
        // that sends its own column keeps its own sort.
        if (!params.containsKey("column")) {
            params.put("column", new String[]{"topFlag,sortNum,createTime"});
            params.put("order", new String[]{"desc,desc,desc"});
        }
        QueryWrapper<MyGoodsHead> queryWrapper = tenantWrapper(myGoodsHead, params);
        // The tenant and sub-account go to the mapper separately because each row's topFlag
        // depends on the current user's pins. getLoginUser must return a user here.
        return baseMapper.queryPage(new Page<>(pageNo, pageSize), queryWrapper, TenantContext.getTenant(), SysUtil.getLoginUser().getSubAccount());
    }

    @Override
    public List<CountVO> queryTabsCount(MyGoodsHead myGoodsHead, HttpServletRequest req) {
        // Uses the same filters as the list, grouped by status. Each result row carries one status
        // and its count in quantity.
        QueryWrapper<MyGoodsHead> queryWrapper = tenantWrapper(myGoodsHead, req.getParameterMap());
        queryWrapper.select("goods_status", "count(0) as quantity");
        queryWrapper.groupBy("goods_status");
        Map<String, Integer> countMap = this.list(queryWrapper).stream().collect(Collectors.toMap(MyGoodsHead::getGoodsStatus, MyGoodsHead::getQuantity));
        List<CountVO> result = new ArrayList<>();
        // The all tab sums every group. For example, counts {0: 3, 1: 5} give 8.
        result.add(new CountVO(I18nUtil.translate("i18n_title_all", "全部"), "goodsStatus", null, countMap.values().stream().mapToInt(Integer::intValue).sum()));
        // One tab per dictionary item of the tenant. A status without goods gets 0, such as 2 in
        // the example above. A status found in the data but missing from the dictionary is counted
        // only in the all tab.
        for (DictDTO status : invokeBaseRpcService.queryDictItemsByCode("myGoodsStatus", TenantContext.getTenant())) {
            result.add(new CountVO(I18nUtil.translate(status.getTextI18nKey(), status.getText()), "goodsStatus", status.getValue(), countMap.getOrDefault(status.getValue(), 0)));
        }
        return result;
    }

    /**
     * The filters of the request, within the tenant's undeleted goods of the companies the user may see.
     */
    private QueryWrapper<MyGoodsHead> tenantWrapper(MyGoodsHead myGoodsHead, Map<String, String[]> params) {
        // The tenant and deleted conditions are ANDed onto the filters built from the entity and
        // request, so request values cannot widen them.
        QueryWrapper<MyGoodsHead> queryWrapper = QueryGenerator.initQueryWrapper(myGoodsHead, params);
        queryWrapper.eq("els_account", TenantContext.getTenant()).eq("is_deleted", CommonConstant.DEL_FLAG_0);
        List<String> companies = permissionDataRpcService.getCompany("promotionAlliance");
        // An empty list means no company restriction. Otherwise, goods of a listed company or with
        // no company show; for example, companies [A, B] admit A, B and null but not C. Wrapping
        // the OR in and(...) keeps it from loosening the tenant condition.
        if (CollUtil.isNotEmpty(companies)) {
            queryWrapper.and(w -> w.in("company", companies).or().isNull("company"));
        }
        return queryWrapper;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MyGoodsHead saveMain(MyGoodsHeadVO myGoodsHeadVO) {
        MyGoodsHead head = new MyGoodsHead();
        // Copying skips the system fields, so a sent id, tenant, company or status is ignored. The
        // fill handler then sets the tenant and audit columns on insert.
        BeanUtils.copyProperties(myGoodsHeadVO, head, SYSTEM_FIELDS);
        head.setGoodsStatus(STATUS_NEW);
        head.setCompany(subaccountOrgRpcService.getSubaccountOrgCode());
        // saveImg and insertSpreaderItems read the head's id, so they must run after the insert
        // sets it.
        baseMapper.insert(head);
        saveImg(head, myGoodsHeadVO.getMyGoodsImg());
        insertSpreaderItems(head, myGoodsHeadVO.getMyGoodsSpreaderItemList());
        return head;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MyGoodsHead saveAndSubmit(MyGoodsHeadVO myGoodsHeadVO) {
        // A blank id saves new goods. Otherwise updateMain runs, and it refuses goods already on
        // the shelf.
        MyGoodsHead head = StrUtil.isBlank(myGoodsHeadVO.getId()) ? saveMain(myGoodsHeadVO) : updateMain(myGoodsHeadVO);
        // setStatus writes only the status to the row, so head is set by hand to return the new
        // status.
        setStatus(head.getId(), STATUS_PUT_ON);
        head.setGoodsStatus(STATUS_PUT_ON);
        return head;
    }

    /**
     * The copy is new goods of the tenant with the same fields, labels and images; the spreader lines stay
     * with the original.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MyGoodsHead copyMain(MyGoodsHeadVO myGoodsHeadVO) {
        // check limits copying to the tenant's own undeleted goods.
        MyGoodsHead source = check(myGoodsHeadVO.getId());
        MyGoodsHeadVO copy = new MyGoodsHeadVO();
        // The source's id, status and company are copied too, but saveMain drops them as system
        // fields. The copy is therefore a new row with status 0 and the current user's company,
        // and no spreader lines, since that list stays null.
        BeanUtils.copyProperties(source, copy);
        MyGoodsImg img = imgMapper.selectOne(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getHeadId, source.getId()).last("limit 1"));
        if (img != null) {
            // A fresh image record without an id makes saveImg insert a new row for the copy
            // rather than update the source's record.
            MyGoodsImg copyImg = new MyGoodsImg();
            copyImg.setGoodsMainImg(img.getGoodsMainImg());
            copyImg.setGoodsImg(img.getGoodsImg());
            copy.setMyGoodsImg(copyImg);
        }
        return saveMain(copy);
    }

    /**
     * Edits goods that are not on the shelf: the head, its image record and, when sent, its spreader lines.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MyGoodsHead updateMain(MyGoodsHeadVO myGoodsHeadVO) {
        MyGoodsHead old = check(myGoodsHeadVO.getId());
        // Goods on the shelf are edited through putEdit instead.
        if (STATUS_PUT_ON.equals(old.getGoodsStatus())) {
            throw new ELSBootException("商品已上架，不能编辑");
        }
        MyGoodsHead head = update(old, myGoodsHeadVO);
        // A null list keeps the existing lines. An empty list deletes them all, because
        // insertSpreaderItems then inserts nothing. Sent lines replace the old ones and get new
        // ids.
        if (myGoodsHeadVO.getMyGoodsSpreaderItemList() != null) {
            spreaderItemMapper.deleteByMainId(head.getId());
            insertSpreaderItems(head, myGoodsHeadVO.getMyGoodsSpreaderItemList());
        }
        return head;
    }

    /**
     * Edits goods that are on the shelf: the head and its image record; they stay on the shelf and keep
     * their spreader lines.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MyGoodsHead putEdit(MyGoodsHeadVO myGoodsHeadVO) {
        MyGoodsHead old = check(myGoodsHeadVO.getId());
        // Only goods on the shelf pass; the rest are edited through updateMain.
        if (!STATUS_PUT_ON.equals(old.getGoodsStatus())) {
            throw new ELSBootException("商品未上架");
        }
        return update(old, myGoodsHeadVO);
    }

    private MyGoodsHead update(MyGoodsHead old, MyGoodsHeadVO myGoodsHeadVO) {
        MyGoodsHead head = new MyGoodsHead();
        // The id comes from the checked row, and the system fields are never copied from the form.
        BeanUtils.copyProperties(myGoodsHeadVO, head, SYSTEM_FIELDS);
        head.setId(old.getId());
        // Under MyBatis-Plus's default not-null field strategy, fields the form leaves null keep
        // their stored values. needConfirm is restored in memory afterwards because
        // insertSpreaderItems reads it, when updateMain calls it, to pick the status of new lines.
        baseMapper.updateById(head);
        if (head.getNeedConfirm() == null) {
            head.setNeedConfirm(old.getNeedConfirm());
        }
        saveImg(head, myGoodsHeadVO.getMyGoodsImg());
        return head;
    }

    /**
     * Publishes new or sold-out goods, saving what the form holds first.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void submit(MyGoodsHeadVO myGoodsHeadVO) {
        // Existing goods are refused while on the shelf, so only new and sold-out goods get
        // through. A blank id skips the check and saves new goods.
        if (StrUtil.isNotBlank(myGoodsHeadVO.getId()) && STATUS_PUT_ON.equals(check(myGoodsHeadVO.getId()).getGoodsStatus())) {
            throw new ELSBootException("商品已上架");
        }
        saveAndSubmit(myGoodsHeadVO);
    }

    /**
     * Takes goods on the shelf off it; their promotions end (H5 shows them sold out).
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void soldOut(String id) {
        MyGoodsHead head = check(id);
        if (!STATUS_PUT_ON.equals(head.getGoodsStatus())) {
            throw new ELSBootException("商品未上架，不能下架");
        }
        // Both updates share the transaction, so if ending the promotions fails, the goods also
        // stay on the shelf.
        setStatus(id, STATUS_SOLD_OUT);
        myPromotionalHeadService.soldOutByRelationId(id);
    }

    private void setStatus(String id, String goodsStatus) {
        // Only the id and status are set, so the update writes just goodsStatus besides the fill
        // handler's update columns.
        MyGoodsHead head = new MyGoodsHead();
        head.setId(id);
        head.setGoodsStatus(goodsStatus);
        baseMapper.updateById(head);
    }

    @Override
    public void topOrCancel(String id, Boolean top) {
        // check keeps pins to the tenant's own goods.
        check(id);
        String user = SysUtil.getLoginUser().getSubAccount();
        // The user's earlier pin of these goods is removed first, so pinning again replaces it
        // instead of adding a row. A top of false or null only removes.
        topMapper.deleteTop(TOP_TYPE, id, TenantContext.getTenant(), user);
        if (Boolean.TRUE.equals(top)) {
            MyGoodsTop goodsTop = new MyGoodsTop();
            goodsTop.setTopType(TOP_TYPE);
            goodsTop.setGoodsId(id);
            // The pin belongs to the current sub-account, which is stored in openId.
            goodsTop.setOpenId(user);
            topMapper.insert(goodsTop);
        }
    }

    /**
     * Deletes goods that are not on the shelf, with their spreader lines, images and pins.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delMain(String id) {
        MyGoodsHead head = check(id);
        // On-shelf goods must go through soldOut first.
        if (STATUS_PUT_ON.equals(head.getGoodsStatus())) {
            throw new ELSBootException("商品已上架，请先下架");
        }
        // Spreader lines, images and pins keyed by this goods id go with the head, in the same
        // transaction.
        baseMapper.deleteById(id);
        spreaderItemMapper.deleteByMainId(id);
        imgMapper.delete(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getHeadId, id));
        topMapper.delete(Wrappers.<MyGoodsTop>lambdaQuery().eq(MyGoodsTop::getGoodsId, id));
    }

    /**
     * Decides a spreader line that waits for confirmation: true refuses it, false confirms it.
     */
    @Override
    public void confirmOrRefund(String id, Boolean refund) {
        MyGoodsSpreaderItem item = spreaderItemMapper.selectById(id);
        // A line of another tenant is reported as missing, the same as one that does not exist.
        if (item == null || !TenantContext.getTenant().equals(item.getElsAccount())) {
            throw new ELSBootException("推广方不存在");
        }
        // Only lines waiting for confirmation can be decided, so a decision cannot be reversed
        // here.
        if (!MyGoodsSpreaderItemStatusEnum.UNCONFIRMED.getValue().equals(item.getStatus())) {
            throw new ELSBootException("推广方不是待确认状态");
        }
        // A null refund counts as false and confirms the line.
        item.setStatus(Boolean.TRUE.equals(refund) ? MyGoodsSpreaderItemStatusEnum.REFUND.getValue() : MyGoodsSpreaderItemStatusEnum.CONFIRMED.getValue());
        spreaderItemMapper.updateById(item);
    }

    /**
     * Samples are asked for goods on the shelf only.
     */
    @Override
    public void addSampleCheck(String id) {
        // New and sold-out goods get the same refusal; missing goods already fail in check.
        if (!STATUS_PUT_ON.equals(check(id).getGoodsStatus())) {
            throw new ELSBootException("此商品已下架");
        }
    }

    @Override
    public void updateContacts(ContactsVo contactsVo) {
        check(contactsVo.getId());
        // A fresh entity carrying only the three contact fields leaves the other columns as
        // stored. Contacts can change in any status.
        MyGoodsHead head = new MyGoodsHead();
        head.setId(contactsVo.getId());
        head.setContacts(contactsVo.getContacts());
        head.setContactsPhone(contactsVo.getContactsPhone());
        head.setContactsWechat(contactsVo.getContactsWechat());
        baseMapper.updateById(head);
    }

    @Override
    public void updateSortNum(MyGoodsHead myGoodsHead) {
        check(myGoodsHead.getId());
        // Works in any status. A higher sortNum lists earlier in the default sort.
        MyGoodsHead head = new MyGoodsHead();
        head.setId(myGoodsHead.getId());
        head.setSortNum(myGoodsHead.getSortNum());
        baseMapper.updateById(head);
    }

    /**
     * The tenant's undeleted goods of this id.
     */
    private MyGoodsHead check(String id) {
        // A blank id, a missing or deleted row, and another tenant's row all give the same
        // stale-data message, so the caller cannot tell these cases apart.
        MyGoodsHead head = StrUtil.isBlank(id) ? null : baseMapper.selectById(id);
        if (head == null || !CommonConstant.DEL_FLAG_0.equals(head.getDeleted()) || !TenantContext.getTenant().equals(head.getElsAccount())) {
            throw new ELSBootException(I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
        }
        return head;
    }

    /**
     * The goods hold one image record: one sent without its id replaces the goods' own, if they have one.
     */
    private void saveImg(MyGoodsHead head, MyGoodsImg img) {
        // A null image leaves the stored record unchanged.
        if (img == null) {
            return;
        }
        // The head id always comes from the goods.
        img.setHeadId(head.getId());
        // For example, if the goods already hold record R, an image sent without an id updates R,
        // while goods without a record get a new row. An image sent with an id updates that row
        // directly.
        if (StrUtil.isBlank(img.getId())) {
            MyGoodsImg own = imgMapper.selectOne(Wrappers.<MyGoodsImg>lambdaQuery().eq(MyGoodsImg::getHeadId, head.getId()).last("limit 1"));
            if (own == null) {
                imgMapper.insert(img);
                return;
            }
            img.setId(own.getId());
        }
        imgMapper.updateById(img);
    }

    /**
     * A line without a status waits for confirmation when the goods ask for it, and needs none otherwise.
     */
    private void insertSpreaderItems(MyGoodsHead head, List<MyGoodsSpreaderItem> items) {
        if (CollUtil.isEmpty(items)) {
            return;
        }
        for (MyGoodsSpreaderItem item : items) {
            // Ids are cleared so every line is inserted as a new row, including lines sent back
            // from an earlier load.
            item.setId(null);
            item.setHeadId(head.getId());
            // For example, a needConfirm of "1" gives UNCONFIRMED, and any other value or null
            // gives NEEDLESS. A status sent with the line is kept.
            if (StrUtil.isBlank(item.getStatus())) {
                item.setStatus("1".equals(head.getNeedConfirm()) ? MyGoodsSpreaderItemStatusEnum.UNCONFIRMED.getValue() : MyGoodsSpreaderItemStatusEnum.NEEDLESS.getValue());
            }
            spreaderItemMapper.insert(item);
        }
    }
}
