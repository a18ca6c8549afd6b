/*
 * Imports spreadsheet rows as inventory heads keyed by supplier number, inserting codes not yet
 * stored and updating those that are. importExcel wraps the rows in a fresh handle bean, so no
 * state is shared between imports. handle parses every row, collects the codes and loads the
 * existing heads in one query. It then sorts each row into insert or update chunks of up to 1000.
 * importExcel writes all insert chunks before all update chunks in one transaction, then passes
 * the DTO to the inherited error handler.
 */
package com.selbelor.modules.samplesend.service.impl;

import com.alibaba.fastjson.JSON;
import com.selbelor.common.excel.service.ErrorExcelHandlerService;
import com.selbelor.common.system.vo.LoginUser;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.common.util.SysUtil;
import com.selbelor.config.mybatis.TenantContext;
import com.selbelor.modules.base.api.dto.ExcelImportDTO;
import com.selbelor.modules.base.api.dto.TemplateHeadDTO;
import com.selbelor.modules.base.api.service.ExcelImportRpcService;
import com.selbelor.modules.base.api.service.TemplateRpcService;
import com.selbelor.modules.samplesend.entity.MerchandiseInventoryHead;
import com.selbelor.modules.samplesend.service.MerchandiseInventoryHeadService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.ibatis.logging.Log;
import org.apache.ibatis.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @Description: 商品库存管理-导入实现类
 */
@Service("merchandiseInventoryImportServiceImpl")
public class MerchandiseInventoryImportServiceImpl extends ErrorExcelHandlerService implements ExcelImportRpcService {

    @Autowired
    private MerchandiseInventoryHeadService merchandiseInventoryHeadService;
    @Autowired
    private TemplateRpcService templateRpcService;
    protected Log log = LogFactory.getLog(getClass());

    /**
     * Per-import state: the row cursor, the collected codes, the code-to-head lookup map, and the
     * chunked insert and update lists with the index of the chunk being filled.
     */
    private class MerchandiseInventoryImportHandleBean {
        /**
         * Cursor into dataList; handle advances it by one per parsed row.
         */
        private int nowIndex = 0;
        private final List<Map<String, Object>> dataList;
        private final List<String> materialNumberList;
        /**
         * Each inner list is one batch of at most 1000 heads; insertResultIndex points at the
         * chunk currently being filled.
         */
        private final List<List<MerchandiseInventoryHead>> insertResultList;
        private final List<List<MerchandiseInventoryHead>> updateResultList;
        private int insertResultIndex = 0;
        private int updateResultIndex = 0;
        private final List<TemplateHeadDTO> templateHeadDTOList;
        private Map<String, MerchandiseInventoryHead> materialMap;

        private MerchandiseInventoryImportHandleBean(List<Map<String, Object>> dataList) {
            // The template list is fetched before the null check, so the remote call happens even
            // when the constructor then throws.
            this.templateHeadDTOList = templateRpcService.getDefaultTemplateByType("popularizeProjectManager");
            // Starts as an empty immutable map; handle replaces it with the looked-up heads before
            // any row is classified.
            this.materialMap = Collections.emptyMap();
            if (dataList == null) {
                throw new RuntimeException(I18nUtil.translate("",  "导入异常：null"));
            }
            this.dataList = dataList;
            this.materialNumberList = new ArrayList<>(dataList.size());
            // Sized for the expected number of chunks: 2500 rows give ceil(2500 / 1000.0) = 3.
            this.insertResultList = new ArrayList<>((int) Math.ceil(dataList.size() / 1000.0));
            this.updateResultList = new ArrayList<>(3);
        }

