/*
 * Moves a promotion project through its states. saveMain creates a new project or rewrites one
 * still new, submitMain, cancel and finish move it on, and delete removes it. Every call on an
 * existing id first goes through check, which loads the head and requires the current tenant and
 * an allowed status; only after that do changeStatus or the deletes write. changeStatus updates
 * the head and, in the same transaction, the plan lines still in the listed states, so the lines
 * follow the head.
 */
package com.selbelor.modules.popularize.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.popularize.entity.PopularizePlanItem;
import com.selbelor.modules.popularize.entity.PopularizeProjectHead;
import com.selbelor.modules.popularize.entity.PopularizeTopmanItem;
import com.selbelor.modules.popularize.enumerate.PopularizeStatusEnum;
import com.selbelor.modules.popularize.exception.PopularizeProjectDataCheckException;
import com.selbelor.modules.popularize.mapper.PopularizeProjectHeadMapper;
import com.selbelor.modules.popularize.mapper.PopularizeProjectItemMapper;
import com.selbelor.modules.popularize.mapper.PopularizeTopManItemMapper;
import com.selbelor.modules.popularize.service.PopularizeProjectHeadService;
import com.selbelor.modules.popularize.vo.PopularizeProjectManagerVo;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 推广项目管理实现类
 */
@Service
public class PopularizeProjectHeadServiceImpl extends BaseServiceImpl<PopularizeProjectHeadMapper, PopularizeProjectHead> implements PopularizeProjectHeadService {

    /**
     * Writes and updates plan lines.
     */
    @Autowired
    private PopularizeProjectItemMapper popularizeProjectItemMapper;
    /**
     * Writes and deletes creator lines.
     */
    @Autowired
    private PopularizeTopManItemMapper popularizeTopManItemMapper;

