package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.TopmanOrderCost;
import com.selbelor.modules.popularize.entity.TopmanOrderHead;
import com.selbelor.modules.popularize.entity.TopmanOrderItem;
import com.selbelor.modules.popularize.vo.TopmanOrderHeadVO;

import java.util.List;

/**
 * @description: 达人订单头表
 */
public interface TopmanOrderHeadService extends IService<TopmanOrderHead> {

    /**
     * 添加一对多
     *
     * @param topmanOrderHead
     * @param topmanOrderItemList
     * @param topmanOrderCostList
     */
    TopmanOrderHeadVO saveMain(TopmanOrderHead topmanOrderHead, List<TopmanOrderItem> topmanOrderItemList, List<TopmanOrderCost> topmanOrderCostList);

    /**
     * 修改一对多
     *
     * @param topmanOrderHeadVO
     */
    void updateMain(TopmanOrderHeadVO topmanOrderHeadVO);

    /**
     * 保存并提交校验
     *
     * @param topmanOrderHeadVO
     */
    void submit(TopmanOrderHeadVO topmanOrderHeadVO);

    //达人订单通过
    void auditPass(String id);

    //结项
    void finish(TopmanOrderItem topmanOrderItem);

    //解约
    void close(TopmanOrderItem topmanOrderItem);

    //全部解约
    void closeAll(TopmanOrderHead topmanOrderHead);

    //取消
    void cancel(TopmanOrderHead topmanOrderHead);

    /**
     * 删除一对多
     *
     * @param id
     */
    void delMain(String id);

    /**
     * 批量删除一对多
     *
     * @param idList
     */
    void delBatchMain(List<String> idList);

    /**
     * 单行校验
     *
     * @param topmanOrderItem
     */
    void checkRow(TopmanOrderItem topmanOrderItem);

    /**
     * 单头校验
     *
     * @param topmanOrderHead
     */
    void checkHead(TopmanOrderHead topmanOrderHead);

    /**
     * 校验
     *
     * @param head
     */
    public void validated(TopmanOrderHeadVO head);

}