        /**
         * Appends head to the current update chunk and opens a new chunk when the index has moved
         * past the last one. When the current chunk already holds 1000, the index advances and the
         * call repeats, so the head lands in the fresh chunk.
         */
        private void setUpdateResultList(MerchandiseInventoryHead head) {
            if (updateResultList.size() == updateResultIndex) {
                // A new chunk's capacity is the rows not covered by earlier chunks, capped at
                // 1000: with 2500 rows, chunk 2 gets min(1000, 2500 - 2000) = 500.
                updateResultList.add(new ArrayList<>(Math.min(1000, dataList.size() - updateResultIndex * 1000)));
            }
            List<MerchandiseInventoryHead> merchandiseInventoryHeads = updateResultList.get(updateResultIndex);
            if (merchandiseInventoryHeads.size() == 1000) {
                updateResultIndex += 1;
                setUpdateResultList(head);
            } else {
                merchandiseInventoryHeads.add(head);
            }
        }

        /**
         * Same chunking as setUpdateResultList, but for new heads; 2500 new rows end up as chunks
         * of 1000, 1000 and 500.
         */
        private void setInsertResultList(MerchandiseInventoryHead head) {
            if (insertResultList.size() == insertResultIndex) {
                insertResultList.add(new ArrayList<>(Math.min(1000, dataList.size() - insertResultIndex * 1000)));
            }
            List<MerchandiseInventoryHead> merchandiseInventoryHeads = insertResultList.get(insertResultIndex);
            if (merchandiseInventoryHeads.size() == 1000) {
                insertResultIndex += 1;
                setInsertResultList(head);
            } else {
                merchandiseInventoryHeads.add(head);
            }
        }
    }

    @Transactional
    public List<Map<String, Object>> importExcel(ExcelImportDTO excelImportDTO) {
        List<Map<String, Object>> dataList = excelImportDTO.getDataList();
        // A total count of 0 means the caller supplied none, so the row count is used instead.
        int totalCount = 0 == excelImportDTO.getTotalCount() ? dataList.size() : excelImportDTO.getTotalCount();
        Assert.notEmpty(dataList, I18nUtil.translate("i18n_alert_uNWFxOLV_bb53e337", "导入数据不能为空"));

        // 创建处理对象
        MerchandiseInventoryImportHandleBean bean = new MerchandiseInventoryImportHandleBean(dataList);
        // 行数据处理
        handle(bean);

        // Every insert batch runs before any update batch. Under @Transactional, a runtime
        // exception in any batch rolls back every batch of this import.
        for (List<MerchandiseInventoryHead> merchandiseInventoryHeads : bean.insertResultList) {
            merchandiseInventoryHeadService.insertBatch(merchandiseInventoryHeads);
        }
        for (List<MerchandiseInventoryHead> merchandiseInventoryHeads : bean.updateResultList) {
            merchandiseInventoryHeadService.updateBatch(merchandiseInventoryHeads);
        }

        // 错误信息处理
        errorHandle(true, excelImportDTO, TenantContext.getTenant(), totalCount);
        // The incoming row maps are returned as given; parsing builds separate entities rather
        // than changing them.
        return dataList;
    }