    /**
     * A head without id is inserted as a new project; a head with id must be a new project of the tenant, and its plan
     * lines and creators are replaced by those of the VO.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void saveMain(PopularizeProjectManagerVo popularizeProjectManagerVo) {
        PopularizeProjectHead head = popularizeProjectManagerVo.getPopularizeProjectHead();
        // The status is forced to NEW on every save, so saving can never move a project to another
        // state.
        head.setPopularizeStatus(PopularizeStatusEnum.NEW.getValue());
        // A blank id means a new project; the lines below read head.getId() after this insert.
        if (StringUtils.isBlank(head.getId())) {
            baseMapper.insert(head);
        } else {
            // The check runs before any write, so another tenant's project or one already
            // submitted is rejected with nothing changed.
            check(head.getId(), PopularizeStatusEnum.NEW);
            baseMapper.updateById(head);
            LoginUser loginUser = SysUtil.getLoginUser();
            // Old lines and creators are deleted and then rebuilt from the VO, so a null or empty
            // list in the VO leaves the project without any.
            popularizeProjectItemMapper.deleteByHeadId(head.getId(), loginUser);
            popularizeTopManItemMapper.deleteByHeadId(head.getId(), loginUser);
        }
        List<PopularizePlanItem> planItems = popularizeProjectManagerVo.getPopularizePlanItem();
        if (!CollectionUtils.isEmpty(planItems)) {
            for (PopularizePlanItem item : planItems) {
                SysUtil.setSysParam(item, head);
                // Each line takes the head's id, which exists at this point on both the insert and
                // the update path.
                item.setHeadId(head.getId());
                // Every saved line starts as NEW, whatever status the caller sent.
                item.setItemStatus(PopularizeStatusEnum.NEW.getValue());
            }
            popularizeProjectItemMapper.insertBatchSomeColumn(planItems);
        }
        List<PopularizeTopmanItem> topmanItems = popularizeProjectManagerVo.getPopularizeTopmanItem();
        // Checked separately, so a project can have creators without plan lines.
        if (!CollectionUtils.isEmpty(topmanItems)) {
            for (PopularizeTopmanItem item : topmanItems) {
                SysUtil.setSysParam(item, head);
                item.setHeadId(head.getId());
            }
            popularizeTopManItemMapper.insertBatchSomeColumn(topmanItems);
        }
    }

    /**
     * A new project starts: it and its new plan lines become in progress.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void submitMain(PopularizeProjectHead headVo) {
        check(headVo.getId(), PopularizeStatusEnum.NEW);
        // Only lines still NEW become DOING; a line already cancelled on its own stays cancelled.
        changeStatus(headVo.getId(), PopularizeStatusEnum.DOING, PopularizeStatusEnum.NEW);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public boolean delete(String id) {
        // Only a new project can be deleted; a running or finished one fails the check.
        check(id, PopularizeStatusEnum.NEW);
        LoginUser loginUser = SysUtil.getLoginUser();
        popularizeProjectItemMapper.deleteByHeadId(id, loginUser);
        popularizeTopManItemMapper.deleteByHeadId(id, loginUser);
        // Lines and creators go first, and the result reflects only the head delete: true when at
        // least one head row was removed.
        return baseMapper.deleteByHeadId(id, loginUser) > 0;
    }

    /**
     * A new or running project is voided with its plan lines that are not done.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void cancel(String id) {
        // Both a new and a running project may be cancelled.
        check(id, PopularizeStatusEnum.NEW, PopularizeStatusEnum.DOING);
        // Lines in NEW or DOING become CANCELLED; lines already cancelled keep their state.
        changeStatus(id, PopularizeStatusEnum.CANCELLED, PopularizeStatusEnum.NEW, PopularizeStatusEnum.DOING);
    }

    /**
     * A running project is finished with its running plan lines; voided lines stay voided.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void finish(String id) {
        check(id, PopularizeStatusEnum.DOING);
        // Lines in DOING become FINISH; lines in any other state are left as they are.
        changeStatus(id, PopularizeStatusEnum.FINISH, PopularizeStatusEnum.DOING);
    }

    /**
     * The project must exist, belong to the current tenant and be in one of the allowed states.
     */
    private void check(String id, PopularizeStatusEnum... allowed) {
        // The row is loaded by id alone, and the tenant is compared in Java afterwards.
        PopularizeProjectHead head = super.getById(id);
        if (head == null) {
            throw new PopularizeProjectDataCheckException.NotExist("头部ID" + id + "的记录不存在，请核对该记录是否被删除");
        }
        // A head with a null elsAccount never equals the tenant, so it also ends in NoPermission.
        if (!TenantContext.getTenant().equals(head.getElsAccount())) {
            throw new PopularizeProjectDataCheckException.NoPermission("您无权操作头部ID" + id + "的数据记录，请确认是否使用正规渠道进行本次操作");
        }
        // With allowed NEW and DOING, a stored DOING value passes, while a stored FINISH value
        // throws InvalidState naming its description.
        if (Arrays.stream(allowed).noneMatch(status -> status.getValue().equals(head.getPopularizeStatus()))) {
            throw new PopularizeProjectDataCheckException.InvalidState("头部ID" + id + "操作的记录状态无效：推广项目当前状态为"
                    + PopularizeStatusEnum.getDesc(head.getPopularizeStatus()));
        }
    }

    /**
     * Sets the head to the status, and its plan lines that are in one of the given states.
     */
    private void changeStatus(String id, PopularizeStatusEnum status, PopularizeStatusEnum... itemStates) {
        // Only the id and status are set on a fresh entity, so the update carries no other head
        // values.
        PopularizeProjectHead head = new PopularizeProjectHead();
        head.setId(id);
        head.setPopularizeStatus(status.getValue());
        baseMapper.updateById(head);
        PopularizePlanItem item = new PopularizePlanItem();
        item.setItemStatus(status.getValue());
        // Sets the status on this project's lines whose current status is in itemStates; for
        // example, cancel with NEW and DOING turns both into CANCELLED and leaves FINISH lines
        // untouched.
        popularizeProjectItemMapper.update(item, Wrappers.<PopularizePlanItem>lambdaUpdate()
                .eq(PopularizePlanItem::getHeadId, id)
                .in(PopularizePlanItem::getItemStatus, Arrays.stream(itemStates).map(PopularizeStatusEnum::getValue).toArray()));
    }
}
