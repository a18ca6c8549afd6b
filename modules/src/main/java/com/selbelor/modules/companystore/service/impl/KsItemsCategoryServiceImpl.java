/*
 * Builds a category tree limited to the categories the current tenant's items use, plus their
 * ancestors, with cascader-style extras on each node. ksCategory collects the distinct category
 * ids from the tenant's items and builds a tree of every listed category. It walks that tree to
 * add each used category's ancestors, then filters the categories to that set and builds the tree
 * a second time. Insert, update, delete and batch delete go straight to the mapper.
 */
package com.selbelor.modules.companystore.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNodeConfig;
import cn.hutool.core.lang.tree.TreeUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.selbelor.common.system.base.entity.BaseEntity;
import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.companystore.entity.KsItems;
import com.selbelor.modules.companystore.entity.KsItemsCategory;
import com.selbelor.modules.companystore.mapper.KsItemsCategoryMapper;
import com.selbelor.modules.companystore.service.KsItemsCategoryService;
import com.selbelor.modules.companystore.service.KsItemsService;
import com.selbelor.modules.companystore.vo.GoodsCategoryVo;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class KsItemsCategoryServiceImpl extends BaseServiceImpl<KsItemsCategoryMapper, KsItemsCategory> implements KsItemsCategoryService {
    @Autowired
    private KsItemsService ksItemsService;

    @Override
    public void add(KsItemsCategory ksItemsCategory) {
        this.baseMapper.insert(ksItemsCategory);
    }

    @Override
    public void edit(KsItemsCategory ksItemsCategory) {
        // Zero updated rows means no row with this id was changed, and the assertion throws
        // IllegalArgumentException with the translated message.
        int count = this.baseMapper.updateById(ksItemsCategory);
        Assert.isTrue(count != 0, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
    }

    @Override
    public void delete(String id) {
        this.baseMapper.deleteById(id);
    }

    @Override
    public void deleteBatch(List<String> idList) {
        this.baseMapper.deleteBatchIds(idList);
    }

    /**
     * Grows categoryIds in place with the ancestor ids of each listed category. Ancestors are
     * gathered in a separate set first, because adding to the HashSet while forEach iterates it
     * would throw ConcurrentModificationException.
     */
    private void handleItemsPid(List<Tree<Integer>> treeNodes, Set<String> categoryIds) {
        Set<String> pids = Sets.newHashSet();
        categoryIds.forEach(id -> {
            // A category that is not in the tree (a missing or orphaned row) has no ancestors to add.
            Tree<Integer> treeNode = this.getNode(treeNodes, id);
            if (treeNode != null) {
                getParent(treeNode, pids);
            }
        });
        categoryIds.addAll(pids);
    }

    /**
     * Recurses up the parent links, recording each parent's id as a string, and stops at the first
     * node without a parent.
     */
    private void getParent(Tree<Integer> treeNode, Set<String> pids) {
        if (ObjectUtil.isNotEmpty(treeNode.getParent())) {
            pids.add(treeNode.getParent().getId() + "");
            getParent(treeNode.getParent(), pids);
        }
    }

    /**
     * Tries each top-level subtree in turn. Tree.getNode searches a node and all its descendants,
     * so the first subtree that holds the id wins, and null comes back when none does. The id must
     * be a numeric string, or Integer.valueOf throws NumberFormatException.
     */
    private Tree<Integer> getNode(List<Tree<Integer>> treeNodes, String id) {
        for (Tree<Integer> treeNode : treeNodes) {
            Tree<Integer> node = treeNode.getNode(Integer.valueOf(id));
            if (ObjectUtil.isNotEmpty(node)) {
                System.out.println("node:" + JSON.toJSON(node));
                return node;
            }
            List<Tree<Integer>> children = treeNode.getChildren();
            if (CollUtil.isNotEmpty(children)) {
                this.getNode(children, id);
            }
        }
        return null;
    }

    @Override
    public List<Tree<Integer>> ksCategory() {
        // Selecting only categoryId and grouping by it gives one row per distinct category used by
        // the tenant's items. Items with no category are skipped.
        List<KsItems> ksItems = ksItemsService.list(Wrappers.<KsItems>lambdaQuery().select(KsItems::getCategoryId).eq(BaseEntity::getElsAccount, TenantContext.getTenant()).isNotNull(KsItems::getCategoryId).groupBy(KsItems::getCategoryId));
        if (CollUtil.isEmpty(ksItems)) {
            return Lists.newArrayList();
        }
        Set<String> categoryIds = ksItems.stream().map(x -> x.getCategoryId()).collect(Collectors.toSet());
        // Every category row is loaded, not just the used ones, because the ancestors of a used
        // category may not be used by any item themselves.
        List<KsItemsCategory> dbs = this.list();
        // For an item in category 30, whose parent 20 sits under 10, the set {30} gains at least
        // 20 and 10.
        handleItemsPid(treeNodes(dbs), categoryIds);
        // The tree builder attaches a node only beneath a parent present in the list. Without the
        // added ancestors, a used category whose parent was filtered out would be dropped from the
        // result.
        dbs = dbs.stream().filter(x -> categoryIds.contains(x.getCategoryId() + "")).collect(Collectors.toList());
        return treeNodes(dbs);
    }

    /**
     * Maps category rows to view objects and builds a hutool tree whose top-level nodes are those
     * with parent id 0. The config keys name the fields under which id, title, parent id and
     * children appear when the tree is serialized.
     */
    private List<Tree<Integer>> treeNodes(List<KsItemsCategory> dbs) {
        List<GoodsCategoryVo> goodsCategoryVos = dbs.stream().map(x -> {
            GoodsCategoryVo vo = new GoodsCategoryVo();
            vo.setCategoryId(x.getCategoryId());
            vo.setParentId(x.getCategoryPid());
            vo.setTitle(x.getCategoryName());
            return vo;
        }).collect(Collectors.toList());
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig();
        treeNodeConfig.setIdKey("categoryId");
        treeNodeConfig.setNameKey("title");
        treeNodeConfig.setParentIdKey("parentId");
        treeNodeConfig.setChildrenKey("children");
        return TreeUtil.build(goodsCategoryVos, 0, treeNodeConfig, (treeNode, tree) -> {
            tree.setId(treeNode.getCategoryId());
            tree.setParentId(treeNode.getParentId());
            tree.setName(treeNode.getTitle());
            // 其它扩展属性
            tree.putExtra("id", treeNode.getCategoryId());
            tree.putExtra("description", "cascader");
            tree.putExtra("value", treeNode.getCategoryId());
        });
    }
}
