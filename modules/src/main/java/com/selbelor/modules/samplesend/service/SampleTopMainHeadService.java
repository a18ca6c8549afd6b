package com.selbelor.modules.samplesend.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.samplesend.entity.LogisticsCompany;
import com.selbelor.modules.samplesend.entity.SampleTopMainHead;
import com.selbelor.modules.samplesend.vo.SampleTopMainHeadVo;

import java.util.List;

/**
 * @Description: 寄样管理（头表）
 */
public interface SampleTopMainHeadService extends IService<SampleTopMainHead> {

    /**
     * billStatus is passed alongside the head on create and edit.
     */
    void add(String billStatus, SampleTopMainHead sampleTopMainHead);

    /**
     * Same billStatus argument as add.
     */
    void edit(String billStatus, SampleTopMainHead sampleTopMainHead);

    void delete(String id);

    void deleteBatch(List<String> idList);

    void submit(SampleTopMainHead sampleTopMainHead);

    SampleTopMainHead queryById(String id);

    /**
     * The first argument is the bill status to store ("1" saves the delivery data, "2" ships); the head carries
     * its id and the delivery data.
     */
    void sampleDelivery(String billStatus, SampleTopMainHead sampleTopMainHead);

    /**
     * Converts the view object into the entity.
     */
    SampleTopMainHead changeVo(SampleTopMainHeadVo sampleTopMainHeadVo);

    /**
     * Submission for approval, separate from submit.
     */
    void submitAudit(SampleTopMainHead sampleTopMainHead);

    /**
     * 获取物流信息
     */
    LogisticsCompany selectExpress(String expressNumber) throws Exception;

    /**
     * 顶级-收货
     */
    void receiveGoods(String id);

    /**
     * 红人-样品状态
     */
    void updatePurchaserTalenSampleStatus(String itemStatus, SampleTopMainHead sampleTopMainHead);

    /**
     * 订阅商城商品库存变化
     */
    void setSubclass(String orgCode, SampleTopMainHead sampleTopMainHead);

    /**
     * 更新商品库存数量
     */
    void updateGoodsStock(SampleTopMainHead sampleTopMainHead);
}