    private void handle(MerchandiseInventoryImportHandleBean bean) {
        List<Map<String, Object>> dataList = bean.dataList;
        // The rows read so far, the last on top: rows are classified last row first, and only
        // after the lookup map is filled.
        Deque<MerchandiseInventoryHead> importBeans = new ArrayDeque<>(dataList.size());
        // First pass: parse each row and collect its code. A blank code makes Assert throw,
        // aborting the import before anything is written.
        while (bean.nowIndex < dataList.size()) {
            Map<String, Object> map = dataList.get(bean.nowIndex ++);
            // The row map is serialized to JSON and parsed back with fastjson, so its keys bind to
            // the entity's properties.
            MerchandiseInventoryHead importBean = JSON.parseObject(JSON.toJSONString(map), MerchandiseInventoryHead.class);

            String supplierNo = importBean.getSupplierNo();
            Assert.hasText(supplierNo, I18nUtil.translate("", "物料编码不能为空"));
            bean.materialNumberList.add(supplierNo);
            importBeans.push(importBean);
        }
        if (bean.materialNumberList.size() > 0) {
            List<MerchandiseInventoryHead> materialList = merchandiseInventoryHeadService.listByMaterialNumbers(bean.materialNumberList);
            // If several stored heads share a code, the first one returned is kept.
            bean.materialMap = materialList.stream().collect(Collectors.toMap(MerchandiseInventoryHead::getSupplierNo, Function.identity(), (first, later) -> first));
        }
        // Second pass: popping the stack visits rows from last to first. For a code that appears
        // twice in the sheet, the later row is inserted first. The earlier row then finds that
        // same object in the map, overwrites its fields and queues it for update as well. Because
        // inserts run first, the inserted values are the earlier row's.
        while (!importBeans.isEmpty()) {
            MerchandiseInventoryHead importBean = importBeans.pop();
            String supplierNo = importBean.getSupplierNo();

            Map<String, MerchandiseInventoryHead> materialMap = bean.materialMap;
            // Repeated codes in one sheet each match the same stored or newly inserted row.
            MerchandiseInventoryHead oldBean = materialMap.get(supplierNo);
            // The login user is read for each row. It supplies the update stamp and, for new
            // heads, the account and the creator.
            LoginUser loginUser = SysUtil.getLoginUser();
            if (oldBean != null) {
                MerchandiseInventoryHead finalBean = oldBean;
                // 覆盖模板信息
                finalBean.setTemplateAccount("100000");
                finalBean.setTemplateName("商品库存管理");
                finalBean.setTemplateVersion(3);
                finalBean.setTemplateNumber("TC2022050901");

                // Business fields are copied as they are, so a field absent from the row sets the
                // stored value to null.
                finalBean.setSupplierName(importBean.getSupplierName());
                finalBean.setBrand(importBean.getBrand());
                finalBean.setCompany(importBean.getCompany());
                finalBean.setSupplierType(importBean.getSupplierType());
                finalBean.setSupplierTypeName(importBean.getSupplierTypeName());
                finalBean.setSupplierGroup(importBean.getSupplierGroup());
                finalBean.setSupplierGroupName(importBean.getSupplierGroupName());
                finalBean.setSupplierDesc(importBean.getSupplierDesc());
                finalBean.setSupplierStandards(importBean.getSupplierStandards());
                finalBean.setInventoryAddressNo(importBean.getInventoryAddressNo());
                finalBean.setInventoryAddressDesc(importBean.getInventoryAddressDesc());
                finalBean.setInventoryAlertQuantity(importBean.getInventoryAlertQuantity());
                finalBean.setInventoryBalanceQuantity(importBean.getInventoryBalanceQuantity());
                finalBean.setRemark(importBean.getRemark());
                // Only the update stamp changes here; the stored head keeps its id, account and
                // creation data.
                finalBean.setUpdateBy(loginUser.getSubAccount());
                finalBean.setUpdateTime(new Date());
                bean.setUpdateResultList(finalBean);
            } else {
                // A new head is the parsed row itself, completed with defaults and account data.
                MerchandiseInventoryHead finalBean = importBean;
                // 覆盖模板信息
                finalBean.setTemplateAccount("100000");
                finalBean.setTemplateName("商品库存管理");
                finalBean.setTemplateVersion(3);
                finalBean.setTemplateNumber("TC2022050901");
                // 赋码状态：0 未赋码
                finalBean.setAssignmentStatus("0");
                // 协同模板信息
                TemplateHeadDTO templateHeadDTO = bean.templateHeadDTOList.get(0);

                // The account comes from the login user, whereas the existence lookup was scoped
                // by TenantContext.
                finalBean.setElsAccount(loginUser.getElsAccount());
                finalBean.setCreateBy(loginUser.getSubAccount());
                finalBean.setCreateTime(new Date());
                finalBean.setUpdateBy(loginUser.getSubAccount());
                finalBean.setUpdateBy(loginUser.getSubAccount());
                finalBean.setUpdateTime(new Date());
                bean.setInsertResultList(finalBean);
                // Registering the new head lets the earlier rows with the same code, which are
                // handled after this one, match it instead of inserting it again.
                materialMap.put(supplierNo, finalBean);
            }
        }
    }
}
